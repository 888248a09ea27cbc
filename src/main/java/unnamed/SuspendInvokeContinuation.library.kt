// Out of the build: library bodies (a Compose animation, Room's invalidation tracker, a suspend adapter and the
// window recomposer's cleanup) that were merged into SuspendInvokeContinuation.kt as labels 0 and 4 to 7. No job of
// the app reaches them; they are kept here unchanged.

        0 -> {
            // A failure passed in on resumption is rethrown here, so the animation's exception
            // leaves this label instead of reaching Unit.
            result.getOrThrow()
            if (!invoked) {
                val animation = (primary as AnimationHolder).animation as FloatAnimation
                val settings = secondArg as AnimationSettings
                invoked = true
                // After resuming, invoked is true, so the body goes straight to Unit without
                // animating again.
                if (FloatAnimation.animateTo(animation, 0.0f, settings, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }


        // The collector's result is returned directly; after resuming, that is the value it
        // delivered.
        4 -> if (invoked) {
            // getOrThrow both unwraps the value the collector resumed with and rethrows a failure
            // it delivered.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = primary as TransactionScope
            val tracker = secondArg as TableTracker
            // invoked is set before the collector runs, so if the collector suspends, the next
            // pass takes the first branch.
            invoked = true
            // The collector's return value becomes the value of this branch with no suspension
            // check of its own, and that includes a suspension marker.
            tracker.collectInvalidatedTables(scope, this)
        }

        5 -> {
            // The guard is read from secondArg on every pass, so both the first call and the
            // resumption can release it.
            val actionLock = secondArg as RefreshGuard
            // The guard is released on completion or failure, not on suspension
            val response: Any? = if (invoked) {
                try {
                    // A refresh failure delivered on resumption releases the guard before it is
                    // rethrown.
                    result.getOrThrow()
                } catch (e: Throwable) {
                    actionLock.release()
                    throw e
                }
            } else {
                result.getOrThrow()
                try {
                    val tracker = primary as TableTracker
                    // invoked is set inside the try, before refreshTables runs, so a resumption
                    // after suspension reads the result in the first branch instead of refreshing
                    // again.
                    invoked = true
                    val refreshed = tracker.refreshTables(this)
                    if (refreshed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    refreshed
                } catch (e: Throwable) {
                    actionLock.release()
                    throw e
                }
            }
            try {
                // A non-Set result fails here, and the guard is still released before the
                // exception leaves.
                response as Set<*>
            } catch (e: Throwable) {
                actionLock.release()
                throw e
            }
            // The guard is released once on each path: here on success, or in one of the catch
            // blocks before rethrowing.
            actionLock.release()
            Unit
        }

        6 -> {
            result.getOrThrow()
            if (!invoked) {
                // primary is handed to the handler without a cast, so any value is accepted.
                val value = primary
                val handler = secondArg as SuspendHandler
                invoked = true
                // If the handler suspends, the resumed pass sees invoked as true and goes straight
                // to Unit.
                if (handler.handle(value, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }

        else -> {
            // The casts come before the try, so a failed cast leaves the view's tag untouched.
            val composition = primary as ViewRecomposer
            val hostView = secondArg as View
            // The view's composition context tag is cleared on completion or failure, not on suspension
            try {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    invoked = true
                    // The RecomposeTask runs in the composition's effectContext, and this
                    // continuation is resumed when the task finishes.
                    val runComposeUi = CoroutineBuilders.runInContext(
                        composition.effectContext,
                        RecomposeTask(2, null, 0),
                        this
                    )
                    if (runComposeUi === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                // The tag is cleared only while it still refers to this composition, so a context
                // set later by someone else is left in place.
                if (CompositionContextTags.contextOf(hostView) === composition) {
                    hostView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                throw e
            }
            // The success path clears the tag in the same conditional way as the catch block,
            // whether the task finished directly or on resumption.
            if (CompositionContextTags.contextOf(hostView) === composition) {
                hostView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
            Unit
        }
