// Stand-in for Compose foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) default overload: clickable(m, enabled, label, role, onClick, defaults).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchHelper {
    public static Modifier clickable(Modifier modifier, boolean enabled, Object label, Object role, Function0 onClick, int defaults) {
        // enabled is ignored; Compose's clickable does not react to clicks when it is false.
        return Modifier.of(modifier).clickable(onClick);
    }
}
