/*
 * Lifecycle observer whose start, stop and resume callbacks default to no-ops, so implementers
 * override only what they need.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleCallbacks extends LifecycleObserver {
    public default void onStart(LifecycleOwner owner) {}
    public default void onStop(LifecycleOwner owner) {}
    public default void onResume(LifecycleOwner owner) {}
}
