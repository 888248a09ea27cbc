/*
 * One click handler per kind, working on the view model and its checkout controller. Remove and
 * switch take two steps: one kind stores the target in a checkout state, and a later kind reads
 * and clears it and launches a job in the view model's scope. Kind 9 stores the device to unbind,
 * kind 10 launches the unbind job, and kind 3 clears all three targets at once.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;

/**
 * The subscription tab's click handlers; kind picks the branch. 0 adds the typed link, 1 the
 * clipboard's text; 2 asks to remove the subscription in second, 3 closes the dialogs, 4 removes
 * the one asked for; 5 asks to switch the protocol of second, 6 switches the one asked for; 8 shows
 * (reading them) or hides the devices, 9 asks to unbind the device in second, 10 unbinds the one
 * asked for; any other shows the picked subscription's QR code for another device, or hides it.
 */
public final class SubscriptionTabAction implements ActionHandler {
    public final byte kind;
    public final VpnViewModel viewModel;
    public final Object second;

    public SubscriptionTabAction(VpnViewModel viewModel, Object second, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        VpnViewModel vm = this.viewModel;
        CheckoutViewModel checkout = vm.checkoutController;
        switch (this.kind) {
            case 0: {
                // The typed text is trimmed first, so a field of only spaces sends nothing and
                // keeps its text. A non-empty link clears the form before it is sent.
                String link = StringExtensions.trim(vm.subscriptionForm.input.getValue()).toString();
                if (link.length() > 0) {
                    vm.subscriptionForm.prepare();
                    vm.sendCommand(link);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // An empty clipboard, a first item with no text (an image, for example) and text
                // of only spaces all post the localised empty-paste message instead of sending
                // anything.
                ClipData clip = ((ClipboardManager) vm.context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getText() : null;
                if (text == null || StringExtensions.isBlank(text)) {
                    vm.postStatus(false, Strings.lookup("sub.paste.empty", LocaleHolder.current()));
                } else {
                    vm.sendCommand(StringExtensions.trim(text).toString());
                }
                return Unit.INSTANCE;
            }
            case 2:
                checkout.removeTarget.setValue((ServerInfo) this.second);
                return Unit.INSTANCE;
            case 3:
                checkout.removeTarget.setValue(null);
                checkout.switchTarget.setValue(null);
                checkout.unbindTarget.setValue(null);
                return Unit.INSTANCE;
            case 4: {
                // The target is cleared before the job starts, so a second confirm click finds
                // null and launches nothing.
                ServerInfo target = checkout.removeTarget.getValue();
                checkout.removeTarget.setValue(null);
                if (target != null) {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm), null, null, new SubscriptionActionLambda(checkout, target, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 5:
                checkout.switchTarget.setValue((ServerInfo) this.second);
                return Unit.INSTANCE;
            case 6: {
                // This is the same read-then-clear step as removal, so one confirmation starts at
                // most one protocol switch.
                ServerInfo target = checkout.switchTarget.getValue();
                checkout.switchTarget.setValue(null);
                if (target != null) {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm), null, null, new ProtocolSwitchAction(checkout, target, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Each click flips showDevices, and the device list is loaded only when it opens,
                // not when it closes.
                boolean show = !checkout.showDevices.getValue();
                checkout.showDevices.setValue(show);
                if (show) {
                    ClosableUtils.launch(ScopeExtensions.viewModelScope(vm), null, null, new AccountActionJob(checkout, null, (byte) 11), 3);
                }
                return Unit.INSTANCE;
            }
            case 9:
                checkout.unbindTarget.setValue((DeviceIdentity) this.second);
                return Unit.INSTANCE;
            case 10:
                ClosableUtils.launch(ScopeExtensions.viewModelScope(vm), null, null, new AccountActionJob(checkout, null, (byte) 10), 3);
                return Unit.INSTANCE;
            default:
                // Kinds 7 and 11, and every other value not listed above, end up here.
                ClosableUtils.launch(ScopeExtensions.viewModelScope(vm), null, null, new SuspendInvokeContinuation(checkout, null, (byte) 3), 3);
                return Unit.INSTANCE;
        }
    }
}
