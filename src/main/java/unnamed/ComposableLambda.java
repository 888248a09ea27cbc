/*
 * Draws several parts of a Compose VPN screen from one Function3 class, with kind choosing the
 * body. Callers pass a scope or padding, the Composer and the changed-bit int to invoke, and each
 * body first asks composer.shouldExecute whether to run or skip its group. Kind 0 lays out the
 * main screen from the view model's status states and current tab. Kind 1 lists connection details
 * with two buttons, kind 2 emits the navigation items, kind 3 shows a label with a dropdown glyph
 * and kind 4 the provider details.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class backs several composable lambdas. kind selects the body in invoke and decides what
 * captured and owner hold; every case returns unit.
 */
public final class ComposableLambda implements Function3 {
    /**
     * Values 0 to 4 pick a body in invoke; any other value draws nothing.
     */
    public final byte kind;
    /**
     * Per kind it holds the scope holder (0), the ConnectionState (1), the list of tab Triples
     * (2), the label function (3) or the ProviderInfo (4).
     */
    public final Object captured;
    /**
     * The VpnViewModel in kinds 0, 1, 2 and 4; in kind 3 it is the item handed to the label
     * function and may be null.
     */
    public final Object owner;

    /**
     * Stores obj as captured and the view model as owner. The other constructor takes them in the
     * opposite order, so choosing the wrong one swaps the two fields.
     */
    public ComposableLambda(Object obj, VpnViewModel vpnViewModel, byte b) {
        this.kind = b;
        this.captured = obj;
        this.owner = vpnViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyMarker empty = Composer.Empty;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.captured;
        Object obj5 = this.owner;
        switch (b) {
            case 0:
                VpnViewModel vpnViewModel = (VpnViewModel) obj5;
                CoroutineScopeHolder host = (CoroutineScopeHolder) obj4;
                PaddingValues innerPadding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The low bits masked by 6 describe the padding argument; when the caller left
                // them zero the composer compares innerPadding itself and records 4 for changed or
                // 2 for unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(innerPadding) ? 4 : 2;
                }
                // The second argument is false only when changed & 19 equals 18, e.g. changed 18
                // after an unchanged padding; a changed padding sets 4, giving changed & 19 of 20
                // & 19 = 16, so the body must run.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // Screen body: status banners first, then the content of the selected tab.
                    FillElement fillWidth = SizeKt.b;
                    // The outer box applies the scaffold padding and paints the colour in field n
                    // of the consumed ColorScheme with Shapes.rect.
                    Modifier boxModifier = LocalizedText.background(LayoutKt.padding(fillWidth, innerPadding), ((ColorScheme) composer.consume(ColorSchemeKt.a)).n, Shapes.rect);
                    j61 boxPolicy = BoxKt.c(k3.S, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ArrayUtils.materializeModifier(composer, boxModifier);
                    // Each startReusableNode opens a layout node that a later end(true) closes;
                    // the two end(true) calls at the bottom close the column and then this box.
                    composer.startReusableNode();
                    NodeConstructor nodeFactory = LayoutNode.FACTORY;
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run as policy, locals, hash, then modifier, and the same four
                    // setter objects are reused for the column and the reconnect row.
                    NodeSetter setPolicy = k3.p0;
                    gz0.y(setPolicy, composer, boxPolicy);
                    NodeSetter setLocals = k3.o0;
                    gz0.y(setLocals, composer, locals);
                    NodeSetter setHash = k3.q0;
                    gz0.y(setHash, composer, Integer.valueOf(keyHash));
                    gz0.w(composer);
                    NodeSetter setModifier = k3.n0;
                    gz0.y(setModifier, composer, materialized);
                    Modifier columnModifier = SizeKt.m(fillWidth, 720.0f);
                    Alignment horizontalAlignment = k3.d0;
                    RowColumnMeasurePolicy columnPolicy = ts.a(Arrangement.c, horizontalAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                    Modifier materialized2 = ArrayUtils.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    gz0.y(setPolicy, composer, columnPolicy);
                    gz0.y(setLocals, composer, locals2);
                    FormatKt.updateCompositeHash(keyHash2, composer, setHash, composer);
                    gz0.y(setModifier, composer, materialized2);
                    // These states are read during composition, so a change to any of them
                    // recomposes this body.
                    MutableState serviceAvailable = vpnViewModel.serviceAvailable;
                    MutableState messageIsSuccess = vpnViewModel.messageIsSuccess;
                    MutableState statusMessage = vpnViewModel.statusMessage;
                    if (!(Boolean) serviceAvailable.getValue()) {
                        // Both branches of each condition open a replace group with its own key,
                        // even the empty one, so the composer can tell which branch ran last time
                        // and keep later slots aligned.
                        composer.startReplaceGroup(1772445346);
                        MutableState languageState = LocaleHolder.state;
                        Map table = Strings.table;
                        // Two translated strings joined by a newline, both looked up for the
                        // current locale on every recomposition.
                        LocalizedText.banner(Strings.translate("state.service_down", LocaleHolder.current()) + "\n" + Strings.translate("state.service_hint", LocaleHolder.current()), "red", LayoutKt.padding(modifierCompanion, 16.0f, 8.0f, 16.0f, 0.0f), false, composer, 432, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-888650917);
                        composer.end(false);
                    }
                    if (vpnViewModel.canReconnect()) {
                        composer.startReplaceGroup(1772457529);
                        Modifier rowModifier = LayoutKt.padding(modifierCompanion, 16.0f, 8.0f, 16.0f, 8.0f);
                        uc rowAlignment = new uc((byte) 0);
                        RowColumnMeasurePolicy rowPolicy = ts.a(new Arrangement(8.0f, rowAlignment), horizontalAlignment, composer, 6);
                        int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
                        Modifier materialized3 = ArrayUtils.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        gz0.y(setPolicy, composer, rowPolicy);
                        gz0.y(setLocals, composer, locals3);
                        FormatKt.updateCompositeHash(keyHash3, composer, setHash, composer);
                        gz0.y(setModifier, composer, materialized3);
                        MutableState languageState2 = LocaleHolder.state;
                        Map table2 = Strings.table;
                        LocalizedText.banner(Strings.translate("settings.reconnect", LocaleHolder.current()), "amber", null, false, composer, 48, 12);
                        // The label switches between the working and the now text as
                        // isReconnecting() changes.
                        String reconnectLabel = Strings.translate(vpnViewModel.isReconnecting() ? "settings.reconnect.working" : "settings.reconnect.now", LocaleHolder.current());
                        boolean modelChanged = composer.changedInstance(vpnViewModel);
                        Object reconnectAction = composer.rememberedValue();
                        // The handler is rebuilt only when the composer reports a different view
                        // model instance or the slot is still empty, so recompositions reuse the
                        // same SettingsActionHandler2.
                        if (modelChanged || reconnectAction == empty) {
                            reconnectAction = new SettingsActionHandler2(vpnViewModel, (byte) 2);
                            composer.updateRememberedValue(reconnectAction);
                        }
                        // Enabled only when no reconnect is running and busy is false; e.g. busy
                        // true disables the button even while isReconnecting() is false.
                        LocalizedText.actionButton(reconnectLabel, (ActionHandler) reconnectAction, SizeKt.a, !vpnViewModel.isReconnecting() && !(Boolean) vpnViewModel.busy.getValue(), composer, 384, 0);
                        // end(true) closes the row node and end(false) its replace group; the
                        // order must match the start calls above.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-887851365);
                        composer.end(false);
                    }
                    // An empty message hides the banner. Otherwise the colour is green when the
                    // success flag is true and blue when it is false, and the flag is passed on as
                    // well.
                    if (((String) statusMessage.getValue()).length() > 0) {
                        composer.startReplaceGroup(1772482860);
                        LocalizedText.banner((String) statusMessage.getValue(), ((Boolean) messageIsSuccess.getValue()).booleanValue() ? "green" : "blue", LayoutKt.padding(modifierCompanion, 16.0f, 8.0f, 16.0f, 8.0f), (Boolean) messageIsSuccess.getValue(), composer, 384, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-887478373);
                        composer.end(false);
                    }
                    // A null tab makes this String switch throw NullPointerException; any unknown
                    // key, e.g. "about", falls through to the home screen.
                    switch (vpnViewModel.currentTab()) {
                        case "diag":
                            composer.startReplaceGroup(1772493500);
                            ScopeExtensions.diagnosticsScreen(vpnViewModel, composer, 8);
                            composer.end(false);
                            break;
                        case "subscription":
                            composer.startReplaceGroup(1772489574);
                            LocalizedText.subscriptionScreen(vpnViewModel, host, composer, 8);
                            composer.end(false);
                            break;
                        case "settings":
                            composer.startReplaceGroup(1772491801);
                            ArrayUtils.settingsScreen(vpnViewModel, composer, 8);
                            composer.end(false);
                            break;
                        default:
                            composer.startReplaceGroup(1772495224);
                            LayoutKt.homeScreen(vpnViewModel, composer, 8);
                            composer.end(false);
                            break;
                    }
                    composer.end(true);
                    composer.end(true);
                } else {
                    // When skipped, the composer keeps this group's previous output unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ConnectionState connectionState = (ConnectionState) obj4;
                VpnViewModel vpnViewModel2 = (VpnViewModel) obj5;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                // No argument comparison is done here; only bits 1, 16 and 17 decide, e.g. changed
                // 16 gives false while 0 gives true.
                if (composer3.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    composer3.startReplaceGroup(-1071598342);
                    // details must be a List of QueryParam whose first and second are Strings;
                    // each becomes one info row in list order inside one replace group.
                    ListIterator listIterator = ((List) connectionState.details).listIterator();
                    while (true) {
                        ListIterator rows = listIterator;
                        if (!rows.hasNext()) {
                            break;
                        }
                        QueryParam row = (QueryParam) rows.next();
                        LocalizedText.infoRow((String) row.first, (String) row.second, composer3, 0);
                    }
                    composer3.end(false);
                    gz0.a(composer3, SizeKt.c(modifierCompanion, 6.0f));
                    MutableState languageState3 = LocaleHolder.state;
                    Map table3 = Strings.table;
                    String killSwitchLabel = Strings.translate("settings.killswitch.open", LocaleHolder.current());
                    // Both buttons remember their handlers in consecutive slots read in call
                    // order: kind 12 for the kill switch button and kind 13 for the battery
                    // button. Reordering the calls shifts which slot each reads.
                    boolean modelChanged2 = composer3.changedInstance(vpnViewModel2);
                    Object killSwitchAction = composer3.rememberedValue();
                    if (modelChanged2 || killSwitchAction == empty) {
                        killSwitchAction = new SettingsActionHandler2(vpnViewModel2, (byte) 12);
                        composer3.updateRememberedValue(killSwitchAction);
                    }
                    ActionHandler openKillSwitch = (ActionHandler) killSwitchAction;
                    FillElement fillWidth2 = SizeKt.a;
                    LocalizedText.secondaryButton(killSwitchLabel, openKillSwitch, fillWidth2, false, composer3, 384, 8);
                    String batteryLabel = Strings.translate("diag.android.battery", LocaleHolder.current());
                    boolean modelChanged3 = composer3.changedInstance(vpnViewModel2);
                    Object batteryAction = composer3.rememberedValue();
                    if (modelChanged3 || batteryAction == empty) {
                        batteryAction = new SettingsActionHandler2(vpnViewModel2, (byte) 13);
                        composer3.updateRememberedValue(batteryAction);
                    }
                    LocalizedText.secondaryButton(batteryLabel, (ActionHandler) batteryAction, LayoutKt.padding(fillWidth2, 0.0f, 6.0f, 0.0f, 0.0f, 13), false, composer3, 384, 8);
                    // Returns straight after drawing; skipToGroupEnd below runs only when
                    // shouldExecute refused.
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 2:
                List list = (List) obj4;
                VpnViewModel vpnViewModel3 = (VpnViewModel) obj5;
                RowScope rowScope = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                // Same argument check as kind 0, applied to the row scope.
                if ((changed3 & 6) == 0) {
                    changed3 |= composer4.changed(rowScope) ? 4 : 2;
                }
                if (composer4.shouldExecute(changed3 & 1, (changed3 & 19) != 18)) {
                    // Each Triple is key, title, icon, and an item is selected when currentTab()
                    // equals its key.
                    for (Triple tab : (List<Triple>) list) {
                        String key = (String) tab.getFirst();
                        String title = (String) tab.getSecond();
                        ImageVector icon = (ImageVector) tab.getThird();
                        boolean selected = Equality.areEqual(vpnViewModel3.currentTab(), key);
                        // A ViewModelStringAction of kind 4 is remembered per item and rebuilt
                        // when the view model instance or the key changes, so a fixed tab list
                        // keeps its handlers across recompositions.
                        boolean inputsChanged = composer4.changedInstance(vpnViewModel3) | composer4.changed(key);
                        Object selectAction = composer4.rememberedValue();
                        if (inputsChanged || selectAction == empty) {
                            selectAction = new ViewModelStringAction(vpnViewModel3, key, (byte) 4);
                            composer4.updateRememberedValue(selectAction);
                        }
                        // Icon and label are passed as composable lambdas built by m2.x from
                        // NavItemContent kinds 1 and 2, the label one also getting the view model.
                        // Only changed3 & 0xe, the row scope bits, is forwarded together with
                        // fixed flags.
                        NavigationBarKt.b(rowScope, selected, (ActionHandler) selectAction, m2.x(-632876598, new NavItemContent(icon, title, (byte) 1), composer4), null, false, m2.x(-632876598, new NavItemContent(vpnViewModel3, title, (byte) 2), composer4), false, null, composer4, changed3 & 0xe | 0x180c00);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                Function1 labelOf = (Function1) obj4;
                RowScope rowScope2 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                if ((changed4 & 6) == 0) {
                    // Same check as kind 2 with the ternary inverted: unchanged still records 2
                    // and changed 4.
                    changed4 |= !composer6.changed(rowScope2) ? 2 : 4;
                }
                if (composer6.shouldExecute(changed4 & 1, (changed4 & 19) != 18)) {
                    String text;
                    // owner is the current item. A null item or a null label from labelOf both
                    // show "—".
                    if (obj5 == null || (text = (String) labelOf.invoke(obj5)) == null) {
                        text = "—";
                    }
                    Modifier textModifier = rowScope2.a(modifierCompanion);
                    // The colour read sits in its own replace group, while the glyph below reads
                    // the same scheme field q again without one.
                    composer6.startReplaceGroup(-2084235895);
                    CompositionLocal themeKey = ColorSchemeKt.a;
                    long textColor = ((ColorScheme) composer6.consume(themeKey)).q;
                    composer6.end(false);
                    TextKt.b(text, textModifier, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer6, 0, 24960, 241656);
                    // The ▾ glyph follows the label in the row and uses the same colour.
                    TextKt.b("▾", null, ((ColorScheme) composer6.consume(themeKey)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 4:
                VpnViewModel vpnViewModel4 = (VpnViewModel) obj5;
                ProviderInfo providerInfo = (ProviderInfo) obj4;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                // Draws the details of the captured ProviderInfo with the view model; the
                // visibility scope is not used.
                if (composer7.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    LayoutKt.providerDetails(vpnViewModel4, providerInfo, composer7, 72);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
        // Reached only for kinds outside 0 to 4, drawing nothing.
        return unit;
    }

    /**
     * Takes owner first and captured second, the reverse of the VpnViewModel constructor. Java
     * picks that constructor whenever the second argument's static type is VpnViewModel.
     */
    public ComposableLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj;
        this.captured = obj2;
    }
}
