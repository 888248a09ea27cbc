/*
 * Turns a switch's new value into an account request: invoke launches an AccountItemJob on the vpn
 * model's scope and returns Unit at once.
 */
package unnamed;

import kotlin.Unit;

/**
 * An account subscription's auto-renewal switch (kind 29): asks the account to turn it on or off.
 */
public final class DetailAction implements ValueAction {
    public final CheckoutViewModel viewModel;
    public final SubscriptionItem item;
    public final byte kind;

    public DetailAction(CheckoutViewModel viewModel, SubscriptionItem item, byte kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // true sends "autorenew.on" and false sends "autorenew.off". The value must be a non-null
        // Boolean, because unboxing null throws.
        ClosableUtils.launch(ScopeExtensions.viewModelScope(this.viewModel.vpnModel), null, null, new AccountItemJob(this.viewModel, this.item, (Boolean) value ? "autorenew.on" : "autorenew.off"), 3);
        return Unit.INSTANCE;
    }
}
