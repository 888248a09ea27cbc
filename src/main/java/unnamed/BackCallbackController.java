/*
 * Keeps the Runnable to run on back and a LazyHolder whose ControllerState supplies a
 * CoroutineScopeHolder. register fetches that scope and schedules two BackInvokeCallback objects
 * for one dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackController {
    public final Runnable callback;
    public final LazyHolder lazyController;

    public BackCallbackController(Runnable onBack) {
        this.callback = onBack;
        CallbackFactory callbackFactory = new CallbackFactory(this, (byte) 27);
        this.lazyController = new LazyHolder(callbackFactory);
    }

    public final CoroutineScopeHolder getScope() {
        return ((ControllerState) this.lazyController.getValue()).scope;
    }

    public final void register(OnBackInvokedDispatcher dispatcher) {
        // The scope is fetched through getScope before each schedule call. The callbacks carry 0
        // and 1000000 and are scheduled with 1 and 0 respectively.
        CoroutineScopeHolder coroutineScopeHolder = getScope();
        BackInvokeCallback backInvokeCallback = new BackInvokeCallback(dispatcher, 0);
        coroutineScopeHolder.schedule(backInvokeCallback, 1);
        CoroutineScopeHolder coroutineScopeHolder2 = getScope();
        BackInvokeCallback backInvokeCallback2 = new BackInvokeCallback(dispatcher, 1000000);
        coroutineScopeHolder2.schedule(backInvokeCallback2, 0);
    }
}
