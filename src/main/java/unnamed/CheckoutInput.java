/*
 * Writes a value chosen on the subscription screen into the CheckoutViewModel state that kind
 * selects, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * What the subscription screen's fields, dropdowns and chips write into the view model, by kind:
 * 1 the AWG target region, 3 the payment provider, 4 the renewal/promo code, 5 the e-mail, 6 the
 * account subscription to renew, 7 the region of a new subscription, 8 the tariff, 9 the top-up
 * amount, 10 the top-up provider.
 */
public final class CheckoutInput implements ValueAction {
    public final CheckoutViewModel viewModel;
    public final byte kind;

    public CheckoutInput(CheckoutViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CheckoutViewModel vm = this.viewModel;
        switch (this.kind) {
            case 1:
                // switchRegion is the same state as selectedLocation, so kinds 1 and 7 change the
                // same value.
                vm.switchRegion.setValue((CheckoutViewModel.Choice) value);
                break;
            case 3:
                // indexOf gives -1 for a value not in the list; selectedGateway then returns null,
                // and a purchase stops with the pick message.
                vm.selectedProvider.setValue(vm.providers.indexOf(value));
                break;
            case 4:
                vm.promo.setValue((String) value);
                break;
            case 5:
                vm.email.setValue((String) value);
                // emailValid is the same state as emailInvalid, so typing clears the e-mail error
                // flag.
                vm.emailValid.setValue(false);
                break;
            case 6:
                vm.renewTarget.setValue((SubscriptionItem) value);
                break;
            case 7:
                vm.selectedLocation.setValue((CheckoutViewModel.Choice) value);
                break;
            case 8:
                vm.selectedTariff.setValue(vm.tariffs.indexOf(value));
                break;
            case 9:
                vm.topUpAmount.setValue((String) value);
                break;
            // Kind 10 and any kind not listed land here; value must be a Choice or the cast
            // throws.
            default:
                vm.topUpProvider.setValue((CheckoutViewModel.Choice) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
