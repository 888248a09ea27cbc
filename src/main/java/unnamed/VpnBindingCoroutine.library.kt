// Out of the build: the WorkManager branch (kind 1, enabling RescheduleReceiver) that was merged into
// VpnBindingCoroutine.kt. No job of the app reaches it; it is kept here unchanged.

            else -> {
                // The value is cast before create, so anything but a Boolean throws
                // ClassCastException; the coroutine from create runs its body at once through
                // invokeSuspend, and unit is returned whatever that run produced.
                val enabled = value as Boolean
                (create(completion as Continuation<Any?>, enabled) as VpnBindingCoroutine).invokeSuspend(unit)
                return unit
            }

            else -> {
                // Each call builds a fresh coroutine of kind 1 on appContext and completion, so
                // the flag set below belongs to that new instance alone.
                val coroutine = VpnBindingCoroutine(appContext, completion, (1).toByte())
                // The Boolean passed to the lambda becomes the enabled state that s applies to
                // RescheduleReceiver.
                coroutine.flag = value as Boolean
                return coroutine
            }

            else -> {
                // The result is checked first, and only then is the flag applied to the receiver.
                ResultSupport.throwOnFailure(result)
                // Applies flag to RescheduleReceiver. Both true and false go through the same
                // call.
                bi1.a(appContext, RescheduleReceiver::class.java, flag)
                return Unit
            }

import androidx.work.impl.background.systemalarm.RescheduleReceiver
import kotlin.coroutines.Continuation
