// Stand-in for Compose foundation's verticalScroll(state, enabled) and rememberScrollState() (see m2.B and m2.y).
package unnamed;

public final class Modifiers {
    public static Modifier scrollable(Modifier modifier, Object state, boolean enabled) {
        return m2.B(modifier, state, enabled);
    }

    public static Object rememberScroll(Composer composer) {
        return m2.y(composer);
    }
}
