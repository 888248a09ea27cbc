/*
 * Runs one of many VpnViewModel actions, chosen by the kind byte fixed in the constructor. The
 * actions include clearing text states, launching jobs on a view model scope, opening system
 * settings or a market page, toggling flags, and reporting whether the device looks like a TV.
 * Every branch returns Unit.INSTANCE except kind 14, which returns a Boolean. Kinds outside 0 to
 * 22 take the default branch and refresh geo data.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SettingsActionHandler2 implements ActionHandler {
    public final byte kind;
    public final VpnViewModel viewModel;

    @Override
    public final Object invoke() {
        // Some kinds behave alike: 0 and 1 clear both texts, 3 and 21 launch the same
        // AccountActionJob, 10 and 20 refresh geo data like the default branch, and 16 and 19 only
        // hide the status screen.
        switch (this.kind) {
            case 0:
                this.viewModel.firstText.setValue("");
                this.viewModel.secondText.setValue("");
                return Unit.INSTANCE;
            case 1:
                this.viewModel.firstText.setValue("");
                this.viewModel.secondText.setValue("");
                return Unit.INSTANCE;
            case 2:
                VpnViewModel vpnViewModel = this.viewModel;
                // getClass() throws NullPointerException when viewModel is null, before launch is
                // reached; the other launching branches use the same check.
                vpnViewModel.getClass();
                ClosableUtils.launch(ScopeExtensions.viewModelScope(vpnViewModel), null, null, new VpnControlCoroutine(vpnViewModel, null, (byte) 10), 3);
                return Unit.INSTANCE;
            case 3:
                VpnViewModel vpnViewModel2 = this.viewModel;
                vpnViewModel2.getClass();
                ClosableUtils.launch(ScopeExtensions.viewModelScope(vpnViewModel2), null, null, new AccountActionJob(vpnViewModel2, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 4:
                VpnViewModel vpnViewModel3 = this.viewModel;
                vpnViewModel3.getClass();
                ClosableUtils.launch(ScopeExtensions.viewModelScope(vpnViewModel3), null, null, new VpnControlCoroutine(vpnViewModel3, null, (byte) 12), 3);
                return Unit.INSTANCE;
            case 5:
                VpnViewModel vpnViewModel4 = this.viewModel;
                vpnViewModel4.getClass();
                ClosableUtils.launch(ScopeExtensions.viewModelScope(vpnViewModel4), null, null, new VpnControlCoroutine(vpnViewModel4, null, (byte) 9), 3);
                return Unit.INSTANCE;
            case 6:
                VpnViewModel vpnViewModel5 = this.viewModel;
                vpnViewModel5.getClass();
                ClosableUtils.launch(ScopeExtensions.viewModelScope(vpnViewModel5), null, null, new UpdateCheckAction(vpnViewModel5, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 7:
                UrlOpener.showAppInfo(this.viewModel.context);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.getClass();
                // The action string is set before reconnectRequested turns true, so the action is
                // already in place when the flag becomes true.
                this.viewModel.vpnAction.setValue("settings");
                this.viewModel.reconnectRequested.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                VpnViewModel vpnViewModel6 = this.viewModel;
                // Toggles subscriptionBusy; because of unboxing, a null stored value throws here.
                boolean newValue = !(Boolean) vpnViewModel6.subscriptionBusy.getValue();
                vpnViewModel6.subscriptionBusy.setValue(newValue);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.refreshGeo();
                return Unit.INSTANCE;
            case 11:
                CheckoutViewModel checkoutViewModel = this.viewModel.checkoutController;
                // This launch uses the viewModelScope of the checkout controller's owner and gives
                // the job the CheckoutViewModel, not the VpnViewModel.
                ClosableUtils.launch(ScopeExtensions.viewModelScope(checkoutViewModel.owner), null, null, new AccountActionJob(checkoutViewModel, null, (byte) 9), 3);
                return Unit.INSTANCE;
            case 12:
                Context context = this.viewModel.context;
                // Opens the VPN settings screen, falling back to the general settings screen. If
                // that also throws, the error is dropped and nothing opens. FLAG_ACTIVITY_NEW_TASK
                // lets startActivity work from a context that is not an Activity.
                try {
                    context.startActivity(new Intent("android.settings.VPN_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception error) {
                    try {
                        context.startActivity(new Intent("android.settings.SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception fallbackError) {
                    }
                }
                return Unit.INSTANCE;
            case 13:
                Context context2 = this.viewModel.context;
                try {
                    // Unlike kind 12 there is no fallback, so a failure leaves nothing opened and
                    // no error reported.
                    context2.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception batteryError) {
                }
                return Unit.INSTANCE;
            case 14:
                Context context3 = this.viewModel.context;
                // Returns true when UiModeManager reports television mode. When the service is
                // absent or of another type, or the mode is not television, the result is whether
                // the device has the leanback feature.
                Object systemService = context3.getSystemService("uimode");
                UiModeManager uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
                return Boolean.valueOf(uiModeManager == null || uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION ? context3.getPackageManager().hasSystemFeature("android.software.leanback") : true);
            case 15:
                // The status screen is hidden before the market details link for this package is
                // opened. If no activity accepts it, UrlOpener opens the web page instead.
                this.viewModel.statusScreenShown.setValue(Boolean.FALSE);
                Context context4 = this.viewModel.context;
                try {
                    context4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context4.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception playStoreError) {
                    UrlOpener.open(context4, "https://vpn-app.example/app/android/");
                }
                return Unit.INSTANCE;
            case 16:
                this.viewModel.statusScreenShown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.viewModel.openLink("https://vpn-app.example/privacy");
                return Unit.INSTANCE;
            case 18:
                // Clears both text fields of the delete-account state and only then sets visible,
                // so it appears with empty fields.
                DeleteAccountState stateHolder = this.viewModel.stateHolder;
                ((MutableState) stateHolder.firstText).setValue("");
                ((MutableState) stateHolder.secondText).setValue("");
                ((MutableState) stateHolder.visible).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.viewModel.statusScreenShown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.viewModel.refreshGeo();
                return Unit.INSTANCE;
            case 21:
                VpnViewModel vpnViewModel7 = this.viewModel;
                vpnViewModel7.getClass();
                ClosableUtils.launch(ScopeExtensions.viewModelScope(vpnViewModel7), null, null, new AccountActionJob(vpnViewModel7, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 22:
                ServiceCallback serviceCallback = this.viewModel.serviceCallback;
                serviceCallback.stopRequested.setValue(Boolean.TRUE);
                serviceCallback.stopPolling();
                return Unit.INSTANCE;
            default:
                this.viewModel.refreshGeo();
                return Unit.INSTANCE;
        }
    }

    public SettingsActionHandler2(VpnViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
