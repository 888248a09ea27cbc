// Stand-in for Compose foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) default overload: clickable(m, enabled, label, role, onClick, defaults).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchHelper {
    public static t71 clickable(t71 modifier, boolean enabled, Object label, Object role, Function0 onClick, int defaults) {
        return t71.of(modifier).clickable(onClick);
    }
}
