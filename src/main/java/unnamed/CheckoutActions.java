/*
 * Runs one checkout action against a CheckoutViewModel, chosen by the kind byte fixed at
 * construction. Simple kinds write MutableState flags on the view model directly. Link, copy and
 * share kinds first check that the relevant string state is non-empty. The remaining kinds start a
 * job in the vpnModel's viewModelScope through ClosableUtils.launch, handing it vm and, where the
 * job type takes one, its own sub-kind byte.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;

import java.util.Map;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Each kind maps to one fixed action on viewModel; every branch returns Unit.INSTANCE.
 */
public final class CheckoutActions implements Action {
    /**
     * Chooses the branch in invoke: 0 to 28 each have their own case, and every other value,
     * negatives included, runs the default, which opens manageLink.
     */
    public final byte kind;
    public final CheckoutViewModel viewModel;

    /**
     * Note the argument order: view model first, kind second. Both are stored unchanged and never
     * reassigned.
     */
    public CheckoutActions(CheckoutViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte selector = kind;
        Unit unit = Unit.INSTANCE;
        CheckoutViewModel vm = viewModel;
        switch (selector) {
            case 0:
                // Kinds 0 and 1 differ only in the flag passed to setChoice: 0 passes false and 1
                // passes true.
                vm.setChoice(false);
                return unit;
            case 1:
                vm.setChoice(true);
                return unit;
            case 2:
                // Kinds 2 and 27 both just hide the dialog. Kind 11 shows it, and kind 12 hides it
                // before starting the renewal job.
                vm.dialogShown.setValue(Boolean.FALSE);
                return unit;
            case 3:
                {
                    // Reads the current flag and writes back its negation, so repeated calls
                    // alternate. A null stored value would throw while unboxing.
                    boolean next = !(Boolean) vm.detailsExpanded.getValue();
                    vm.detailsExpanded.setValue(next);
                    return unit;
                }
            case 4:
                {
                    boolean next = !(Boolean) vm.listExpanded.getValue();
                    MutableState field = vm.listExpanded;
                    field.setValue(next);
                    // Loads only on the change to expanded while listLoaded is still false.
                    // Example: listExpanded false and listLoaded false gives next = true, so a
                    // BillingActionContinuation with sub-kind 11 starts. Collapsing the list, or
                    // expanding it after a load, starts nothing.
                    if ((Boolean) field.getValue() && !(Boolean) vm.listLoaded.getValue()) {
                        // Jobs are launched through ClosableUtils.launch, and the action returns without waiting
                        // for them.
                        ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new BillingActionContinuation(vm, null, (byte) 11), 3);
                    }
                    return unit;
                }
            case 5:
                // An empty checkoutLink is skipped, so openLink is never called with an empty
                // string. supportLink, detailsLink and manageLink use the same guard.
                if (((String) vm.checkoutLink.getValue()).length() > 0) {
                    vm.vpnModel.openLink((String) vm.checkoutLink.getValue());
                }
                return unit;
            case 6:
                {
                    VpnViewModel vpn = vm.vpnModel;
                    String value = (String) vm.copyText.getValue();
                    // copyText wins when non-empty. Otherwise fallbackCopyText is used, and if
                    // that is empty too the branch does nothing, not even the message.
                    if (value.length() == 0) {
                        value = (String) vm.fallbackCopyText.getValue();
                    }
                    if (value.length() > 0) {
                        ClipboardManager systemService = vpn.context.getSystemService(ClipboardManager.class);
                        // A null ClipboardManager only skips the copy. The copied message below is
                        // still shown because it sits outside this check.
                        if (systemService != null) {
                            ClipData data = ClipData.newPlainText("ExampleApp", value);
                            // From API 33 the clip's description carries the platform's
                            // IS_SENSITIVE extra, which asks the system not to preview the copied
                            // text. Older versions copy without it.
                            if (Build.VERSION.SDK_INT >= 33) {
                                ClipDescription description = data.getDescription();
                                PersistableBundle bundle = new PersistableBundle();
                                ((BaseBundle) bundle).putBoolean("android.content.extra.IS_SENSITIVE", true);
                                description.setExtras(bundle);
                            }
                            systemService.setPrimaryClip(data);
                        }
                        MutableState localeState = LocaleHolder.state;
                        Map copiedStrings = Strings.translations;
                        // The same localized "copied" string goes to both the view model's message
                        // and the VPN model's notice.
                        vm.showMessage(Strings.lookup("copied", LocaleHolder.current()));
                        vpn.showNotice(Strings.lookup("copied", LocaleHolder.current()));
                    }
                    return unit;
                }
            case 7:
                {
                    // Submits the current inputText as it is. No empty check happens here, so any
                    // validation is left to submit.
                    vm.submit((String) vm.inputText.getValue());
                    return unit;
                }
            case 8:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new AccountActionJob(vm, null, (byte) 9), 3);
                    return unit;
                }
            case 9:
                {
                    VpnViewModel vpn = vm.vpnModel;
                    String value = (String) vm.botLink.getValue();
                    // An empty botLink falls back to a fixed built-in address, so this kind always
                    // opens some link.
                    vpn.openLink(value.length() == 0 ? "https://t.me/ExampleHelpdesk" : value);
                    return unit;
                }
            case 10:
                {
                    // The job gets vm and no sub-kind.
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new AwgSwitchAction(vm, null), 3);
                    return unit;
                }
            case 11:
                vm.dialogShown.setValue(Boolean.TRUE);
                return unit;
            case 12:
                {
                    vm.dialogShown.setValue(Boolean.FALSE);
                    // The dialog is hidden first, synchronously, so it closes even while the
                    // renewal job is still pending.
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new SubscriptionRenewal(vm, null), 3);
                    return unit;
                }
            case 13:
                {
                    // BillingActionContinuation sub-kinds do not match the action kinds. Action 4
                    // uses 11, 13 uses 10, 19 uses 3, 20 uses 9, 21 uses 5, 22 uses 14, 23 uses
                    // 13, 25 uses 12 and 28 uses 8.
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new BillingActionContinuation(vm, null, (byte) 10), 3);
                    return unit;
                }
            case 14:
                {
                    // Kinds 14 and 16 share CheckoutSuspendLambda and differ only in its sub-kind:
                    // 0 here and 1 for kind 16.
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new CheckoutSuspendLambda(vm, null, (byte) 0), 3);
                    return unit;
                }
            case 15:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new CheckoutTask(vm, null), 3);
                    return unit;
                }
            case 16:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new CheckoutSuspendLambda(vm, null, (byte) 1), 3);
                    return unit;
                }
            case 17:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new PurchaseContinuation(vm, null), 3);
                    return unit;
                }
            case 18:
                if (((String) vm.shareContent.getValue()).length() > 0) {
                    // Sharing uses the vpnModel's context and runs only when shareContent is
                    // non-empty.
                    ShareHelpersKt.shareText(vm.vpnModel.context, (String) vm.shareContent.getValue());
                }
                return unit;
            case 19:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new BillingActionContinuation(vm, null, (byte) 3), 3);
                    return unit;
                }
            case 20:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new BillingActionContinuation(vm, null, (byte) 9), 3);
                    return unit;
                }
            case 21:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new BillingActionContinuation(vm, null, (byte) 5), 3);
                    return unit;
                }
            case 22:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new BillingActionContinuation(vm, null, (byte) 14), 3);
                    return unit;
                }
            case 23:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new BillingActionContinuation(vm, null, (byte) 13), 3);
                    return unit;
                }
            case 24:
                if (((String) vm.supportLink.getValue()).length() > 0) {
                    vm.vpnModel.openLink((String) vm.supportLink.getValue());
                }
                return unit;
            case 25:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new BillingActionContinuation(vm, null, (byte) 12), 3);
                    return unit;
                }
            case 26:
                if (((String) vm.detailsLink.getValue()).length() > 0) {
                    vm.vpnModel.openLink((String) vm.detailsLink.getValue());
                }
                return unit;
            case 27:
                vm.dialogShown.setValue(Boolean.FALSE);
                return unit;
            case 28:
                {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm.vpnModel), null, null, new BillingActionContinuation(vm, null, (byte) 8), 3);
                    return unit;
                }
            // Reached by any kind outside 0 to 28. It opens manageLink only when that link is
            // non-empty.
            default:
                if (((String) vm.manageLink.getValue()).length() > 0) {
                    vm.vpnModel.openLink((String) vm.manageLink.getValue());
                }
                return unit;
        }
    }
}
