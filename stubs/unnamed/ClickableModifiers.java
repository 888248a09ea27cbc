// Stand-in for Compose foundation's Modifier.clickable$default(modifier, enabled, onClickLabel, role,
// onClick, defaults): the renderer makes the view clickable (role and label are semantics only).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int defaults) {
        return new Modifier((defaults & 1) == 0 && !enabled ? Modifier.of(modifier) : Modifier.of(modifier).clickable(onClick));
    }
}
