/*
 * Runs one click action on a VpnViewModel that carries a single string and always returns Unit:
 * kind 5 opens value as a link using the model's context, and every other kind passes value to
 * setVpnAction.
 */
package unnamed;

/**
 * A click action on the view model that carries one string; kind 4 opens the tab named by value,
 * kind 5 the web page value links to.
 */
public final class ViewModelStringAction implements ActionHandler {
    public final VpnViewModel viewModel;
    public final String value;
    public final byte kind;

    public ViewModelStringAction(VpnViewModel viewModel, String value, byte kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            UrlOpener.open(this.viewModel.context, this.value);
            return kotlin.Unit.INSTANCE;
        }
        // Every kind except 5 reaches this call, including kind 4.
        this.viewModel.setVpnAction(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
