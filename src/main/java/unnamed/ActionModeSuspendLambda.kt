/*
 * A suspend lambda with two bodies, chosen by caseId, that each hold some state only while an
 * awaited call runs. Case 0 starts a floating action mode on the holder's view. It then waits on
 * the call on wrapper.done. After that it clears the scope and finishes the mode. Case 1 puts
 * input into host.activeInput while input.action runs, then sets it back to null. The resumed flag
 * tells the first run of invokeSuspend apart from the run that resumes after a suspension.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionModeSuspendLambda(
    val host: ActionModeHost,
    val input: Any?,
    completion: Continuation<Any?>?,
    val caseId: Byte
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    /**
     * Set to true just before the suspending call, so that the resuming invokeSuspend takes the
     * else branch. That branch only rethrows a failure and then cleans up.
     */
    var resumed = false

    /**
     * Builds a new instance with the given continuation and the same host, input and caseId, then
     * runs it from the start. A host of the wrong type for the case throws ClassCastException.
     */
    override fun invoke(completion: Any?): Any? = when (caseId.toInt()) {
        0 -> ActionModeSuspendLambda(host as ActionModeHolder, input as ActionModeInput?, completion as Continuation<Any?>?, 0).invokeSuspend(Unit)
        else -> ActionModeSuspendLambda(host as CheckoutHost, input as CheckoutInput?, completion as Continuation<Any?>?, 1).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? = when (caseId.toInt()) {
        0 -> invokeActionMode(`$result`)
        else -> invokeCheckoutInput(`$result`)
    }

    private fun invokeActionMode(`$result`: Any?): Any? {
        val holder = host as ActionModeHolder
        val scope = holder.scope
        val view: View = holder.view
        if (!resumed) {
            ResultSupport.throwOnFailure(`$result`)
            val input = input as ActionModeInput?
            val wrapper = ActionModeWrapper()
            val callback = ActionModeCallbacks(holder, input, 0)
            // Variants 0 and 1 of ActionModeCallbacks share the same holder and input. The view
            // travels with them.
            var callbacks = ActionModeCallbacksPair(wrapper, callback, ActionModeCallbacks(holder, input, 1), view)
            // A non-null callbacksTransform may swap in other callbacks. A null result keeps the
            // ones just built.
            val override = holder.callbacksTransform
            if (override != null) {
                val replaced = override.k(callbacks) as ActionModeCallbacksPair?
                if (replaced != null) callbacks = replaced
            }
            // Off the view's looper the action mode is started by a posted runnable.
            if (Looper.myLooper() != view.handler?.looper) {
                // Each call posts its own runnable, with this call's wrapper and callbacks; it is
                // kept in pendingShow so cleanup can remove it.
                val action = ActionModeRunnable(holder, callbacks, wrapper, 1).also { holder.pendingShow = it }
                view.post(action)
            } else {
                // If the view does not start a mode, the lambda returns Unit at once, before
                // resumed is set and without cleanup.
                val mode = view.startActionMode(ActionModeCallbackAdapter(callbacks), ActionMode.TYPE_FLOATING) ?: return Unit
                holder.actionMode = mode
            }
            // A failure thrown by the call on wrapper.done still clears the scope and tears down
            // the mode before it is rethrown.
            try {
                resumed = true
                if (wrapper.done.k(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (throwable: Throwable) {
                scope.clear()
                cleanupActionMode(holder, view)
                throw throwable
            }
        } else {
            try {
                ResultSupport.throwOnFailure(`$result`)
            } catch (throwable: Throwable) {
                scope.clear()
                cleanupActionMode(holder, view)
                throw throwable
            }
        }
        // Reached when the call did not suspend, or after a resume that succeeded. Either way the
        // scope and the mode are released.
        scope.clear()
        cleanupActionMode(holder, view)
        return Unit
    }

    private fun cleanupActionMode(holder: ActionModeHolder, view: View) {
        if (Looper.myLooper() != view.handler?.looper) {
            // One finish task is cached in the holder and reused on later cleanups off the looper.
            val finish = holder.pendingFinish ?: ActionModeTask(holder, 3).also { holder.pendingFinish = it }
            view.post(finish)
        } else {
            holder.actionMode?.finish()
        }
        // Removes a show runnable that may still be queued, so the mode cannot appear after
        // cleanup.
        holder.pendingShow?.let { view.removeCallbacks(it) }
        holder.actionMode = null
    }

    private fun invokeCheckoutInput(`$result`: Any?): Any? {
        val input = input as CheckoutInput?
        val host = host as CheckoutHost
        // activeInput is reset to null on every exit: normal completion, a synchronous throw, or a
        // failed resume.
        val logs = host.activeInput
        if (!resumed) {
            ResultSupport.throwOnFailure(`$result`)
            try {
                logs.value = input
                resumed = true
                // A null input makes the !! throw, which the catch turns into a reset and a
                // rethrow.
                if (input!!.action.k(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (throwable: Throwable) {
                logs.value = null
                throw throwable
            }
        } else {
            try {
                ResultSupport.throwOnFailure(`$result`)
            } catch (throwable: Throwable) {
                logs.value = null
                throw throwable
            }
        }
        logs.value = null
        return Unit
    }
}
