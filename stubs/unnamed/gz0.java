// Stand-in for Compose's Updater and a few foundation helpers: y = Updater.set, w = the node
// update step that keeps nothing, a = Spacer(modifier).
package unnamed;

public final class gz0 {
    public static void y(NodeSetter setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void w(Composer composer) {
    }

    public static void a(Composer composer, Modifier modifier) {
        composer.openNode("spacer").modifier = Modifier.of(modifier);
        composer.closeNode();
    }
}
