/*
 * Forwards to kotlin.ResultKt so Kotlin code can create and unwrap Result failures.
 */
package unnamed;

/** kotlin.ResultKt.throwOnFailure and createFailure, for Kotlin code that cannot reach them. */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        // Returns normally for a success value and throws the wrapped Throwable for a failure made
        // by createFailure.
        kotlin.ResultKt.throwOnFailure(result);
    }

    // The boxed failure that throwOnFailure rethrows.
    public static Object createFailure(Throwable thrown) {
        return kotlin.ResultKt.createFailure(thrown);
    }
}
