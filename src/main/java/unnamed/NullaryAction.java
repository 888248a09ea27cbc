/*
 * Maps a dropdown item to its display text, with kind choosing which field is read and how it is
 * formatted.
 */
package unnamed;

/**
 * How a dropdown shows one of its choices: 13 and 16 a region, 15 an account subscription, 17 a
 * tariff with its price, 18 and 19 a payment provider.
 */
public final class NullaryAction implements ValueAction {
    public final byte kind;

    public NullaryAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 15:
                return ((SubscriptionItem) item).name;
            case 17: {
                CheckoutViewModel.Choice tariff = (CheckoutViewModel.Choice) item;
                // The price is added only when it is positive, and the cast drops its fraction.
                // Title "Month" with amount 199.9 gives "Month · 199 ₽", while amount 0 gives just
                // "Month".
                return tariff.amount > 0.0 ? tariff.title + " \u00b7 " + (int) tariff.amount + " \u20bd" : tariff.title;
            }
            default:
                return ((CheckoutViewModel.Choice) item).title;
        }
    }
}
