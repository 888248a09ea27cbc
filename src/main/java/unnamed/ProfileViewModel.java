/*
 * View model whose uiState starts as a MutableValue holding AppConstants.EMPTY_LIST and is
 * overwritten with each ScopeValue passed to onScope. The constructor also registers a
 * ConnectionCallback wrapping a ClickCallback bound to this instance.
 */
package unnamed;

public final class ProfileViewModel extends ViewModelBase implements ConnectionListener, ScopedListener {
    public ClipboardPaster model;
    public final MutableValue uiState;

    @Override
    public final void onScope(ScopeValue scopeValue) {
        this.uiState.setValue(scopeValue);
    }

    public ProfileViewModel(ClipboardPaster clipboardPaster) {
        this.model = clipboardPaster;
        AppConstants uiBuilder = AppConstants.EMPTY_LIST;
        MutableValue profileUiState = new MutableValue(null, uiBuilder);
        this.uiState = profileUiState;
        ClickCallback callback = new ClickCallback(this, (byte) 3);
        ConnectionSnapshot snapshot = DefaultDispatcher.snapshot;
        ConnectionCallback observer = new ConnectionCallback(null, null, callback);
        addCallback(observer);
    }
}
