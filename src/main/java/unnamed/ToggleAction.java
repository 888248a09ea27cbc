/*
 * On invoke, starts an AccountItemJob for item on the viewModelScope of viewModel.vpnModel with
 * the word "add" or "renew", and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * An account subscription's buttons: 0 adds it to the app, 1 renews it.
 */
public final class ToggleAction implements Action {
    public final CheckoutViewModel viewModel;
    public final SubscriptionItem item;
    public final byte kind;

    public ToggleAction(CheckoutViewModel viewModel, SubscriptionItem item, byte kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, not only 1, selects "renew".
        ClosableUtils.launch(ScopeExtensions.viewModelScope(this.viewModel.vpnModel), null, null, new AccountItemJob(this.viewModel, this.item, this.kind == 0 ? "add" : "renew"), 3);
        return Unit.INSTANCE;
    }
}
