package unnamed;

/**
 * A click action on the view model that carries one string; kind 4 opens the tab named by value.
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
        this.viewModel.setVpnAction(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
