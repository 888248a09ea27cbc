/*
 * Shared Compose building blocks for the screens, written directly against the Composer. Each
 * function opens a restart group with its own key and closes it before returning. Optional
 * arguments are chosen by bits of defaults, and content that may be absent sits in a replace group
 * whose key differs by branch. Most buttons, banners and info rows hand off to LocalizedText,
 * while caption, the text lines, switchRow and section build their layout nodes here.
 */
package unnamed;

/**
 * Small composables the screens share under the name BoxLayout (see LocalizedText for the others).
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * A caption in the muted colour, or in color when given. Bit 2 of defaults leaves color out.
     */
    public static final void caption(String text, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1750160121);
        // The ColorScheme read from the composition is used when bit 2 is set or color is 0.
        // caption(text, 0L, composer, 0, 2), as switchRow and dropdown call it, takes that path
        // either way.
        long shown = (defaults & 2) != 0 || color == 0L ? ((ColorScheme) composer.consume(ColorSchemeKt.a)).q : color;
        TextKt.b(text, null, shown, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }

    /**
     * HorizontalDivider(modifier, thickness, color): a full-width line 1 dp high.
     */
    public static final void separator(Modifier modifier, Object thickness, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1950347131);
        // There is no defaults bit here: a color of 0 or 16 takes the ColorScheme colour, and any
        // other value is used as given.
        long shown = color == 0L || color == 16L ? ((ColorScheme) composer.consume(ColorSchemeKt.a)).q : color;
        gz0.a(composer, SizeKt.c(Modifier.of(modifier).then(SizeKt.a), 1.0f).background(shown));
        composer.endRestartGroup();
    }

    /** A filled button (LocalizedText.actionButton); the defaults bits are the same. */
    public static final void actionButton(String label, ActionHandler onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        LocalizedText.actionButton(label, onClick, modifier, enabled, composer, changed, defaults);
    }

    /** An outlined button (LocalizedText.secondaryButton), also called smallButton. */
    public static final void outlinedButton(String label, ActionHandler onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        LocalizedText.secondaryButton(label, onClick, modifier, enabled, composer, changed, defaults);
    }

    public static final void smallButton(String label, ActionHandler onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        LocalizedText.secondaryButton(label, onClick, modifier, enabled, composer, changed, defaults);
    }

    /** A hint under a setting: the muted caption. */
    public static final void hintText(String text, long color, Composer composer, int changed, int defaults) {
        caption(text, color, composer, changed, defaults);
    }

    /** A coloured notice or status badge (LocalizedText.banner); tone "red", "amber", "green" or blue. */
    public static final void notice(String text, String tone, Modifier modifier, boolean success, Composer composer, int changed, int defaults) {
        LocalizedText.banner(text, tone, modifier, success, composer, changed, defaults);
    }

    public static final void statusBadge(String text, String tone, Modifier modifier, boolean success, Composer composer, int changed, int defaults) {
        LocalizedText.banner(text, tone, modifier, success, composer, changed, defaults);
    }

    /** An error line in red, or a status line; an empty text shows nothing. */
    public static final void errorText(String text, boolean small, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1305127640);
        // A null or empty text still opens and closes a group, under a different key, so
        // recomposition can tell the shown and hidden states apart.
        if (text != null && text.length() > 0) {
            composer.startReplaceGroup(1402751163);
            TextKt.b(text, null, ColorScheme.color(0xFFB3261E), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.startReplaceGroup(1402754710);
        }
        // Closes whichever replace group the branch opened; a new branch must open one too, or
        // this end leaves the groups unbalanced.
        composer.end(false);
        composer.endRestartGroup();
    }

    public static final void statusText(String text, boolean small, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1940427871);
        if (text != null && text.length() > 0) {
            composer.startReplaceGroup(-1317826542);
            // No colour is passed here, unlike the fixed one in errorText.
            TextKt.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.startReplaceGroup(-1317822958);
        }
        composer.end(false);
        composer.endRestartGroup();
    }

    /**
     * A setting with a switch: the label (and the hint under it, when given) take the row's room,
     * the switch sits at its end. Bit 8 of defaults leaves hint out, bit 16 enabled (then true).
     */
    public static final void switchRow(String label, boolean checked, SingleArgFunction onCheckedChange, String hint, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-478164325);
        // Bit 8 drops hint even when one is passed, and bit 16 forces the switch enabled whatever
        // enabled says.
        String shownHint = (defaults & 8) != 0 ? null : hint;
        boolean switchEnabled = (defaults & 16) != 0 || enabled;
        RowColumnMeasurePolicy rowPolicy = ts.b(new Arrangement(8.0f, new uc((byte) 0)), k3.f0, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        // The whole row toggles the switch (Modifier.toggleable) while it is enabled.
        boolean inputsChanged = composer.changed(Boolean.valueOf(checked)) | composer.changedInstance(onCheckedChange) | composer.changed(Boolean.valueOf(switchEnabled));
        // Remembered across recompositions, where Composer.Empty means nothing is stored yet, as
        // on the first composition. It is rebuilt when checked, the callback or the enabled state
        // changes, so a click never sends a stale value.
        Object onRowClick = composer.rememberedValue();
        if (inputsChanged || onRowClick == Composer.Empty) {
            // The click carries the opposite of checked: with checked true, a tap sends false. A
            // disabled row stores null and gets no click handler.
            onRowClick = switchEnabled ? new SwitchRowClick(onCheckedChange, !checked) : null;
            composer.updateRememberedValue(onRowClick);
        }
        Modifier rowModifier = onRowClick != null ? SizeKt.a.clickable((SwitchRowClick) onRowClick) : SizeKt.a;
        Modifier materialized = ArrayUtils.materializeModifier(composer, LayoutKt.padding(rowModifier, 0.0f, 4.0f, 0.0f, 4.0f));
        // On first composition a new layout node is created; on recomposition the existing one is
        // reused, and the lines that follow update it in place.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        gz0.y(k3.p0, composer, rowPolicy);
        gz0.y(k3.o0, composer, locals);
        FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
        gz0.y(k3.n0, composer, materialized);
        // A second node, nested inside the row, holds the label and the optional hint.
        RowColumnMeasurePolicy columnPolicy = ts.a(Arrangement.c, k3.S, composer, 0);
        int keyHash2 = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
        Modifier materialized2 = ArrayUtils.materializeModifier(composer, RowScope.INSTANCE.a(ModifierCompanion.INSTANCE));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        gz0.y(k3.p0, composer, columnPolicy);
        gz0.y(k3.o0, composer, locals2);
        FormatKt.updateCompositeHash(keyHash2, composer, k3.q0, composer);
        gz0.y(k3.n0, composer, materialized2);
        TextKt.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if (shownHint != null) {
            composer.startReplaceGroup(-1148375203);
            // Bit 2 makes the hint use the ColorScheme colour.
            caption(shownHint, 0L, composer, 0, 2);
        } else {
            composer.startReplaceGroup(-1148372415);
        }
        // These ends close, in order, the hint's replace group, the inner node and, after the
        // switch, the row node. Reordering them would put the switch in the wrong node.
        composer.end(false);
        composer.end(true);
        // The switch gets onCheckedChange itself, so tapping the switch and tapping the row both
        // send the new state through the same callback.
        Material.switchControl(checked, onCheckedChange, null, switchEnabled, composer, 0);
        composer.end(true);
        composer.endRestartGroup();
    }

    /**
     * The options of a setting side by side (a FlowRow): content gets the row's scope. Bit 2 of
     * defaults leaves spacing out (8 dp).
     */
    public static final void section(Modifier modifier, float spacing, Object content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1036727462);
        // Bit 2 gives 8 dp whatever spacing says; otherwise spacing is used as passed.
        float gap = (defaults & 2) != 0 ? 8.0f : spacing;
        RowColumnMeasurePolicy rowPolicy = ts.b(new Arrangement(gap, new uc((byte) 0)), k3.f0, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ArrayUtils.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        gz0.y(k3.p0, composer, rowPolicy);
        gz0.y(k3.o0, composer, locals);
        FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
        gz0.y(k3.n0, composer, materialized);
        ((kotlin.jvm.functions.Function3) content).invoke(FlowScope.INSTANCE, composer, 6);
        // Closes the row node after content has placed its children in it. content must be a
        // Function3 taking the flow scope, the composer and a flags value, or the cast throws.
        composer.end(true);
        composer.endRestartGroup();
    }

    /** One row of a card: the label, then the value (LocalizedText.infoRow). */
    public static final void labeledValue(String label, String value, Composer composer, int changed) {
        LocalizedText.infoRow(label, value, composer, changed);
    }

    /** A filled button (LocalizedText.actionButton); the defaults bits are the same. */
    public static final void textButton(String label, ActionHandler onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        LocalizedText.actionButton(label, onClick, modifier, enabled, composer, changed, defaults);
    }

    /** A red banner with text; an empty text shows nothing. */
    public static final void errorBanner(String text, boolean success, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1913571806);
        if (text != null && text.length() > 0) {
            composer.startReplaceGroup(-1913570001);
            LocalizedText.banner(text, "red", null, success, composer, 0, 4);
        } else {
            composer.startReplaceGroup(-1913570002);
        }
        composer.end(false);
        composer.endRestartGroup();
    }

    /** Card(modifier) { content }: bit 1 of defaults leaves modifier out. */
    public static final void card(Modifier modifier, float elevation, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1394210533);
        // Bit 1 puts the empty Modifier companion in place of modifier.
        Material.card((defaults & 1) != 0 ? ModifierCompanion.INSTANCE : modifier, 0L, content, composer, 0);
        composer.endRestartGroup();
    }

    /**
     * A dropdown: its label, then one button per choice (labelOf gives its text; the picked one is
     * marked), a tap hands the choice to onSelect.
     */
    public static final void dropdown(String label, ComboModel options, Object selected, ValueAction labelOf, ValueAction onSelect, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1061357003);
        caption(label, 0L, composer, 0, 2);
        // Every item of options.items becomes one button, in list order; an empty list leaves only
        // the caption.
        for (Object item : options.items) {
            String text = (String) labelOf.invoke(item);
            // Selection is tested with equals, so an equal but distinct object is still marked,
            // with a check sign and a space before its label. Each tap builds a DropdownChoice
            // that hands this item to onSelect.
            LocalizedText.secondaryButton(item.equals(selected) ? "\u2713 " + text : text, new DropdownChoice(onSelect, item), SizeKt.a, false, composer, 0, 8);
        }
        composer.endRestartGroup();
    }

    /** Modifier.background(color, shape). */
    public static final CompositionValue background(Modifier modifier, long color, Object shape) {
        return new CompositionValue(LocalizedText.background(modifier, color, shape));
    }

    /** A label and its value (LocalizedText.infoRow). */
    public static final void infoRow(String label, String value, Composer composer, int changed) {
        LocalizedText.infoRow(label, value, composer, changed);
    }

    /** The purchase form of a subscription (SubscriptionScreenLambda mode 3). */
    public static final void checkoutSection(CheckoutViewModel checkout, Composer composer, int changed) {
        // Runs the lambda directly with the flow scope and this call's changed flags, so it
        // composes inline without a group of its own.
        new SubscriptionScreenLambda(checkout, (byte) 3).invoke(FlowScope.INSTANCE, composer, Integer.valueOf(changed));
    }

    /** The devices of the subscription (checkout.devices), one line each. */
    public static final void deviceList(VpnViewModel vpnViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1931524361);
        // Each entry must be a DeviceIdentity or the cast throws; an empty list draws nothing.
        for (Object device : vpnViewModel.checkoutController.devices) {
            // The bullet sign is the label and describe() is the value.
            LocalizedText.infoRow("\u2022", ((DeviceIdentity) device).describe(), composer, 0);
        }
        composer.endRestartGroup();
    }
}
