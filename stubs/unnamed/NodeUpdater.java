// Stand-in for the Compose runtime's Updater: update = Updater.set, afterKeyHash = the step after the key hash that keeps nothing.
package unnamed;

public final class NodeUpdater {
    public static void update(NodeSetter setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void afterKeyHash(Composer composer) {
    }
}
