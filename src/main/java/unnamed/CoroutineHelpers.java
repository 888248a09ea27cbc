/*
 * Offers two static wrappers: merge joins two coroutine contexts, and sharedBuffer makes a
 * MutableSharedFlow with no replay and a caller-chosen extra buffer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** kotlinx helpers: context plus, and MutableSharedFlow(extraBufferCapacity). */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static CoroutineContext merge(CoroutineContext first, CoroutineContext second) {
        // Elements of second replace the elements of first that share their key, such as the
        // dispatcher.
        return first.plus(second);
    }

    // MutableSharedFlow(extraBufferCapacity = capacity); the mask marks replay and overflow as
    // defaults.
    public static <T> MutableSharedFlow<T> sharedBuffer(int capacity, int mask, Object unused) {
        // With replay 0, a value emitted while nobody collects is dropped. With capacity 8, emit
        // suspends only once 8 values are waiting for a slow collector.
        return SharedFlowKt.MutableSharedFlow(0, capacity, BufferOverflow.SUSPEND);
    }
}
