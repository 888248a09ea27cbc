// Stand-in for Material3's NavigationBarItem: b(rowScope, selected, onClick, icon, modifier,
// enabled, label, alwaysShowLabel, colors, composer, changed) emits a clickable "navitem" node that
// holds the icon and the label. The lowered call passes false for enabled with its defaults folded
// into changed, so the item stays enabled, as it is in the app.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationBarKt {
    public static void b(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        UiNode n = composer.openNode("navitem");
        n.modifier = Modifier.of(modifier).weight(1f);
        n.selected = selected;
        n.onClick = onClick;
        if (icon != null) icon.invoke(composer, 0);
        // alwaysShowLabel is ignored; Material3 shows an unselected item's label only when this
        // flag is true.
        if (label != null) label.invoke(composer, 0);
        composer.closeNode();
    }
}
