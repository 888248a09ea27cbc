/*
 * Runs a subscription-card button by its kind. Kind 4 hands off to SubscriptionTabAction kind 8,
 * and every other kind runs VpnActionTask kind 29 on the subscription selected at tap time, which
 * may be null.
 */
package unnamed;

/**
 * The subscription card's buttons, by kind: 4 shows or hides the devices list (loading it when
 * shown), 5 links the selected subscription to the account (claim).
 */
public final class CheckoutAction implements ActionHandler {
    public final CheckoutViewModel checkout;
    public final byte kind;

    public CheckoutAction(CheckoutViewModel checkout, byte kind) {
        this.checkout = checkout;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            return new SubscriptionTabAction(this.checkout.vpnModel, null, (byte) 8).invoke();
        }
        return new VpnActionTask(this.checkout, this.checkout.vpnModel.getSelectedSubscription(), (byte) 29).invoke();
    }
}
