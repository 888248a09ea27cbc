// Stand-in for Material3's FilterChip: show(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, composer, changed, defaults).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionButtons {
    public static void show(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Composer composer, int changed, int defaults) {
        // Icons, shape and colours are dropped, while Material3's FilterChip draws them.
        Material.chip(selected, onClick, label, modifier, (defaults & 16) != 0 || enabled, composer, changed);
    }
}
