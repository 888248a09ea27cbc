package unnamed;

import kotlin.Unit;

public final class ActionRunner implements Action {
    public final VpnViewModel store;
    public final ServerListItem request;

    public ActionRunner(VpnViewModel store, ServerListItem request) {
        this.store = store;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        VpnViewModel model = this.store;
        model.getClass();
        // Tag 20 picks the CoroutineTaskLambda body, which gets model and request. Unit.INSTANCE is
        // returned right after ClosableUtils.launch.
        ClosableUtils.launch(ScopeExtensions.viewModelScope(model), null, null, new CoroutineTaskLambda(model, this.request, null, (byte) 20), 3);
        return Unit.INSTANCE;
    }
}
