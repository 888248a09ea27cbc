package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * One class backs several composable lambdas. kind selects the body in f and decides what captured
 * and owner hold; case 6 and the default return a modifier, the other cases return unit.
 */
public final class ComposableLambda implements dk0 {
    public final byte kind;
    public final Object captured;
    public final Object owner;

    /**
     * The captured value comes first and the view model second. The other constructor takes its
     * arguments in the opposite order.
     */
    public ComposableLambda(Object obj, VpnViewModel vpnViewModel, byte b) {
        this.kind = b;
        this.captured = obj;
        this.owner = vpnViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        q71 modifierCompanion = q71.a;
        to empty = tv.a;
        rl2 unit = rl2.a;
        Object obj4 = this.captured;
        Object obj5 = this.owner;
        switch (b) {
            case 0:
                VpnViewModel vpnViewModel = (VpnViewModel) obj5;
                ho0 host = (ho0) obj4;
                fi1 innerPadding = (fi1) obj;
                hl0 composer = (hl0) obj2;
                int changed = (Integer) obj3;
                // When bits 1 and 2 of changed are both zero, innerPadding is compared here: the
                // result sets 4 if f returns true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(innerPadding) ? 4 : 2;
                }
                // The body runs when N returns true for bit 0 and for whether the bits masked by
                // 19 differ from 18. Otherwise only Q is called and nothing else in this case
                // runs.
                if (composer.N(changed & 1, (changed & 19) != 18)) {
                    // Screen body: status banners first, then the content of the selected tab.
                    je0 fillWidth = v32.b;
                    t71 boxModifier = LocalizedText.y(LayoutKt.U(fillWidth, innerPadding), ((js) composer.j(ls.a)).n, xt0.p);
                    j61 boxPolicy = oh.c(k3.S, false);
                    int keyHash = Long.hashCode(composer.T);
                    lk1 locals = composer.l();
                    t71 materialized = ArrayUtils.G(composer, boxModifier);
                    // Each layout node follows the same sequence: Y, then k with nodeFactory or h0
                    // depending on S, then policy, locals, composite hash and modifier. The column
                    // below and the reconnect row repeat this order.
                    composer.Y();
                    gw nodeFactory = vw0.F0;
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    av setPolicy = k3.p0;
                    gz0.y(setPolicy, composer, boxPolicy);
                    av setLocals = k3.o0;
                    gz0.y(setLocals, composer, locals);
                    av setHash = k3.q0;
                    gz0.y(setHash, composer, Integer.valueOf(keyHash));
                    gz0.w(composer);
                    av setModifier = k3.n0;
                    gz0.y(setModifier, composer, materialized);
                    t71 columnModifier = v32.m(fillWidth, 720.0f);
                    og horizontalAlignment = k3.d0;
                    vs columnPolicy = ts.a(as2.c, horizontalAlignment, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    lk1 locals2 = composer.l();
                    t71 materialized2 = ArrayUtils.G(composer, columnModifier);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    gz0.y(setPolicy, composer, columnPolicy);
                    gz0.y(setLocals, composer, locals2);
                    FormatKt.updateCompositeHash(keyHash2, composer, setHash, composer);
                    gz0.y(setModifier, composer, materialized2);
                    fj1 serviceAvailable = vpnViewModel.serviceAvailable;
                    fj1 messageIsSuccess = vpnViewModel.messageIsSuccess;
                    fj1 statusMessage = vpnViewModel.statusMessage;
                    // Both branches call V with their own distinct key and then p(false), so every
                    // path makes the same number of V and p calls. The banners below follow the
                    // same rule.
                    if (!(Boolean) serviceAvailable.getValue()) {
                        composer.V(1772445346);
                        fj1 languageState = SessionState.current;
                        Map table = Strings.table;
                        // The banner text is the two translated strings joined by a newline, in
                        // the current language.
                        LocalizedText.banner(Strings.translate("state.service_down", SessionState.language()) + "\n" + Strings.translate("state.service_hint", SessionState.language()), "red", LayoutKt.Y(modifierCompanion, 16.0f, 8.0f, 16.0f, 0.0f), false, composer, 432, 8);
                        composer.p(false);
                    } else {
                        composer.V(-888650917);
                        composer.p(false);
                    }
                    if (vpnViewModel.canReconnect()) {
                        composer.V(1772457529);
                        t71 rowModifier = LayoutKt.Y(modifierCompanion, 16.0f, 8.0f, 16.0f, 8.0f);
                        uc rowAlignment = new uc((byte) 0);
                        vs rowPolicy = ts.a(new yc(8.0f, rowAlignment), horizontalAlignment, composer, 6);
                        int keyHash3 = Long.hashCode(composer.T);
                        lk1 locals3 = composer.l();
                        t71 materialized3 = ArrayUtils.G(composer, rowModifier);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        gz0.y(setPolicy, composer, rowPolicy);
                        gz0.y(setLocals, composer, locals3);
                        FormatKt.updateCompositeHash(keyHash3, composer, setHash, composer);
                        gz0.y(setModifier, composer, materialized3);
                        fj1 languageState2 = SessionState.current;
                        Map table2 = Strings.table;
                        LocalizedText.banner(Strings.translate("settings.reconnect", SessionState.language()), "amber", null, false, composer, 48, 12);
                        // The label switches to the working text while a reconnect is in progress.
                        String reconnectLabel = Strings.translate(vpnViewModel.isReconnecting() ? "settings.reconnect.working" : "settings.reconnect.now", SessionState.language());
                        boolean modelChanged = composer.h(vpnViewModel);
                        // The value read by K is reused unless the view model differs or nothing
                        // is stored yet. Only then is a new action built and stored with e0. Every
                        // cached action and object below uses this pattern.
                        Object reconnectAction = composer.K();
                        if (modelChanged || reconnectAction == empty) {
                            reconnectAction = new ViewModelAction(vpnViewModel, (byte) 2);
                            composer.e0(reconnectAction);
                        }
                        // The button is disabled while a reconnect is running or while busy is
                        // true.
                        LocalizedText.actionButton(reconnectLabel, (mj0) reconnectAction, v32.a, !vpnViewModel.isReconnecting() && !(Boolean) vpnViewModel.busy.getValue(), composer, 384, 0);
                        // p(true) pairs with the row's Y and p(false) with the V above. Keep both,
                        // in this order.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.V(-887851365);
                        composer.p(false);
                    }
                    // An empty status message shows no banner. Success messages are green, all
                    // others blue.
                    if (((String) statusMessage.getValue()).length() > 0) {
                        composer.V(1772482860);
                        LocalizedText.banner((String) statusMessage.getValue(), ((Boolean) messageIsSuccess.getValue()).booleanValue() ? "green" : "blue", LayoutKt.Y(modifierCompanion, 16.0f, 8.0f, 16.0f, 8.0f), (Boolean) messageIsSuccess.getValue(), composer, 384, 0);
                        composer.p(false);
                    } else {
                        composer.V(-887478373);
                        composer.p(false);
                    }
                    // currentTab() must not return null, because a switch on a null String throws
                    // NullPointerException. Any key not listed falls through to the home screen.
                    switch (vpnViewModel.currentTab()) {
                        case "diag":
                            composer.V(1772493500);
                            ScopeExtensions.diagnosticsScreen(vpnViewModel, composer, 8);
                            composer.p(false);
                            break;
                        case "subscription":
                            composer.V(1772489574);
                            LocalizedText.subscriptionScreen(vpnViewModel, host, composer, 8);
                            composer.p(false);
                            break;
                        case "settings":
                            composer.V(1772491801);
                            ArrayUtils.settingsScreen(vpnViewModel, composer, 8);
                            composer.p(false);
                            break;
                        default:
                            composer.V(1772495224);
                            LayoutKt.homeScreen(vpnViewModel, composer, 8);
                            composer.p(false);
                            break;
                    }
                    // These two calls pair with the column and the box opened above, innermost
                    // first.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                ConnectionState connectionState = (ConnectionState) obj4;
                VpnViewModel vpnViewModel2 = (VpnViewModel) obj5;
                ws columnScope = (ws) obj;
                hl0 composer3 = (hl0) obj2;
                int changed2 = (Integer) obj3;
                // columnScope is never compared here, so only bit 0 and the bits masked by 17
                // decide whether the body runs.
                if (composer3.N(changed2 & 1, (changed2 & 17) != 16)) {
                    composer3.V(-1071598342);
                    // One info row is drawn per entry of connectionState.details, using that
                    // entry's Q and R strings.
                    ListIterator listIterator = ((x42) connectionState.details).listIterator();
                    while (true) {
                        rn0 rows = (rn0) listIterator;
                        if (!rows.hasNext()) {
                            break;
                        }
                        ni1 row = (ni1) rows.next();
                        LocalizedText.infoRow((String) row.Q, (String) row.R, composer3, 0);
                    }
                    composer3.p(false);
                    gz0.a(composer3, v32.c(modifierCompanion, 6.0f));
                    fj1 languageState3 = SessionState.current;
                    Map table3 = Strings.table;
                    String killSwitchLabel = Strings.translate("settings.killswitch.open", SessionState.language());
                    boolean modelChanged2 = composer3.h(vpnViewModel2);
                    Object killSwitchAction = composer3.K();
                    if (modelChanged2 || killSwitchAction == empty) {
                        killSwitchAction = new ViewModelAction(vpnViewModel2, (byte) 12);
                        composer3.e0(killSwitchAction);
                    }
                    mj0 openKillSwitch = (mj0) killSwitchAction;
                    je0 fillWidth2 = v32.a;
                    LocalizedText.secondaryButton(killSwitchLabel, openKillSwitch, fillWidth2, false, composer3, 384, 8);
                    String batteryLabel = Strings.translate("diag.android.battery", SessionState.language());
                    boolean modelChanged3 = composer3.h(vpnViewModel2);
                    Object batteryAction = composer3.K();
                    if (modelChanged3 || batteryAction == empty) {
                        batteryAction = new ViewModelAction(vpnViewModel2, (byte) 13);
                        composer3.e0(batteryAction);
                    }
                    LocalizedText.secondaryButton(batteryLabel, (mj0) batteryAction, LayoutKt.Z(fillWidth2, 0.0f, 6.0f, 0.0f, 0.0f, 13), false, composer3, 384, 8);
                    return unit;
                }
                composer3.Q();
                return unit;
            case 2:
                List list = (List) obj4;
                VpnViewModel vpnViewModel3 = (VpnViewModel) obj5;
                hv1 rowScope = (hv1) obj;
                hl0 composer4 = (hl0) obj2;
                int changed3 = (Integer) obj3;
                if ((changed3 & 6) == 0) {
                    changed3 |= composer4.f(rowScope) ? 4 : 2;
                }
                if (composer4.N(changed3 & 1, (changed3 & 19) != 18)) {
                    // Each tab entry carries its key in Q, its title in R and its icon in S. An
                    // item is selected when its key equals currentTab().
                    for (kk2 tab : (List<kk2>) list) {
                        String key = (String) tab.Q;
                        String title = (String) tab.R;
                        zp0 icon = (zp0) tab.S;
                        boolean selected = yt0.g(vpnViewModel3.currentTab(), key);
                        // The non-short-circuit | makes both comparisons run on every pass. With
                        // || the second call would be skipped whenever the first returned true.
                        boolean inputsChanged = composer4.h(vpnViewModel3) | composer4.f(key);
                        Object selectAction = composer4.K();
                        if (inputsChanged || selectAction == empty) {
                            selectAction = new ViewModelStringAction(vpnViewModel3, key, (byte) 4);
                            composer4.e0(selectAction);
                        }
                        // Only bits 1 to 3 of changed3 are forwarded, combined with the constant
                        // 0x180c00.
                        mb1.b(rowScope, selected, (mj0) selectAction, m2.x(-632876598, new NavItemContent(icon, title, (byte) 1), composer4), null, false, m2.x(-632876598, new NavItemContent(vpnViewModel3, title, (byte) 2), composer4), false, null, composer4, changed3 & 0xe | 0x180c00);
                    }
                } else {
                    composer4.Q();
                }
                return unit;
            case 3:
                oj0 labelOf = (oj0) obj4;
                hv1 rowScope2 = (hv1) obj;
                hl0 composer6 = (hl0) obj2;
                int changed4 = (Integer) obj3;
                if ((changed4 & 6) == 0) {
                    // The same flag rule as case 0 is written inverted: f returning false sets 2,
                    // and true sets 4.
                    changed4 |= !composer6.f(rowScope2) ? 2 : 4;
                }
                if (composer6.N(changed4 & 1, (changed4 & 19) != 18)) {
                    String text;
                    // A null item and a null label both show an em dash. labelOf is only called
                    // with a non-null obj5.
                    if (obj5 == null || (text = (String) labelOf.k(obj5)) == null) {
                        text = "—";
                    }
                    t71 textModifier = rowScope2.a(modifierCompanion);
                    composer6.V(-2084235895);
                    ca0 themeKey = ls.a;
                    long textColor = ((js) composer6.j(themeKey)).q;
                    composer6.p(false);
                    bg2.b(text, textModifier, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer6, 0, 24960, 241656);
                    bg2.b("▾", null, ((js) composer6.j(themeKey)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.Q();
                }
                return unit;
            case 4:
                VpnViewModel vpnViewModel4 = (VpnViewModel) obj5;
                ProviderInfo providerInfo = (ProviderInfo) obj4;
                px0 visibilityScope = (px0) obj;
                hl0 composer7 = (hl0) obj2;
                int changed5 = (Integer) obj3;
                if (composer7.N(changed5 & 1, (changed5 & 17) != 16)) {
                    LayoutKt.providerDetails(vpnViewModel4, providerInfo, composer7, 72);
                } else {
                    composer7.Q();
                }
                return unit;
            case 5:
                oj0 content = (oj0) obj5;
                wy item = (wy) obj4;
                ws cardScope = (ws) obj;
                hl0 composer8 = (hl0) obj2;
                int changed6 = (Integer) obj3;
                if (composer8.N(changed6 & 1, (changed6 & 17) != 16)) {
                    // One xy is stored per call site and reused. Its list a is cleared before
                    // content fills it again, so items from an earlier pass do not pile up.
                    Object cachedScope = composer8.K();
                    if (cachedScope == empty) {
                        cachedScope = new xy();
                        composer8.e0(cachedScope);
                    }
                    xy scopeImpl = (xy) cachedScope;
                    scopeImpl.a.clear();
                    content.k(scopeImpl);
                    scopeImpl.a(item, composer8, 0);
                } else {
                    composer8.Q();
                }
                return unit;
            case 6:
                mj0 initialValue = (mj0) obj5;
                oj0 applyModifier = (oj0) obj4;
                hl0 composer9 = (hl0) obj2;
                // V here and p(false) before the return must stay paired. The default case has the
                // same pairing.
                composer9.V(759876635);
                Object cachedState = composer9.K();
                if (cachedState == empty) {
                    cachedState = t42.b(initialValue);
                    composer9.e0(cachedState);
                }
                y52 derived = (y52) cachedState;
                Object cachedAnimation = composer9.K();
                // The animation is built once, from the value derived holds at that time. Later
                // changes of derived do not rebuild it; only the effect created below receives
                // derived.
                if (cachedAnimation == empty) {
                    ae1 value = (ae1) derived.getValue();
                    long packed = value.a;
                    mk2 converter = b02.b;
                    long threshold = b02.c;
                    ae1 visibility = new ae1(threshold);
                    cachedAnimation = new fa(value, converter, visibility, 8);
                    composer9.e0(cachedAnimation);
                }
                fa animation = (fa) cachedAnimation;
                boolean animationChanged = composer9.h(animation);
                Object cachedEffect = composer9.K();
                if (animationChanged || cachedEffect == empty) {
                    cachedEffect = new o(derived, animation, null, (byte) 16);
                    composer9.e0(cachedEffect);
                }
                n41.f((ck0) cachedEffect, composer9, unit);
                za animatedValue = animation.c;
                boolean valueChanged = composer9.f(animatedValue);
                Object cachedReader = composer9.K();
                if (valueChanged || cachedReader == empty) {
                    cachedReader = new eb1(animatedValue, (byte) 2);
                    composer9.e0(cachedReader);
                }
                // applyModifier receives a reader that is rebuilt whenever animation.c differs,
                // and its result is this lambda's return value.
                t71 animatedModifier = (t71) applyModifier.k((mj0) cachedReader);
                composer9.p(false);
                return animatedModifier;
            case 7:
                Spannable spannable = (Spannable) obj5;
                x7 spanResolver = (x7) obj4;
                k52 spanStyle = (k52) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                vb2 fontFamily = spanStyle.f;
                gi0 styleWeight = spanStyle.c;
                // A missing weight falls back to gi0.S, a missing slant to 0 and missing synthesis
                // to 65535.
                gi0 weight = styleWeight == null ? gi0.S : styleWeight;
                ei0 styleSlant = spanStyle.d;
                int slant = styleSlant != null ? styleSlant.a : 0;
                fi0 styleSynthesis = spanStyle.e;
                int synthesis = styleSynthesis != null ? styleSynthesis.a : 65535;
                y7 typefaceSource = (y7) spanResolver.R;
                al2 resolved = ((kh0) typefaceSource.U).b(fontFamily, weight, slant, synthesis);
                Typeface typeface;
                // Results that may still change are chained onto the tracked list before use.
                if (!(resolved instanceof al2)) {
                    pa2 previous = typefaceSource.Z;
                    Object tracked = (typefaceSource.Z = new pa2(resolved, previous)).S;
                    typeface = (Typeface) tracked;
                } else {
                    typeface = (Typeface) resolved.Q;
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take this typeface.
                spannable.setSpan(new mh0(typeface, (byte) 1), start, end, 33);
                return unit;
            default:
                s61 handler = (s61) obj5;
                k91 pointerKey = (k91) obj4;
                hl0 composer10 = (hl0) obj2;
                composer10.V(-102778667);
                // The coroutine scope and the holder are created once per call site, and the
                // holder starts out null.
                Object cachedScope2 = composer10.K();
                if (cachedScope2 == empty) {
                    cachedScope2 = n41.r(composer10);
                    composer10.e0(cachedScope2);
                }
                t00 coroutineScope = (t00) cachedScope2;
                Object cachedHolder = composer10.K();
                if (cachedHolder == empty) {
                    cachedHolder = jy0.u(null);
                    composer10.e0(cachedHolder);
                }
                ia1 holder = (ia1) cachedHolder;
                ia1 latestHandler = jy0.x(handler, composer10);
                boolean keyChanged = composer10.f(pointerKey);
                Object cachedDisposer = composer10.K();
                // The disposer is rebuilt only when pointerKey differs, and holder is kept across
                // rebuilds.
                if (keyChanged || cachedDisposer == empty) {
                    cachedDisposer = new yb2(holder, pointerKey, (byte) 4);
                    composer10.e0(cachedDisposer);
                }
                n41.e(pointerKey, (oj0) cachedDisposer, composer10);
                // The pointer handler is rebuilt when the scope, the key or latestHandler differs.
                // As above, | makes all three comparisons run.
                boolean inputsChanged2 = composer10.h(coroutineScope) | composer10.f(pointerKey) | composer10.f(latestHandler);
                Object cachedHandler = composer10.K();
                if (inputsChanged2 || cachedHandler == empty) {
                    cachedHandler = new ue2(coroutineScope, holder, pointerKey, latestHandler);
                    composer10.e0(cachedHandler);
                }
                t71 pointerModifier = fb2.a(modifierCompanion, pointerKey, (PointerInputEventHandler) cachedHandler);
                composer10.p(false);
                return pointerModifier;
        }
    }

    public ComposableLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj;
        this.captured = obj2;
    }
}
