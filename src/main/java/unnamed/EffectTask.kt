/*
 * Runs as a suspend function object that moves focus to one of two handles each time it runs, then
 * returns Unit.
 */
package unnamed

/**
 * The TV pairing card's effect (kind 7), run again whenever the code expires or a new one is asked
 * for: the focus goes to "new code" ([primary]) once the code has expired, else to cancel
 * ([secondary]), so a TV remote lands on the button that matters.
 */
class EffectTask(
    private val viewModel: DiagnosticsViewModel,
    private val primary: FocusHandle,
    private val secondary: FocusHandle,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // Each run gives focus to exactly one handle, chosen by isPairingUnavailable at the moment
        // the effect runs rather than when it was created.
        if (viewModel.isPairingUnavailable()) primary.requestFocus() else secondary.requestFocus()
        return Unit
    }
}
