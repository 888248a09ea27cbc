package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine intrinsics: N is intercepted(). */
public final class f20 {
    private f20() {
    }

    public static <T> Continuation<T> N(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
