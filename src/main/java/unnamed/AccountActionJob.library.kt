// Out of the build: library bodies (a cursor blink, a status observer, a pulse drain, a refresh after a job) that were
// merged into AccountActionJob.kt. No job of the app reaches them; they are kept here unchanged.

    suspend fun observeStatus(source: StatusSource, listener: StatusListener) {
        // Wait for the first frame before subscribing.
        withFrameMillis { }
        // A null flow ends the observer at once, with no subscription.
        val updates = source.statusFlow() ?: return
        // collect suspends for as long as the flow emits and passes each status to the listener in
        // order.
        updates.collect { listener.onStatus(it) }
    }

    /**
     * Never returns normally: it runs until the calling coroutine is cancelled.
     */
    suspend fun blink(previous: Job?, state: BlinkState): Nothing {
        // Waits for the earlier blink to finish, so two loops never write alpha at the same time.
        previous?.cancelAndJoin()
        try {
            state.alpha.set(1f)
            // When blinking is off, alpha stays at 1 until cancellation.
            if (!state.enabled) awaitCancellation()
            // One cycle shows alpha 1 for 500 ms and then 0 for 500 ms, which gives a one-second
            // blink period.
            while (true) {
                delay(500L)
                state.alpha.set(0f)
                delay(500L)
                state.alpha.set(1f)
            }
        } finally {
            // Runs on cancellation too, so a stopped blink always leaves alpha at 0.
            state.alpha.set(0f)
        }
    }

    suspend fun drainPulses(scope: CoroutineScope, renderer: PulseRenderer) {
        try {
            while (scope.isActive) {
                // receive suspends until a pulse arrives, so the isActive check only runs between
                // pulses.
                val pulse = renderer.pulses.receive()
                // Sizes are recomputed for every pulse, so a density change applies to the next
                // pulse.
                val radius = renderer.density.toPx(6f)
                val stroke = renderer.density.toPx(1f)
                // Pulses are drawn onto the renderer's canvas one at a time, in the order they
                // were received.
                renderer.drawPulse(renderer.canvas, pulse, radius, stroke)
            }
        } finally {
            // Cleared on every exit, including cancellation while receive is suspended or a closed
            // channel.
            renderer.job = null
        }
    }

    suspend fun refreshAfter(previous: Job, refresher: Refresher) {
        // join does not rethrow the job's failure, so refresh also runs after the previous job
        // failed or was cancelled.
        previous.join()
        // If this coroutine itself is cancelled while it waits in join, join throws, so refresh
        // does not run.
        refresher.refresh()
    }
