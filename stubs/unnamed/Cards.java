// Stand-in for Material3's Card(modifier, shape, containerColor, contentColor, elevation, content) with content a composable of (composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Cards {
    public static void card(Modifier modifier, Object shape, long color, long contentColor, float elevation, Function2 content, Composer composer,
            int changed, int defaults) {
        // Shape, contentColor and elevation are ignored here, unlike Material3's Card.
        UiNode c = composer.openNode("column");
        c.modifier = Modifier.of(modifier).background(color != 0L ? color : ((ColorScheme) composer.consume(ColorSchemeKt.a)).surface);
        content.invoke(composer, 0);
        composer.closeNode();
    }
}
