/*
 * Drives the root composition through one class. Each invoke first asks the composer whether to
 * run and then switches on kind. Kind 0x13 reads the activity's view model, forwards any pending
 * consent request and wraps kind 0x14. Kind 0x14 builds the tab list, hands it to a kind 0x15
 * wrapper for the bar and gives the body to a ComposableLambda. Every other kind draws owner as
 * text, and the three-argument form lets a wrapper act as a row-scoped slot.
 */
package unnamed;

import java.util.List;

import braroro.vpn.app.ui.MainActivity;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The root composable and the slots it fills. kind selects the body: 0x13 the app theme around
 * the screen (owner is the activity, captured the activity's action holder), 0x14 the scaffold
 * (owner the view model, captured the action holder), 0x15 the bottom navigation bar (captured the
 * tab list), 0x16 a button label (owner the text).
 */
public final class ContentWrapper implements Function2, Function3 {
    public final Object owner;
    public final Object captured;
    public final byte kind;

    public ContentWrapper(Object owner, Object captured, byte kind) {
        this.owner = owner;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits of changed are 2: changed 2
        // gives false, while 0, 1 or 3 give true. On a skip only the group end is advanced and
        // Unit is returned.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0x13: {
                MainActivity activity = (MainActivity) this.owner;
                VpnViewModel vpnViewModel = activity.getViewModel();
                // A consent request of the view model opens the system's VPN consent screen once,
                // after this pass.
                if ((Boolean) vpnViewModel.consentRequested.getValue()) {
                    // The flag is cleared before posting, so later passes read false and do not
                    // post the request again.
                    vpnViewModel.consentRequested.setValue(false);
                    // captured must be the CoroutineScopeHolder given by the activity; any other
                    // type fails this cast.
                    ActionHandler requestConsent = ((CoroutineScopeHolder) this.captured).requestConsent;
                    activity.getWindow().getDecorView().post(requestConsent::invoke);
                }
                // The theme follows the theme setting: dark unless light is chosen.
                ColorScheme scheme = (Boolean) vpnViewModel.darkTheme.getValue() ? ColorScheme.DARK : ColorScheme.LIGHT;
                // The theme's content is a kind 0x14 wrapper with the view model as owner and the
                // same action holder as captured, so the scaffold reaches the same actions.
                Material.theme(scheme, m2.x(1433226183, new ContentWrapper(vpnViewModel, this.captured, (byte) 0x14), composer), composer, 48);
                return Unit.INSTANCE;
            }
            case 0x14: {
                VpnViewModel vpnViewModel = (VpnViewModel) this.owner;
                // One entry per tab: its key, its title in the current language and its icon.
                String language = LocaleHolder.current();
                // The diagnostics tab shows while its setting is on.
                List tabs = new java.util.ArrayList(java.util.Arrays.asList(
                        new Triple("connect", Strings.lookup("nav.connect", language), new ImageVector("Home")),
                        new Triple("subscription", Strings.lookup("nav.subscription", language), new ImageVector("List")),
                        new Triple("settings", Strings.lookup("nav.settings", language), new ImageVector("Settings"))));
                // The tabs are copied into an ArrayList because the list from Arrays.asList has a
                // fixed size and add on it would throw. With the setting on the bar gets four
                // tabs, with it off three.
                if ((Boolean) vpnViewModel.showDiagnosticsState.getValue()) {
                    tabs.add(new Triple("diag", Strings.lookup("nav.diag", language), new ImageVector("Info")));
                }
                // The bar slot gets the tabs through a kind 0x15 wrapper whose owner is the view
                // model and whose captured is the tab list. The body gets the action holder and
                // the view model through ComposableLambda kind 0.
                Material.scaffold(ModifierCompanion.INSTANCE, m2.x(-1267370361, new ContentWrapper(vpnViewModel, tabs, (byte) 0x15), composer), m2.x(1059880328, new ComposableLambda(this.captured, vpnViewModel, (byte) 0), composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 0x15:
                // Here captured is the tab list set up by kind 0x14, and it goes together with the
                // view model to ComposableLambda kind 2.
                Material.navigationBar(null, m2.x(-632876599, new ComposableLambda(this.captured, (VpnViewModel) this.owner, (byte) 2), composer), composer, 0);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0x13 to 0x15 lands here and needs a String owner, else the
                // cast throws.
                TextKt.b((String) this.owner, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }

    /**
     * A button's label slot: the row scope comes first and is not used.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope is dropped and the rest goes through the two-argument invoke, so the skip
        // check and the kind switch apply in the same way.
        return invoke(composer, changed);
    }
}
