/*
 * Builds a suspend block that calls runner.runBlock with a new RunnerBlock, passing runFlag to
 * both of them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun runBlockTask(
    runner: BlockRunner,
    argument: BlockArgument,
    runFlag: Boolean,
    blockFlag: Boolean
): suspend CoroutineScope.() -> Any? = {
    runner.runBlock(runFlag, RunnerBlock(null, argument, runner, blockFlag, runFlag))
}
