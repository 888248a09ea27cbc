/*
 * Cancellation with one of two fixed messages; kind 1 selects the first.
 */
package unnamed;

public final class CompositionLeftException extends ScopeCancellation {
   public CompositionLeftException(byte kind) {
      super((kind != 1 ? "rememberCoroutineScope left the composition" : "The coroutine scope left the composition"), (byte) 1);
   }
}
