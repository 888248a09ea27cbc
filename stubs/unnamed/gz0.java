// Stand-in for Compose's Updater and a few foundation helpers: y = Updater.set, w = the node
// update step that keeps nothing, a = Spacer(modifier).
package unnamed;

public final class gz0 {
    public static void y(av setter, hl0 composer, Object value) {
        composer.set(setter, value);
    }

    public static void w(hl0 composer) {
    }

    public static void a(hl0 composer, t71 modifier) {
        composer.openNode("spacer").modifier = t71.of(modifier);
        composer.closeNode();
    }
}
