/*
 * Holds kotlinx's IO dispatcher, meant for blocking work off the main thread; shared and INSTANCE
 * refer to the same object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers.IO. */
public final class IoDispatcher {
    private IoDispatcher() {
    }

    public static final CoroutineDispatcher shared = Dispatchers.getIO();
    public static final CoroutineDispatcher INSTANCE = shared;
}
