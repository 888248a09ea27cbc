package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs [block] over and over while [context] is active, waiting for a final release after each run.
 * A cancellation is rethrown only once [context] is no longer active.
 */
internal suspend fun retryWithDelay(
    context: TaskContext,
    holder: CallbackHolder,
    block: suspend (CallbackHolder) -> Unit
) {
    while (Equality.isActive(context)) {
        try {
            block(holder)
            DispatchHelper.awaitRelease(holder, DispatcherType.Final)
        } catch (e: CancellationException) {
            // While the context stays active a cancellation is swallowed, and the loop waits for
            // the Final release before it starts another run.
            if (!Equality.isActive(context)) {
                throw e
            }
            DispatchHelper.awaitRelease(holder, DispatcherType.Final)
        }
    }
}

/**
 * Notifies [listener] when a press starts and again once no change with the same id is pressed.
 */
internal suspend fun reportProgress(listener: ProgressListener, holder: CallbackHolder) {
    val info = CoroutineIntrinsics.awaitPress(holder, 2) as ConnectionInfo
    val timestamp = info.timestamp
    listener.onStart()
    while (true) {
        val snapshot = holder.awaitEvent(DispatcherType.Main) as ConnectionSnapshot
        val changes = snapshot.changes
        // A press ends once no change with this id is still pressed, so a missing id counts as
        // released.
        val stillDown = changes.any { IdMatcher.matches(it.id, info.id) && it.pressed }
        if (!stillDown) break
    }
    listener.onFinish()
}

/**
 * Waits for events on [policy] and stores the outcome in [state]: available when every change is down,
 * exit for type 2 events, empty when a change was consumed or left the bounds.
 */
internal suspend fun resolveState(state: StateHolder, holder: CallbackHolder, policy: DispatcherType) {
    var allDown: Boolean
    while (true) {
        val snapshot = holder.awaitEvent(policy) as ConnectionSnapshot
        val changes = snapshot.changes
        allDown = changes.all { ConnectionPolicy.isDown(it) }
        // Runs at most once. Every path either returns or breaks back out to await the next event
        // on policy.
        while (true) {
            if (allDown) {
                state.value = AvailableState(changes[0])
                return
            } else if (snapshot.type == 2) {
                state.value = ExitState
                return
            }
            // A single consumed or out-of-bounds change empties the state, even when the other
            // changes pass.
            for (change in changes) {
                if (change.isConsumed()) {
                    state.value = EmptyState
                    return
                }
                val bounds = holder.host.bounds
                if (ConnectionPolicy.isOutside(change, bounds, holder.padding())) {
                    state.value = EmptyState
                    return
                }
            }
            // The checks on policy passed, but the Final pass may still show a consumed change,
            // which also gives EmptyState.
            val finalSnapshot = holder.awaitEvent(DispatcherType.Final) as ConnectionSnapshot
            val consumed = finalSnapshot.changes.any { it.isConsumed() }
            if (consumed) {
                state.value = EmptyState
                return
            }
            break
        }
    }
}
