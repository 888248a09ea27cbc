package unnamed;

/**
 * Empty defaults let implementers override only the callbacks they need.
 */
public interface LifecycleCallbacks extends LifecycleWatcher {
    public default void onStart(LifecycleHolder owner) {}
    public default void onStop(LifecycleHolder owner) {}
    public default void onResume(LifecycleHolder owner) {}
}
