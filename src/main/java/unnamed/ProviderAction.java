/*
 * Opens one of the provider's links through the view model, with kind choosing which link.
 */
package unnamed;

/**
 * The provider card's links, by kind: 0 the "more" link, 1 support, 2 renew, 3 the provider's
 * site; each opens in the browser.
 */
public final class ProviderAction implements ActionHandler {
    public final VpnViewModel viewModel;
    public final ProviderInfo provider;
    public final byte kind;

    public ProviderAction(VpnViewModel viewModel, ProviderInfo provider, byte kind) {
        this.viewModel = viewModel;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // moreLink is typed Object, but the constructor fills it from the same string
                // lookup as the other links.
                this.viewModel.openLink((String) this.provider.moreLink);
                break;
            case 1:
                // The accessor returns the supportLink field unchanged.
                this.viewModel.openLink(this.provider.supportLink());
                break;
            case 2:
                this.viewModel.openLink(this.provider.renewLink);
                break;
            // Kind 3, and every kind above 2, opens the site link.
            default:
                this.viewModel.openLink(this.provider.siteLink);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
