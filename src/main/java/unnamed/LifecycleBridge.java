/*
 * Adapts lifecycle events to one of four kinds of receiver, chosen by the mode byte that each
 * constructor sets. The receivers are a direct observer with an optional chained observer, a
 * one-shot start waiter, a back-navigation callback, or a target whose handlers are found through
 * a per-class CallbackInfo cache. onStateChanged casts the receiver and next fields according to
 * mode, so callers of the general constructor must pair them correctly. Mode 0 expects a
 * DirectLifecycleObserver and a ChildNode or null; mode 1 expects a LifecycleHost and a
 * StartWaiter.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class LifecycleBridge implements ChildNode {
    public final byte mode;
    public final Object receiver;
    public final Object next;
    public LifecycleBridge(Object objReceiver, Object objNext, byte b) {
        this.mode = b;
        this.receiver = objReceiver;
        this.next = objNext;
    }
    public LifecycleBridge(ObserverTarget target) {
        this.mode = (byte) 3;
        this.receiver = target;
        CallbackInfoCache reflectiveDispatcher = CallbackInfoCache.INSTANCE;
        Class<?> clsOnClass = target.getClass();
        CallbackInfo dVarTemp = (CallbackInfo) reflectiveDispatcher.cache.get(clsOnClass);
        // Reuses the CallbackInfo cached for the target's class when there is one; otherwise it
        // builds one with createInfo, passing null as the second argument.
        this.next = dVarTemp == null ? reflectiveDispatcher.createInfo(clsOnClass, null) : dVarTemp;
    }
    /**
     * Mode 2 keeps the lifecycle as next so the bridge can unregister itself from it on
     * ON_DESTROY.
     */
    public LifecycleBridge(BackCallback callback, BackNavigationHost host, LifecycleHost lifecycle) {
        this.mode = (byte) 2;
        this.receiver = callback;
        this.next = lifecycle;
    }
    @Override
    public final void onStateChanged(DrawScope2 drawScope2, LifecycleEvent event) {
        boolean z;
        Object objReceiver = this.receiver;
        Object objNext = this.next;
        switch (this.mode) {
            case 0:
                DirectLifecycleObserver directLifecycleObserver = (DirectLifecycleObserver) objReceiver;
                switch (event) {
                    case ON_CREATE -> {
                    }
                    case ON_START -> {
                        directLifecycleObserver.onStart(drawScope2);
                    }
                    case ON_RESUME -> {
                        directLifecycleObserver.onResume(drawScope2);
                    }
                    case ON_PAUSE -> {
                    }
                    case ON_STOP -> {
                        directLifecycleObserver.onStop(drawScope2);
                    }
                    case ON_DESTROY -> {
                    }
                    case ON_ANY -> {
                        // ON_ANY is rejected here and, like the default branch, returns before the
                        // chained observer is notified.
                        ErrorsKt.fail("ON_ANY must not been send by anybody");
                        return;
                    }
                    default -> {
                        ErrorsKt.unreachable();
                        return;
                    }
                }

                // Every event that gets past the switch is forwarded, so ON_CREATE, ON_PAUSE and
                // ON_DESTROY still reach the chained observer even though the direct observer
                // ignores them.
                ChildNode eventObserverRaw = (ChildNode) objNext;
                if (eventObserverRaw != null) {
                    eventObserverRaw.onStateChanged(drawScope2, event);
                }
                return;
            case 1:
                // Every event other than ON_START is ignored. On ON_START the bridge removes
                // itself from the lifecycle before releasing the waiter, so later events no longer
                // reach it.
                if (event != LifecycleEvent.ON_START) return;
                LifecycleHost lifecycleLifecycle = (LifecycleHost) objReceiver;
                lifecycleLifecycle.removeObserver(this);
                StartWaiter startWaiter = (StartWaiter) objNext;
                startWaiter.release();
                return;
            case 2:
                BackCallback backCallbackReceiver = (BackCallback) objReceiver;
                switch (event) {
                    case ON_START -> {
                        backCallbackReceiver.setEnabled(true);
                    }
                    case ON_STOP -> {
                        backCallbackReceiver.setEnabled(false);
                    }
                    case ON_DESTROY -> {
                        CoroutineScopeHolder trackedCallback = backCallbackReceiver.cancellable;
                        if (trackedCallback != null) {
                            LinkedHashSet set = (LinkedHashSet) trackedCallback.callbacks;
                            // z is true only when the callback was still in the tracked set. When
                            // it was absent, trackedCallback is cleared and the dispatcher cleanup
                            // below is skipped, but the bridge still unregisters from the
                            // lifecycle.
                            z = set.remove(backCallbackReceiver);
                        } else {
                            z = false;
                        }
                        if (!z) {
                            trackedCallback = null;
                        }
                        if (trackedCallback != null) {
                            BackDispatcher callbackDispatcher = (BackDispatcher) trackedCallback.dispatcher;
                            // If this callback is the dispatcher's in-progress one, its
                            // in-progress callback, state and event are reset before the callback
                            // leaves both lists.
                            if (backCallbackReceiver == callbackDispatcher.inProgressCallback) {
                                callbackDispatcher.inProgressCallback = null;
                                callbackDispatcher.inProgressState = 0;
                                callbackDispatcher.inProgressEvent = null;
                            }
                            callbackDispatcher.callbacks.remove(backCallbackReceiver);
                            callbackDispatcher.enabledCallbacks.remove(backCallbackReceiver);
                            backCallbackReceiver.cancellable = null;
                            // updateEnabledState runs only after the callback is gone from both
                            // lists and its cancellable link is cleared.
                            callbackDispatcher.updateEnabledState();
                        }
                        ((LifecycleHost) objNext).removeObserver(this);
                    }
                    default -> {
                    }
                }

                return;
            default:
                // Handlers registered for the specific event run first, then those registered for
                // ON_ANY. An event with no entry in the map passes null to invokeCallbacks.
                CallbackInfo reflectiveEventDispatcher = (CallbackInfo) objNext;
                ObserverTarget target = (ObserverTarget) objReceiver;
                HashMap eventMethodsMap = reflectiveEventDispatcher.handlers;
                List methods = (List) eventMethodsMap.get(event);
                CallbackInfo.invokeCallbacks(methods, drawScope2, event, target);
                List wildcardMethods = (List) eventMethodsMap.get(LifecycleEvent.ON_ANY);
                CallbackInfo.invokeCallbacks(wildcardMethods, drawScope2, event, target);
                return;
        }
    }
}
