/*
 * Runs the TV pairing buttons for one DiagnosticsViewModel. Kind 1 replaces any running poll job,
 * kept in the view model's extra slot, with a new one; any other kind resets the pairing.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * The TV pairing card's buttons (DiagnosticsViewModel kind 2), by kind: 1 asks for a new code and
 * polls for it (AccountActionJob kind 2, the previous run cancelled first), 2 cancels the pairing.
 */
public final class PairActions implements ActionHandler {
    public final DiagnosticsViewModel viewModel;
    public final byte kind;

    public PairActions(DiagnosticsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DiagnosticsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 1:
                // The poll loop runs while active is set; reset and a completed pairing clear it.
                viewModel.setActive(true);
                Job previous = (Job) viewModel.getExtra();
                if (previous != null) {
                    // Cancelling first keeps a single poll loop: a second tap while polling stops
                    // the first job before the next one starts.
                    previous.cancel(null);
                }
                viewModel.setExtra(ClosableUtils.launch(ScopeExtensions.scopeOf(viewModel.host), null, null, new AccountActionJob(viewModel, null, (byte) 2), 3));
                break;
            default:
                // Kind 2, and every kind other than 1, ends here.
                viewModel.reset();
                break;
        }
        return Unit.INSTANCE;
    }
}
