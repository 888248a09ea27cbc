/*
 * Builds settings screen content with Compose, where the mode byte selects one of four blocks:
 * hotspot controls (0), general switches and platform shortcuts (1), headed language, theme and
 * font sections (2), and a row of three size chips (3, the default branch). Each block reads
 * MutableState values from the settings store and the view model, and labels rows through
 * Strings.lookup with the current locale. It also remembers one handler per row in the composer's
 * slot table. Block 2 nests section content, including a new instance of this class in mode 3, so
 * both constructors feed the same invoke.
 */
package unnamed;

import android.os.Build;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;

public final class SettingsContent implements ContentFunction {
    /**
     * Selects the branch of invoke. The two-argument constructor fixes it at 3, while the
     * three-argument one takes any value, and every value other than 0, 1 and 2 reaches the
     * default branch.
     */
    public final byte mode;
    public final VpnViewModel state;
    public final VpnSettingsStore store;

    /**
     * Note the argument order: this constructor takes the view model first, while the
     * three-argument constructor takes the store first.
     */
    public SettingsContent(VpnViewModel state, VpnSettingsStore store) {
        this.mode = (byte) 3;
        this.state = state;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj3) {
        byte b = this.mode;
        VpnSettingsStore store = this.store;
        // z stays false; modes 2 and 3 use it as the else value of their skip test, so those tests
        // are the same comparison that modes 0 and 1 write directly.
        boolean z = false;
        // Sentinel compared with composer.nextSlot(): a slot equal to it holds no handler yet, so
        // a new handler is created and written back with updateSlot.
        Object platformBridge = EmptySlot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                LayoutScope RowScope = (LayoutScope) obj;
                Composer composerTemp3 = (Composer) composer;
                int notInt = ((Number) obj3).intValue();
                // The result is unused, so the call's only effect is a NullPointerException when
                // the scope is null.
                RowScope.getClass();
                // When shouldCompose returns false, the branch calls skipToGroupEnd instead of
                // composing its rows and still returns Unit.
                if (composerTemp3.shouldCompose(notInt & 1, (notInt & 0x11) != 16)) {
                    MutableState hotspotAddress = store.hotspotAddress;
                    MutableState hotspotMessage = store.hotspotMessage;
                    MutableState hotspotEnabled = store.hotspotEnabled;
                    String str = (String) hotspotAddress.getValue();
                    // z2 is true when an address is known and isAwgActive() returns false.
                    boolean z2 = str != null && !store.isAwgActive();
                    MutableState localeState = LocaleHolder.state;
                    Map translations = Strings.translations;
                    String string8 = Strings.lookup("hotspot.toggle", LocaleHolder.currentLocale());
                    boolean hotspotOn = (Boolean) hotspotEnabled.getValue();
                    // The toggle handler is remembered. A new SettingsToggleHandler in variant 13
                    // is created only when the composer reports the store changed or the slot is
                    // empty; otherwise the stored instance is reused. Every handler below follows
                    // the same pattern.
                    boolean x = composerTemp3.changed(store);
                    Object objTemp11 = composerTemp3.nextSlot();
                    if (x || objTemp11 == platformBridge) {
                        objTemp11 = new SettingsToggleHandler(store, (byte) 13);
                        composerTemp3.updateSlot(objTemp11);
                    }
                    // The fifth argument is hotspotEnabled OR z2. For example, hotspot off with an
                    // address and AWG inactive gives true, while hotspot off with a null address
                    // gives false.
                    BoxLayout.switchRow(string8, hotspotOn, (SingleArgFunction) objTemp11,
                            Strings.lookup("hotspot.hint", LocaleHolder.currentLocale()),
                            (Boolean) hotspotEnabled.getValue() || z2, composerTemp3, 0, 0);
                    boolean awgActive = store.isAwgActive();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // One of three outcomes follows. AWG active shows the amber awg badge;
                    // otherwise a null address shows the amber off badge. A known address opens
                    // and closes an empty group with its own key.
                    if (awgActive) {
                        String string10 = Text.lookupInGroup(1884327576, composerTemp3, "hotspot.awg");
                        BoxLayout.statusBadge(string10, "amber", Spacing.padding(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), false, composerTemp3, 432, 8);
                        composerTemp3.endGroup(false);
                    } else {
                        if (str == null) {
                            String string11 = Text.lookupInGroup(1884330648, composerTemp3, "hotspot.off");
                            BoxLayout.statusBadge(string11, "amber", Spacing.padding(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), false, composerTemp3, 432, 8);
                            composerTemp3.endGroup(false);
                        } else {
                            composerTemp3.startGroup(-1715217747);
                            composerTemp3.endGroup(false);
                        }
                    }
                    // The detail block appears only when all three hold: hotspot enabled, an
                    // address known, and AWG inactive. Otherwise the else branch shows only the
                    // hotspot message.
                    if ((Boolean) hotspotEnabled.getValue() && str != null && !store.isAwgActive()) {
                        composerTemp3.startGroup(-1715118888);
                        // Badge priority is active (green), then a hotspot error equal to "bind"
                        // (red), then starting (blue) while the view model reports a connection,
                        // else waiting (blue). For example, an inactive hotspot with error "bind"
                        // shows red even when connected.
                        if ((Boolean) store.hotspotActive.getValue()) {
                            String string12 = Text.lookupInGroup(1884336955, composerTemp3, "hotspot.active");
                            BoxLayout.statusBadge(string12, "green", Spacing.padding(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), false, composerTemp3, 432, 8);
                            composerTemp3.endGroup(false);
                        } else {
                            String strG = (String) store.hotspotError.getValue();
                            if (Equality.areEqual(strG, "bind")) {
                                String string13 = Text.lookupInGroup(1884340631, composerTemp3, "hotspot.bind");
                                BoxLayout.statusBadge(string13, "red", Spacing.padding(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), false, composerTemp3, 432, 8);
                                composerTemp3.endGroup(false);
                            } else {
                                if (state.isConnected()) {
                                    String string14 = Text.lookupInGroup(1884343868, composerTemp3, "hotspot.starting");
                                    BoxLayout.statusBadge(string14, "blue", Spacing.padding(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), false, composerTemp3, 432, 8);
                                    composerTemp3.endGroup(false);
                                } else {
                                    String string15 = Text.lookupInGroup(1884346939, composerTemp3, "hotspot.waiting");
                                    BoxLayout.statusBadge(string15, "blue", Spacing.padding(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), false, composerTemp3, 432, 8);
                                    composerTemp3.endGroup(false);
                                }
                            }
                        }
                        String string16 = Strings.lookup("hotspot.addr", LocaleHolder.currentLocale());
                        // This handler is keyed on the address as well as the store, so it is
                        // rebuilt whenever the address string changes. The port, user, password
                        // and new-password handlers below are keyed on the store alone.
                        boolean x2 = composerTemp3.changed(store) | composerTemp3.changedValue(str);
                        Object nextSlot28 = composerTemp3.nextSlot();
                        if (x2 || nextSlot28 == platformBridge) {
                            nextSlot28 = new StoreValueAction(store, str, (byte) 2);
                            composerTemp3.updateSlot(nextSlot28);
                        }
                        ArrayUtils.valueRow(string16, str, (ActionHandler) nextSlot28, composerTemp3, 0);
                        String string17 = Strings.lookup("hotspot.port", LocaleHolder.currentLocale());
                        // The port state holds a Number and is shown as its decimal int; for
                        // example, 8080 becomes "8080".
                        String str3 = String.valueOf(((Number) store.hotspotPort.getValue()).intValue());
                        boolean x3 = composerTemp3.changed(store);
                        Object nextSlot29 = composerTemp3.nextSlot();
                        if (x3 || nextSlot29 == platformBridge) {
                            nextSlot29 = new SettingsActionHandler(store, (byte) 15);
                            composerTemp3.updateSlot(nextSlot29);
                        }
                        ArrayUtils.valueRow(string17, str3, (ActionHandler) nextSlot29, composerTemp3, 0);
                        String string18 = Strings.lookup("hotspot.user", LocaleHolder.currentLocale());
                        String str4 = (String) store.hotspotUser.getValue();
                        boolean x4 = composerTemp3.changed(store);
                        Object nextSlot30 = composerTemp3.nextSlot();
                        if (x4 || nextSlot30 == platformBridge) {
                            nextSlot30 = new SettingsActionHandler(store, (byte) 16);
                            composerTemp3.updateSlot(nextSlot30);
                        }
                        ArrayUtils.valueRow(string18, str4, (ActionHandler) nextSlot30, composerTemp3, 0);
                        String string19 = Strings.lookup("hotspot.pass", LocaleHolder.currentLocale());
                        String str5 = (String) store.hotspotPassword.getValue();
                        boolean x5 = composerTemp3.changed(store);
                        Object nextSlot31 = composerTemp3.nextSlot();
                        if (x5 || nextSlot31 == platformBridge) {
                            nextSlot31 = new SettingsActionHandler(store, (byte) 17);
                            composerTemp3.updateSlot(nextSlot31);
                        }
                        ArrayUtils.valueRow(string19, str5, (ActionHandler) nextSlot31, composerTemp3, 0);
                        ViewBindingUtils.saveCompositionState(composerTemp3, PaddingModifier.height(modifier, 6f));
                        String string20 = Strings.lookup("hotspot.new_password", LocaleHolder.currentLocale());
                        boolean x6 = composerTemp3.changed(store);
                        Object nextSlot32 = composerTemp3.nextSlot();
                        if (x6 || nextSlot32 == platformBridge) {
                            nextSlot32 = new SettingsActionHandler(store, (byte) 18);
                            composerTemp3.updateSlot(nextSlot32);
                        }
                        // The new-password button uses SettingsActionHandler variant 18 and takes
                        // the full-width modifier, like every action button in this class.
                        BoxLayout.actionButton(string20, (ActionHandler) nextSlot32, PaddingModifier.fillWidth, false, composerTemp3, 384, 8);
                        // The hotspot message is shown in both outcomes of the detail test: after
                        // the detail rows here, and alone in the else branch.
                        BoxLayout.errorText((String) hotspotMessage.getValue(), false, composerTemp3, 0, 2);
                        String string21 = Strings.lookup("hotspot.how", LocaleHolder.currentLocale());
                        BoxLayout.hintText(string21, 0L, composerTemp3, 0, 2);
                        String string22 = Strings.lookup("hotspot.how.note", LocaleHolder.currentLocale());
                        BoxLayout.hintText(string22, 0L, composerTemp3, 0, 2);
                        composerTemp3.endGroup(false);
                    } else {
                        composerTemp3.startGroup(1884371828);
                        // When the detail block is hidden, the message still appears inside a
                        // group with its own key.
                        BoxLayout.errorText((String) hotspotMessage.getValue(), false, composerTemp3, 0, 2);
                        composerTemp3.endGroup(false);
                    }
                } else {
                    composerTemp3.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LayoutScope ColumnScope = (LayoutScope) obj;
                Composer composerTemp = (Composer) composer;
                int index5 = ((Number) obj3).intValue();
                ColumnScope.getClass();
                if (composerTemp.shouldCompose(index5 & 1, (index5 & 0x11) != 16)) {
                    MutableState localeState = LocaleHolder.state;
                    Map translations = Strings.translations;
                    String string = Strings.lookup("settings.autostart", LocaleHolder.currentLocale());
                    MutableState hysteria2Enabled = store.hysteria2Enabled;
                    MutableState notificationsBlocked = store.notificationsBlocked;
                    // Each switch row follows the same order: label lookup, current value from a
                    // MutableState, a remembered toggle handler in its own variant (3 through 10
                    // in this block), then an optional hint.
                    boolean autostart = (Boolean) store.autostart.getValue();
                    boolean x7 = composerTemp.changed(store);
                    Object nextSlot7 = composerTemp.nextSlot();
                    if (x7 || nextSlot7 == platformBridge) {
                        nextSlot7 = new SettingsToggleHandler(store, (byte) 3);
                        composerTemp.updateSlot(nextSlot7);
                    }
                    String string9 = Strings.lookup("settings.autostart.hint", LocaleHolder.currentLocale());
                    BoxLayout.switchRow(string, autostart, (SingleArgFunction) nextSlot7, string9, false, composerTemp, 0, 16);
                    String string10 = Strings.lookup("settings.autoconnect", LocaleHolder.currentLocale());
                    boolean autoconnect = (Boolean) store.autoconnect.getValue();
                    boolean x8 = composerTemp.changed(store);
                    Object nextSlot71 = composerTemp.nextSlot();
                    if (x8 || nextSlot71 == platformBridge) {
                        nextSlot71 = new SettingsToggleHandler(store, (byte) 4);
                        composerTemp.updateSlot(nextSlot71);
                    }
                    // Rows given noHint pass null for the hint and use 24 instead of 16 as their
                    // last argument.
                    String noHint = null;
                    BoxLayout.switchRow(string10, autoconnect, (SingleArgFunction) nextSlot71, noHint, false, composerTemp, 0, 24);
                    String string11 = Strings.lookup("settings.notifications", LocaleHolder.currentLocale());
                    // The switch shows on only when the notifications preference is on and
                    // notifications are not blocked. For example, preference true and blocked true
                    // shows it off and adds the blocked hint and the open button below.
                    boolean notificationsOn = (Boolean) store.notifications.getValue() && !(Boolean) notificationsBlocked.getValue();
                    boolean x9 = composerTemp.changed(store);
                    Object nextSlot72 = composerTemp.nextSlot();
                    if (x9 || nextSlot72 == platformBridge) {
                        nextSlot72 = new SettingsToggleHandler(store, (byte) 5);
                        composerTemp.updateSlot(nextSlot72);
                    }
                    String string12 = Strings.lookup("settings.notifications.hint", LocaleHolder.currentLocale());
                    BoxLayout.switchRow(string11, notificationsOn, (SingleArgFunction) nextSlot72, string12, false, composerTemp, 0, 16);
                    // Only when notifications are blocked do the hint and a button with
                    // SettingsActionHandler variant 3 appear. Otherwise an empty group with its
                    // own key is opened and closed.
                    if ((Boolean) notificationsBlocked.getValue()) {
                        String blockedText = Text.lookupInGroup(-2132041652, composerTemp, "settings.notifications.blocked");
                        BoxLayout.hintText(blockedText, 0L, composerTemp, 0, 2);
                        String string13 = Strings.lookup("settings.notifications.open", LocaleHolder.currentLocale());
                        boolean x10 = composerTemp.changed(store);
                        Object nextSlot73 = composerTemp.nextSlot();
                        if (x10 || nextSlot73 == platformBridge) {
                            nextSlot73 = new SettingsActionHandler(store, (byte) 3);
                            composerTemp.updateSlot(nextSlot73);
                        }
                        BoxLayout.actionButton(string13, (ActionHandler) nextSlot73, PaddingModifier.fillWidth, false, composerTemp, 384, 8);
                        composerTemp.endGroup(false);
                    } else {
                        composerTemp.startGroup(-2131834076);
                        composerTemp.endGroup(false);
                    }
                    String string14 = Strings.lookup("settings.hide_info", LocaleHolder.currentLocale());
                    // Unlike the other switches, this value comes from the view model's hideInfo
                    // state, while its toggle handler still acts on the store.
                    boolean hideInfo = (Boolean) state.hideInfo.getValue();
                    boolean x11 = composerTemp.changed(store);
                    Object nextSlot74 = composerTemp.nextSlot();
                    if (x11 || nextSlot74 == platformBridge) {
                        nextSlot74 = new SettingsToggleHandler(store, (byte) 6);
                        composerTemp.updateSlot(nextSlot74);
                    }
                    String string15 = Strings.lookup("settings.hide_info.hint", LocaleHolder.currentLocale());
                    BoxLayout.switchRow(string14, hideInfo, (SingleArgFunction) nextSlot74, string15, false, composerTemp, 0, 16);
                    String string16 = Strings.lookup("settings.battery", LocaleHolder.currentLocale());
                    boolean battery = (Boolean) store.batteryExempt.getValue();
                    boolean x12 = composerTemp.changed(store);
                    Object nextSlot12 = composerTemp.nextSlot();
                    if (x12 || nextSlot12 == platformBridge) {
                        nextSlot12 = new SettingsToggleHandler(store, (byte) 7);
                        composerTemp.updateSlot(nextSlot12);
                    }
                    String string17 = Strings.lookup("settings.battery.hint", LocaleHolder.currentLocale());
                    BoxLayout.switchRow(string16, battery, (SingleArgFunction) nextSlot12, string17, false, composerTemp, 0, 16);
                    String string18 = Strings.lookup("settings.show_diag", LocaleHolder.currentLocale());
                    boolean showDiagnostics = (Boolean) store.showDiagnostics.getValue();
                    boolean x13 = composerTemp.changed(store);
                    Object nextSlot75 = composerTemp.nextSlot();
                    if (x13 || nextSlot75 == platformBridge) {
                        nextSlot75 = new SettingsToggleHandler(store, (byte) 8);
                        composerTemp.updateSlot(nextSlot75);
                    }
                    BoxLayout.switchRow(string18, showDiagnostics, (SingleArgFunction) nextSlot75, noHint, false, composerTemp, 0, 24);
                    // The foreign switch appears only when the store reports it available. Both
                    // branches are followed by one shared endGroup call, and only the else branch
                    // calls startGroup directly.
                    if ((Boolean) store.foreignAvailable.getValue()) {
                        String string19 = Text.lookupInGroup(-900039724, composerTemp, "settings.foreign");
                        boolean foreignEnabled = (Boolean) store.foreignEnabled.getValue();
                        boolean x14 = composerTemp.changed(store);
                        Object nextSlot76 = composerTemp.nextSlot();
                        if (x14 || nextSlot76 == platformBridge) {
                            nextSlot76 = new SettingsToggleHandler(store, (byte) 9);
                            composerTemp.updateSlot(nextSlot76);
                        }
                        String string20 = Strings.lookup("settings.foreign.hint", LocaleHolder.currentLocale());
                        BoxLayout.switchRow(string19, foreignEnabled, (SingleArgFunction) nextSlot76, string20, false, composerTemp, 0, 16);
                    } else {
                        composerTemp.startGroup(-2131314268);
                    }
                    composerTemp.endGroup(false);
                    // The Hysteria2 switch is shown when any profile has a server of protocol type 5, or when it is already on
                    List profileList = state.profiles;
                    boolean hasHysteria2Server = false;
                    // A null or empty profile list leaves the flag false, so the switch then
                    // depends only on hysteria2Enabled. The labeled break stops both loops at the
                    // first matching server.
                    if (profileList != null && !profileList.isEmpty()) {
                        ListIterator it = profileList.listIterator();
                        profiles:
                        while (it.hasNext()) {
                            ArrayList serverList2 = ((ServerInfo) it.next()).servers;
                            int size = serverList2.size();
                            for (int k = 0; k < size; k++) {
                                if (((ServerEntry) serverList2.get(k)).protocol == 5) {
                                    hasHysteria2Server = true;
                                    break profiles;
                                }
                            }
                        }
                    }
                    // Because hysteria2Enabled alone also passes this test, an enabled switch
                    // stays visible when no matching server remains.
                    if (hasHysteria2Server || (Boolean) hysteria2Enabled.getValue()) {
                        composerTemp.startGroup(-900034228);
                        MutableState localeState2 = LocaleHolder.state;
                        Map translations2 = Strings.translations;
                        String string21 = Strings.lookup("settings.hysteria2", LocaleHolder.currentLocale());
                        boolean hysteria2On = (Boolean) hysteria2Enabled.getValue();
                        boolean x15 = composerTemp.changed(store);
                        Object nextSlot77 = composerTemp.nextSlot();
                        if (x15 || nextSlot77 == platformBridge) {
                            nextSlot77 = new SettingsToggleHandler(store, (byte) 10);
                            composerTemp.updateSlot(nextSlot77);
                        }
                        BoxLayout.switchRow(string21, hysteria2On, (SingleArgFunction) nextSlot77, noHint, false, composerTemp, 0, 24);
                    } else {
                        composerTemp.startGroup(-2131182332);
                    }
                    composerTemp.endGroup(false);
                    ModifierCompanion expressiveGlobalModifier = ModifierCompanion.INSTANCE;
                    // The tile button and its hint are composed only at API level 33 or higher;
                    // lower levels get an empty keyed group.
                    if (Build.VERSION.SDK_INT >= 33) {
                        composerTemp.startGroup(-2131119092);
                        ViewBindingUtils.saveCompositionState(composerTemp, PaddingModifier.height(expressiveGlobalModifier, 6f));
                        MutableState localeState3 = LocaleHolder.state;
                        Map translations3 = Strings.translations;
                        String string22 = Strings.lookup("tile.add", LocaleHolder.currentLocale());
                        boolean x16 = composerTemp.changed(store);
                        Object nextSlot78 = composerTemp.nextSlot();
                        if (x16 || nextSlot78 == platformBridge) {
                            nextSlot78 = new SettingsActionHandler(store, (byte) 4);
                            composerTemp.updateSlot(nextSlot78);
                        }
                        BoxLayout.actionButton(string22, (ActionHandler) nextSlot78, PaddingModifier.fillWidth, false, composerTemp, 384, 8);
                        String string23 = Strings.lookup("tile.add.hint", LocaleHolder.currentLocale());
                        BoxLayout.hintText(string23, 0L, composerTemp, 0, 2);
                        composerTemp.endGroup(false);
                    } else {
                        composerTemp.startGroup(-2130911516);
                        composerTemp.endGroup(false);
                    }
                    // The widget button, its hint and the error text need API level 26 or higher.
                    // The error text shows the store's widgetPinError value.
                    if (Build.VERSION.SDK_INT >= 26) {
                        composerTemp.startGroup(-2130846633);
                        ViewBindingUtils.saveCompositionState(composerTemp, PaddingModifier.height(expressiveGlobalModifier, 6f));
                        MutableState localeState4 = LocaleHolder.state;
                        Map translations4 = Strings.translations;
                        String string24 = Strings.lookup("widget.add", LocaleHolder.currentLocale());
                        boolean x17 = composerTemp.changed(store);
                        Object nextSlot79 = composerTemp.nextSlot();
                        if (x17 || nextSlot79 == platformBridge) {
                            nextSlot79 = new SettingsActionHandler(store, (byte) 2);
                            composerTemp.updateSlot(nextSlot79);
                        }
                        BoxLayout.actionButton(string24, (ActionHandler) nextSlot79, PaddingModifier.fillWidth, false, composerTemp, 384, 8);
                        String string25 = Strings.lookup("widget.add.hint", LocaleHolder.currentLocale());
                        BoxLayout.hintText(string25, 0L, composerTemp, 0, 2);
                        MutableState widgetPinError2 = store.widgetPinError;
                        BoxLayout.errorText((String) widgetPinError2.getValue(), false, composerTemp, 0, 2);
                        composerTemp.endGroup(false);
                    } else {
                        composerTemp.startGroup(-2130588124);
                        composerTemp.endGroup(false);
                    }
                } else {
                    composerTemp.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LayoutScope RowScope2 = (LayoutScope) obj;
                Composer composerTemp4 = (Composer) composer;
                int index6 = ((Number) obj3).intValue();
                RowScope2.getClass();
                if (composerTemp4.shouldCompose(index6 & 1, (index6 & 0x11) != 16 ? true : z)) {
                    MutableState localeState = LocaleHolder.state;
                    Map translations = Strings.translations;
                    // Three headed sections follow in a fixed order: language, theme, font. Each
                    // heading uses the title weight, and each body is a keyed composable lambda
                    // passed to BoxLayout.section with the same padding modifier. An 8f height
                    // call separates each body from the next heading.
                    String string26 = Strings.lookup("settings.language", LocaleHolder.currentLocale());
                    TextCommitInfo fontWeight2 = TextCommitInfo.TITLE_WEIGHT;
                    StyledText.text(string26, null, 0L, 0L, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composerTemp4, 1572864, 0, 262078);
                    ModifierCompanion vanillaGlobalModifier5 = ModifierCompanion.INSTANCE;
                    // The language and theme bodies come from SettingsSectionContent variants 4
                    // and 5, both bound to the store.
                    BoxLayout.section(Spacing.padding(vanillaGlobalModifier5, 0.0f, 4f, 0.0f, 0.0f, 13), 0.0f,
                            StateFlowFactory.composableLambda(-372236824, new SettingsSectionContent(store, (byte) 4), composerTemp4),
                            composerTemp4, 390, 2);
                    ViewBindingUtils.saveCompositionState(composerTemp4, PaddingModifier.height(vanillaGlobalModifier5, 8f));
                    String string27 = Strings.lookup("settings.theme", LocaleHolder.currentLocale());
                    StyledText.text(string27, null, 0L, 0L, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composerTemp4, 1572864, 0, 262078);
                    BoxLayout.section(Spacing.padding(vanillaGlobalModifier5, 0.0f, 4f, 0.0f, 0.0f, 13), 0.0f,
                            StateFlowFactory.composableLambda(-1248016481, new SettingsSectionContent(store, (byte) 5), composerTemp4),
                            composerTemp4, 390, 2);
                    ViewBindingUtils.saveCompositionState(composerTemp4, PaddingModifier.height(vanillaGlobalModifier5, 8f));
                    String stringIndex = Strings.lookup("settings.font", LocaleHolder.currentLocale());
                    StyledText.text(stringIndex, null, 0L, 0L, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composerTemp4, 1572864, 0, 262078);
                    // The font body reuses this class through the two-argument constructor, so it
                    // runs the default branch with this instance's view model and store and shows
                    // the three size chips.
                    BoxLayout.section(Spacing.padding(vanillaGlobalModifier5, 0.0f, 4f, 0.0f, 0.0f, 13), 0.0f,
                            StateFlowFactory.composableLambda(-84435296, new SettingsContent(state, store), composerTemp4),
                            composerTemp4, 390, 2);
                } else {
                    composerTemp4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FlowScope FlowRow = (FlowScope) obj;
                Composer composerTemp2 = (Composer) composer;
                int notInt2 = ((Number) obj3).intValue();
                FlowRow.getClass();
                if (composerTemp2.shouldCompose(notInt2 & 1, (notInt2 & 0x11) != 16 ? true : z)) {
                    // One filter chip is shown per option in the fixed order small, medium, large.
                    // A chip is selected when the view model's widgetSize equals its option, so at
                    // most one is selected. For example, "medium" selects only the middle chip,
                    // and any other value selects none.
                    for (String sizeOption : (List<String>) ArrayUtils.listOf(new String[]{"small", "medium", "large"})) {
                        MutableState widgetSize2 = state.widgetSize;
                        boolean z4 = Equality.areEqual((String) widgetSize2.getValue(), sizeOption);
                        // The select handler is remembered per chip and rebuilt when either the
                        // store or the option string changes. It is a StoreValueAction in variant
                        // 1 that carries the option.
                        boolean x18 = composerTemp2.changed(store) | composerTemp2.changedValue(sizeOption);
                        Object nextSlot = composerTemp2.nextSlot();
                        if (x18 || nextSlot == platformBridge) {
                            nextSlot = new StoreValueAction(store, sizeOption, (byte) 1);
                            composerTemp2.updateSlot(nextSlot);
                        }
                        // A new label object is created on every pass, and composableLambda
                        // receives the same key for all three chips.
                        LabelContent composableFunctionInstance = new LabelContent(sizeOption, (byte) 1);
                        ComposableContent label = StateFlowFactory.composableLambda(532395061, composableFunctionInstance, composerTemp2);
                        Chips.filterChip(z4, (ActionHandler) nextSlot, label, null, false, null, null, null, null, composerTemp2, 384, 4088);
                    }
                } else {
                    composerTemp2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public SettingsContent(VpnSettingsStore store, VpnViewModel state, byte b) {
        this.mode = b;
        this.store = store;
        this.state = state;
    }
}
