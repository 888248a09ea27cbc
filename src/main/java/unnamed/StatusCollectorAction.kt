/*
 * Launches a gesture task with the packed press position, suspends until the press ends, then
 * launches a release task with awaitRelease's result; both tasks share the same state store and
 * reporter.
 */
package unnamed

internal class StatusCollectorAction(
    private val scope: LaunchScope,
    private val stateStore: MutableStateHolder,
    private val reporter: StatusReporter,
) {
    suspend operator fun invoke(pressScope: PressScope, position: PointerPosition) {
        val packedPosition = position.packedValue
        CoroutineLauncher.launch(scope, null, null, GestureTask(stateStore, packedPosition, reporter, null, 3), 3)
        val released = pressScope.awaitRelease() as Boolean
        CoroutineLauncher.launch(scope, null, null, PressReleaseTask(stateStore, released, reporter, null), 3)
    }
}
