/*
 * Resumption step for ChannelBuffer.receiveSuspending: stores the resumed value, sets the sign bit
 * of label, and calls receiveSuspending again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends SuspendContinuation {
   public int label;
   public Object result;
   public final ChannelBuffer owner;

   public SuspendingContinuation(ChannelBuffer owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.owner.receiveSuspending(null, 0, 0L, this);
      // A result that did not suspend is wrapped in ChannelOutcome.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ChannelOutcome(value);
   }
}
