package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * androidx.lifecycle's viewModelScope under its lowered name: F(viewModel).
 */
public final class l5 {
    private l5() {
    }

    public static CoroutineScope F(ViewModel model) {
        return ScopeExtensions.viewModelScope(model);
    }
}
