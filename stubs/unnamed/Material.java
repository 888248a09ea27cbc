// Stand-in for the Material3 containers and controls the app's own composables call by their real
// names here: MaterialTheme, Scaffold, NavigationBar, Button / OutlinedButton, Card, Switch,
// OutlinedTextField. Each emits nodes for UiRenderer.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Material {
    private Material() {
    }

    /** MaterialTheme(colorScheme) { content }. */
    public static void theme(ColorScheme scheme, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1841424170);
        // Only the colour scheme is provided among Material3's theme values here; the real
        // MaterialTheme also provides typography and shapes.
        composer.provide(ColorSchemeKt.a, scheme);
        composer.provide(LocalThemeColors.KEY, new ThemeColors(scheme));
        composer.provide(LocalPresentationState.KEY, new ThemeState(scheme));
        content.invoke(composer, 0);
        composer.unprovide();
        composer.unprovide();
        composer.unprovide();
        composer.end(false);
    }

    /** Icon(imageVector, contentDescription, modifier): an "icon" node; the renderer draws none. */
    public static void icon(ImageVector icon, String description, Modifier modifier, Composer composer, int changed) {
        UiNode n = composer.openNode("icon");
        n.modifier = Modifier.of(modifier);
        n.hint = description;
        composer.closeNode();
    }

    /** Scaffold(modifier, bottomBar) { innerPadding -> content }: the content over the bottom bar. */
    public static void scaffold(Modifier modifier, Function2 bottomBar, Function3 content, Composer composer, int changed) {
        UiNode frame = composer.openNode("column");
        frame.modifier = Modifier.of(modifier).then(SizeKt.b).background(((ColorScheme) composer.consume(ColorSchemeKt.a)).n);
        UiNode body = composer.openNode("box");
        body.modifier = SizeKt.a.weight(1f);
        // The content always gets zero padding on every side; the real Scaffold hands it the
        // padding that the bottom bar and system insets take up.
        content.invoke(new PaddingValues(0f, 0f, 0f, 0f), composer, 0);
        composer.closeNode();
        if (bottomBar != null) bottomBar.invoke(composer, 0);
        composer.closeNode();
    }

    /** NavigationBar(modifier) { RowScope content }. */
    public static void navigationBar(Modifier modifier, Function3 content, Composer composer, int changed) {
        UiNode bar = composer.openNode("row");
        bar.modifier = Modifier.of(modifier).then(SizeKt.a).background(((ColorScheme) composer.consume(ColorSchemeKt.a)).surface);
        content.invoke(RowScope.INSTANCE, composer, 0);
        composer.closeNode();
    }

    /** Button { RowScope content }; secondary (OutlinedButton) looks the same here. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, boolean secondary, Function3 content,
            Composer composer, int changed) {
        UiNode b = composer.openNode("button");
        b.modifier = Modifier.of(modifier);
        b.onClick = onClick;
        b.enabled = enabled;
        content.invoke(RowScope.INSTANCE, composer, 0);
        composer.closeNode();
    }

    /** Card(modifier, containerColor) { ColumnScope content }. */
    public static void card(Modifier modifier, long color, Function3 content, Composer composer, int changed) {
        UiNode c = composer.openNode("column");
        c.modifier = Modifier.of(modifier).background(color != 0L ? color : ((ColorScheme) composer.consume(ColorSchemeKt.a)).surface);
        content.invoke(ColumnScope.INSTANCE, composer, 0);
        composer.closeNode();
    }

    /** Switch(checked, onCheckedChange, modifier, enabled). */
    public static void switchControl(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Composer composer, int changed) {
        UiNode s = composer.openNode("switch");
        s.modifier = Modifier.of(modifier);
        s.checked = checked;
        s.onValueChange = onCheckedChange;
        s.enabled = enabled;
        composer.closeNode();
    }

    /** FilterChip(selected, onClick, label, modifier, enabled): a "chip" node holding the label. */
    public static void chip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Composer composer,
            int changed) {
        UiNode c = composer.openNode("chip");
        c.modifier = Modifier.of(modifier);
        c.selected = selected;
        c.onClick = onClick;
        c.enabled = enabled;
        if (label != null) label.invoke(composer, 0);
        composer.closeNode();
    }

    /** RadioButton(selected, onClick, modifier, enabled): a "radio" node. */
    public static void radio(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed) {
        UiNode r = composer.openNode("radio");
        r.modifier = Modifier.of(modifier);
        r.checked = selected;
        r.selected = selected;
        r.onClick = onClick;
        r.enabled = enabled;
        composer.closeNode();
    }

    /** The text a composable slot (label, placeholder) shows: it is composed into a node and read. */
    public static String textOf(Object slot, Composer composer) {
        if (slot == null) return null;
        UiNode holder = composer.openNode("box");
        ((Function2) slot).invoke(composer, 0);
        String text = holder.allText();
        holder.children.clear();
        composer.closeNode();
        composer.currentNode().children.remove(holder);
        return text;
    }

    /** OutlinedTextField(value, onValueChange, modifier, label). */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, String label, boolean enabled,
            Composer composer, int changed) {
        // Here the label is a plain String; the real OutlinedTextField takes it as a composable
        // slot.
        UiNode f = composer.openNode("field");
        f.modifier = Modifier.of(modifier);
        f.text = value;
        f.onValueChange = onValueChange;
        f.enabled = enabled;
        f.hint = label;
        composer.closeNode();
    }

    /** AnimatedVisibility(visible) { AnimatedVisibilityScope content }: the content while visible, without animation. */
    public static void visibility(boolean visible, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1217997000);
        if (visible) content.invoke(AnimatedVisibilityScope.INSTANCE, composer, 0);
        composer.end(false);
    }

    /** AlertDialog(onDismissRequest, confirmButton = TextButton(onConfirm) { confirmLabel },
     *  dismissButton = TextButton(onDismiss) { dismissLabel }, title, text): a "dialog" node, which UiRenderer
     *  draws alone as the window over the content; the labels are RowScope content. */
    /** AlertDialog with a text slot of its own (content, a composable of composer and changed) under the title. */
    public static void dialogWithContent(Function0 onDismiss, Function0 onConfirm, Function3 confirmLabel, Function3 dismissLabel, String title,
            Function2 content, Composer composer, int changed) {
        UiNode d = composer.openNode("dialog");
        d.modifier = SizeKt.a.padding(16f, 12f, 16f, 12f).background(((ColorScheme) composer.consume(ColorSchemeKt.a)).surface);
        if (title != null) TextKt.b(title, null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        if (content != null) content.invoke(composer, 0);
        composer.openNode("row");
        if (dismissLabel != null) button(onDismiss, null, true, true, dismissLabel, composer, 0);
        button(onConfirm, null, true, false, confirmLabel, composer, 0);
        composer.closeNode();
        composer.closeNode();
    }

    public static void dialog(Function0 onDismiss, Function0 onConfirm, Function3 confirmLabel, Function3 dismissLabel, String title,
            String text, Composer composer, int changed) {
        UiNode d = composer.openNode("dialog");
        d.modifier = SizeKt.a.padding(16f, 12f, 16f, 12f).background(((ColorScheme) composer.consume(ColorSchemeKt.a)).surface);
        if (title != null) TextKt.b(title, null, 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        if (text != null) TextKt.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        composer.openNode("row");
        if (dismissLabel != null) button(onDismiss, null, true, true, dismissLabel, composer, 0);
        button(onConfirm, null, true, false, confirmLabel, composer, 0);
        composer.closeNode();
        composer.closeNode();
    }
}
