/*
 * Wraps materializeModifier so that it returns a Modifier, and draws the icon slot at the start of
 * a picker row. leadingIcon opens a restart group and a node named "icon" with a 32 dp square
 * size, then closes them in reverse order.
 */
package unnamed;

/**
 * Compose UI's materializeModifier under this name, and the leading icon of the app picker's rows.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return new Modifier(ArrayUtils.materializeModifier(composer, modifier));
    }

    /** The app's icon at the start of a picker row, 32 dp square. */
    public static void leadingIcon(Object icon, Composer composer, int changed) {
        composer.startRestartGroup(-1437260011);
        UiNode n = composer.openNode("icon");
        n.modifier = SizeKt.e(ModifierCompanion.INSTANCE, 32.0f);
        composer.closeNode();
        composer.endRestartGroup();
    }
}
