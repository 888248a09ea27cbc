/*
 * Builds the settings tab from composable pieces. settingsScreen starts two effects keyed on the
 * store and lays out a column of settingsCard calls whose contents come from section lambdas. It
 * then composes settingsDialogs, which reads the two remembered flags that the cards set.
 * radioOption and valueRow are row building blocks for those sections. Every layout here passes
 * its modifier through materializeModifier, which returns it unchanged. The two listOf helpers
 * give Java callers Kotlin's list builders.
 */
package unnamed;

/**
 * The settings tab, and the layout step that resolves a node's modifier.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    // Kotlin's listOf(elements...).
    public static java.util.List listOf(Object[] elements) {
        // Arrays.asList gives a fixed-size view over the array: elements can be replaced but not
        // added or removed, and writes to the array show through the list.
        return java.util.Arrays.asList(elements);
    }

    // Kotlin's listOf(element).
    public static java.util.List listOf(Object element) {
        // A single element yields Kotlin's read-only one-item list.
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * materializeModifier under the names the settings sections use (see materializeModifier).
     */
    public static CompositionValue resolveModifier(Composer composer, Modifier modifier) {
        // The wrapper holds exactly the modifier that was passed in, since materializeModifier
        // returns its input.
        return new CompositionValue(materializeModifier(composer, modifier));
    }

    /**
     * materializeModifier: the modifier has no composed parts, so it is used as it is.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /**
     * A radio choice: the whole row is clickable, the button shows selected.
     */
    public static final void radioOption(String label, boolean selected, ActionHandler onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1650962443);
        RowColumnMeasurePolicy rowPolicy = ts.b(new Arrangement(8.0f, new uc((byte) 0)), k3.f0, composer, 0);
        // Long.hashCode folds the 64-bit compound key into an int by XOR of its two halves; for
        // example, a key whose high half is 1 and low half is 2 gives 3.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        // The clickable sits on the row's modifier and the radio gets the same onClick, so a tap
        // on the label or on the button runs the same action.
        Modifier materialized = materializeModifier(composer, SizeKt.a.clickable(onClick));
        composer.startReusableNode();
        // At a position composed for the first time, a new layout node is created; on
        // recomposition, the existing node is reused.
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        gz0.y(k3.p0, composer, rowPolicy);
        gz0.y(k3.o0, composer, locals);
        FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
        gz0.y(k3.n0, composer, materialized);
        // The radio only shows the given selected value; the caller's onClick has to change that
        // value for the choice to move.
        Material.radio(selected, onClick, null, true, composer, 0);
        TextKt.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        // end(true) closes the node opened by startReusableNode, and endRestartGroup closes the
        // group opened first; the pairs must stay balanced in this order.
        composer.end(true);
        composer.endRestartGroup();
    }

    /**
     * A value with its label and a copy button (onCopy).
     */
    public static final void valueRow(String label, String value, ActionHandler onCopy, Composer composer, int changed) {
        composer.startRestartGroup(1457081092);
        RowColumnMeasurePolicy rowPolicy = ts.b(new Arrangement(8.0f, new uc((byte) 0)), k3.f0, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = materializeModifier(composer, LayoutKt.padding(SizeKt.a, 0.0f, 2.0f, 0.0f, 2.0f));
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
        TextKt.b(label, null, ((ColorScheme) composer.consume(ColorSchemeKt.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        TextKt.b(value, RowScope.INSTANCE.a(ModifierCompanion.INSTANCE), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
        // The copy button always uses the hotspot copy text, whatever value the row shows, and
        // runs onCopy on a tap.
        LocalizedText.secondaryButton(Strings.lookup("hotspot.copy", LocaleHolder.current()), onCopy, null, false, composer, 0, 12);
        composer.end(true);
        // The same node and group pairing as in radioOption closes the row.
        composer.endRestartGroup();
    }

    /**
     * One card of the settings tab: the title (none when null), then content in the card's
     * column scope.
     */
    public static final void settingsCard(String title, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-2063424407);
        RowColumnMeasurePolicy columnPolicy = ts.a(new Arrangement(4.0f, new uc((byte) 0)), k3.S, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        // The modifier is built from the inside of the call outward: padding, then a background in
        // the scheme's surface colour with the rect shape, then further padding, so the card has
        // spacing both outside and inside its fill.
        Modifier materialized = materializeModifier(composer, LayoutKt.padding(LocalizedText.background(LayoutKt.padding(SizeKt.a, 12.0f, 6.0f, 12.0f, 6.0f), ((ColorScheme) composer.consume(ColorSchemeKt.a)).surface, Shapes.rect), 12.0f, 10.0f, 12.0f, 10.0f));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        gz0.y(k3.p0, composer, columnPolicy);
        gz0.y(k3.o0, composer, locals);
        FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
        gz0.y(k3.n0, composer, materialized);
        // A null title still opens a replace group, with a different key, so the shared end(false)
        // below always closes exactly one group.
        if (title != null) {
            composer.startReplaceGroup(-1311547651);
            TextKt.b(title, null, 0L, 0L, FontWeightSpan.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 131070);
        } else {
            composer.startReplaceGroup(-1311544085);
        }
        composer.end(false);
        ((kotlin.jvm.functions.Function3) content).invoke(FlowScope.INSTANCE, composer, 6);
        composer.end(true);
        composer.endRestartGroup();
    }

    /**
     * The settings tab (vpnViewModel's VpnSettingsStore): routing, custom DNS, kill switch,
     * language / theme / font, the general switches, bypassed apps, hotspot sharing, geo files,
     * and the version block. Entering the tab reads the geo and always-on status and the
     * notification permission; while it shows, the hotspot status is polled.
     */
    public static final void settingsScreen(VpnViewModel vpnViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1238478394);
        VpnSettingsStore store = vpnViewModel.vpnSettingsStore;
        // changedInstance is true only when a different store object arrives, and only then is the
        // entry lambda rebuilt.
        boolean storeChanged = composer.changedInstance(store);
        Object onEnter = composer.rememberedValue();
        if (storeChanged || onEnter == Composer.Empty) {
            // The notification check runs directly during composition, but only on the first pass
            // or after a store change, not on every recomposition.
            store.checkNotificationsEnabled();
            onEnter = new UpdateCheckCoroutine(store, null, (byte) 2);
            composer.updateRememberedValue(onEnter);
        }
        // The effect is keyed on the store, so it starts when the tab enters composition, restarts
        // for a new store, and is cancelled when the tab leaves.
        EffectsKt.LaunchedEffect(store, (kotlin.jvm.functions.Function2) onEnter, composer, 0);
        boolean storeChanged2 = composer.changedInstance(store);
        Object polling = composer.rememberedValue();
        if (storeChanged2 || polling == Composer.Empty) {
            // The poller has its own remembered lambda and its own effect, so it is cancelled with
            // the tab and restarted on a new store, separately from the entry work.
            polling = new UpdateCheckCoroutine(store, null, (byte) 0);
            composer.updateRememberedValue(polling);
        }
        EffectsKt.LaunchedEffect(store, (kotlin.jvm.functions.Function2) polling, composer, 0);
        RowColumnMeasurePolicy columnPolicy = ts.a(Arrangement.c, k3.S, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = materializeModifier(composer, SizeKt.a);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        gz0.y(k3.p0, composer, columnPolicy);
        gz0.y(k3.o0, composer, locals);
        FormatKt.updateCompositeHash(keyHash, composer, k3.q0, composer);
        gz0.y(k3.n0, composer, materialized);
        // The language is read once per pass, so all card titles of one composition use the same
        // language.
        String language = LocaleHolder.current();
        TextKt.b(Strings.lookup("nav.settings", language), LayoutKt.padding(ModifierCompanion.INSTANCE, 16.0f, 16.0f, 16.0f, 8.0f), 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131060);
        // Cards appear top to bottom in call order; each one gets a section lambda with its own
        // fixed key and kind byte, and cards with a null title show no heading.
        settingsCard(Strings.lookup("settings.routing", language), StateFlowFactory.composableLambda(-1529212151, new SettingsSectionContent(store, (byte) 3), composer), composer, 0);
        settingsCard(null, StateFlowFactory.composableLambda(-1781046216, new SettingsSectionContent(store, (byte) 1), composer), composer, 0);
        settingsCard(Strings.lookup("settings.killswitch", language), StateFlowFactory.composableLambda(1293377345, new SettingsSectionContent(store, (byte) 2), composer), composer, 0);
        settingsCard(null, StateFlowFactory.composableLambda(-1140212898, new SettingsContent(store, vpnViewModel, (byte) 2), composer), composer, 0);
        settingsCard(null, StateFlowFactory.composableLambda(846214935, new SettingsContent(store, vpnViewModel, (byte) 1), composer), composer, 0);
        settingsCard(Strings.lookup("hotspot.title", language), StateFlowFactory.composableLambda(-297165804, new SettingsContent(store, vpnViewModel, (byte) 0), composer), composer, 0);
        settingsCard(Strings.lookup("settings.geo", language), StateFlowFactory.composableLambda(1770128001, new SettingsSectionContent(store, (byte) 0), composer), composer, 0);
        // The bypassed apps and the version block; the picker of apps, the delete-account dialog and
        // the feedback form they open show over the tab.
        Object pickerShown = composer.remember(() -> new MutableStateHolder(Boolean.FALSE));
        Object feedbackShown = composer.remember(() -> new MutableStateHolder(Boolean.FALSE));
        // The apps card receives the context and pickerShown; the version card receives the whole
        // view model and feedbackShown.
        settingsCard(Strings.lookup("settings.apps", language), StateFlowFactory.composableLambda(-1868121709, new SettingsContent2(store, vpnViewModel.context, pickerShown, (byte) 2), composer), composer, 0);
        settingsCard(null, StateFlowFactory.composableLambda(-1000794385, new SettingsContent2(store, vpnViewModel, (MutableStateHolder) feedbackShown), composer), composer, 0);
        // The dialogs are composed last inside the column, after every card.
        settingsDialogs(vpnViewModel, store, (MutableStateHolder) pickerShown, (MutableStateHolder) feedbackShown, composer, 0);
        composer.end(true);
        composer.endRestartGroup();
    }

    /** materializeModifier as the subscription screen types it. */
    public static CompositionValue materialize(Composer composer, Modifier modifier) {
        // This wraps the modifier directly, which gives the same result as resolveModifier because
        // materializeModifier returns its input.
        return new CompositionValue(modifier);
    }

    /**
     * The dialogs of the settings tab: the picker of apps to bypass (while pickerShown; it starts
     * from the bypassed apps and applies on OK), the delete-account dialog (while the view model's
     * stateHolder is visible) and the feedback form (while feedbackShown).
     */
    public static final void settingsDialogs(VpnViewModel vpnViewModel, VpnSettingsStore store, MutableStateHolder pickerShown, MutableStateHolder feedbackShown, Composer composer, int changed) {
        composer.startRestartGroup(-412760117);
        String language = LocaleHolder.current();
        // picked and search are remembered outside the picker branch, so they keep their values
        // while the picker is closed and are only reset when it opens.
        MutableStateHolder picked = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(new java.util.LinkedHashSet()));
        androidx.compose.runtime.MutableState search = (androidx.compose.runtime.MutableState) composer.remember(() -> StateFactory.create(""));
        boolean pickerOpen = (Boolean) pickerShown.getValue();
        // changed is evaluated first, so its slot is used on every pass. This block then runs only
        // on the pass where the flag flips to open: false then true resets the selection, while
        // true then true keeps the user's checks.
        if (composer.changed(Boolean.valueOf(pickerOpen)) && pickerOpen) {
            // A copy is taken, so toggling rows edits only picked and leaves the store's
            // bypassApps as it is.
            picked.setValue(new java.util.LinkedHashSet(store.bypassApps));
            search.setValue("");
        }
        if (pickerOpen) {
            composer.startReplaceGroup(1524190367);
            // A bitwise | keeps both changedInstance calls running on every pass, each with its
            // own slot; || would skip the second call after the first one reports a change.
            boolean inputsChanged = composer.changedInstance(pickerShown) | composer.changedInstance(store);
            Object onCancel = composer.rememberedValue();
            if (inputsChanged || onCancel == Composer.Empty) {
                // Cancel receives only pickerShown, not the store or picked, so it never writes
                // the selection.
                onCancel = new SettingsDialogAction(pickerShown, null, (byte) 0);
                composer.updateRememberedValue(onCancel);
            }
            boolean inputsChanged2 = composer.changedInstance(pickerShown) | composer.changedInstance(store);
            Object onApply = composer.rememberedValue();
            if (inputsChanged2 || onApply == Composer.Empty) {
                // Apply receives the store and picked together, so the selection reaches the store
                // only through this action.
                onApply = new SettingsDialogAction(pickerShown, new Object[]{store, picked}, (byte) 2);
                composer.updateRememberedValue(onApply);
            }
            Material.dialogWithContent((ActionHandler) onCancel, (ActionHandler) onApply, m2.x(-1295870455, new DialogContentLambda((byte) 17), composer),
                    m2.x(-1295870456, new DialogContentLambda((byte) 21), composer), Strings.lookup("settings.apps.pick", language),
                    m2.x(-1295870457, new AppPickerContent(vpnViewModel.context, picked, search), composer), composer, 0);
        } else {
            composer.startReplaceGroup(1524474170);
        }
        composer.end(false);
        // The delete-account dialog is driven by the view model's own visible state, not by a flag
        // remembered on this screen.
        DeleteAccountState deleteAccount = vpnViewModel.stateHolder;
        if ((Boolean) deleteAccount.visible.getValue()) {
            composer.startReplaceGroup(-1117493958);
            boolean modelChanged = composer.changedInstance(vpnViewModel);
            Object onClose = composer.rememberedValue();
            if (modelChanged || onClose == Composer.Empty) {
                // Both buttons receive the same visible state; only the web action also receives
                // the view model.
                onClose = new SettingsDialogAction(deleteAccount.visible, null, (byte) 0);
                composer.updateRememberedValue(onClose);
            }
            boolean modelChanged2 = composer.changedInstance(vpnViewModel);
            Object onWeb = composer.rememberedValue();
            if (modelChanged2 || onWeb == Composer.Empty) {
                onWeb = new SettingsDialogAction(deleteAccount.visible, vpnViewModel, (byte) 1);
                composer.updateRememberedValue(onWeb);
            }
            Material.dialog((ActionHandler) onClose, (ActionHandler) onWeb, m2.x(-1720183367, new DialogContentLambda((byte) 10), composer),
                    m2.x(-1720183368, new DialogContentLambda((byte) 18), composer), Strings.lookup("delete_account.title", language),
                    Strings.lookup("delete_account.text", language), composer, 0);
        } else {
            composer.startReplaceGroup(-1117117481);
        }
        composer.end(false);
        if ((Boolean) feedbackShown.getValue()) {
            composer.startReplaceGroup(-1930370306);
            // The form receives the flag that shows it, together with the view model's status
            // listener.
            ScopeExtensions.feedbackForm(vpnViewModel.statusListener, feedbackShown, composer, 0);
        } else {
            composer.startReplaceGroup(-1930366433);
        }
        composer.end(false);
        // All three dialogs can show in the same pass, because each branch closes its own replace
        // group before the next one starts.
        composer.endRestartGroup();
    }
}
