// Stand-in for the Compose runtime's Updater: set(setter, composer, value) and reconcile (the
// update step the stand-in needs nothing for).
package unnamed;

public final class Updater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void reconcile(Composer composer) {
    }
}
