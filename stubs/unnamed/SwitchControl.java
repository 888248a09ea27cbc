// Stand-in for Material3's Switch under the name SwitchControl.render(checked, onCheckedChange, modifier, enabled, colors).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchControl {
    public static void render(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed) {
        Material.switchControl(checked, onCheckedChange, modifier, enabled, composer, changed);
    }
}
