package unnamed;

/** kotlin.ResultKt under its lowered name: o rethrows a failed result. */
public final class g01 {
    private g01() {
    }

    public static void o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // The boxed failure that o rethrows.
    public static Object failure(Throwable thrown) {
        return kotlin.ResultKt.createFailure(thrown);
    }
}
