package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * androidx's viewModelScope under the names callers use.
 */
public final class ScopeExtensions {
    private ScopeExtensions() {
    }

    public static CoroutineScope getViewModelScope(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    public static CoroutineScope scopeOf(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    public static CoroutineScope viewModelScope(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    /**
     * The diagnostics tab (vpnViewModel is the VpnViewModel). Until its own content is written it
     * shows its title.
     */
    public static final void diagnosticsScreen(ViewModel vpnViewModel, hl0 composer, int changed) {
        composer.startRestartGroup(-1691356924);
        bg2.b(Strings.lookup("nav.diag", LocaleHolder.current()), q71.a.padding(16.0f, 16.0f, 16.0f, 8.0f), 0L, 0L, Boolean.TRUE, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131060);
        composer.endRestartGroup();
    }
}
