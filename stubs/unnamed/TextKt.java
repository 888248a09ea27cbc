// Stand-in for Material3's Text: b(text, modifier, color, fontSize, fontWeight, fontFamily,
// letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style,
// composer, changed, changed1, defaults) emits a text node.
package unnamed;

public final class TextKt {
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        UiNode n = composer.openNode("text");
        n.text = text;
        n.modifier = Modifier.of(modifier);
        // 0, which is Compose's Transparent, also becomes onSurface here; real Text falls back to
        // its style, then to LocalContentColor.
        n.color = color != 0L && color != 16L ? color : ((ColorScheme) composer.consume(ColorSchemeKt.a)).onSurface;
        n.bold = fontWeight != null;
        n.maxLines = maxLines;
        composer.closeNode();
    }
}
