/*
 * Several small suspend bodies share this class, and label chooses both how create copies the
 * instance and which body invokeSuspend runs. Label 1 submits the text in secondArg through
 * CheckoutViewModel.submit. Label 2 runs core.sync and swallows any failure. Label 3 toggles the
 * QR code of the current server, either clearing a loaded code or fetching a new one. primary and
 * secondArg carry each body's inputs, and invoked marks that the body's single suspending call has
 * already been made.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.View
import braroro.vpn.app.R
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambdas sharing one class; [label] selects the body that runs.
 */
internal class SuspendInvokeContinuation(
    var primary: Any?,
    val secondArg: Any?,
    completion: Continuation<Any?>?,
    val label: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set just before the suspending call; when true, invokeSuspend takes result as that call's
     * outcome.
     */
    var invoked = false

    constructor(secondArg: Any?, completion: Continuation<Any?>?, label: Byte) :
        this(null, secondArg, completion, label)

    /**
     * Labels 2, 4 and 6 drop the current primary and store the create value in it instead; the
     * other labels copy primary unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (label.toInt()) {
            0 -> SuspendInvokeContinuation(primary, secondArg, continuation, 0)
            1 -> SuspendInvokeContinuation(primary, secondArg, continuation, 1)
            2 -> SuspendInvokeContinuation(secondArg, continuation, 2).also { it.primary = value }
            3 -> SuspendInvokeContinuation(secondArg, continuation, 3)
            4 -> SuspendInvokeContinuation(secondArg, continuation, 4).also { it.primary = value }
            5 -> SuspendInvokeContinuation(primary, secondArg, continuation, 5)
            6 -> SuspendInvokeContinuation(secondArg, continuation, 6).also { it.primary = value }
            else -> SuspendInvokeContinuation(primary, secondArg, continuation, 7)
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0, p1 as Continuation<*>) as SuspendInvokeContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? { return when (label.toInt()) {
        1 -> {
            result.getOrThrow()
            if (!invoked) {
                val model = primary as CheckoutViewModel
                val text = secondArg as String
                invoked = true
                // The value returned by submit is not used; the body ends with Unit once the call
                // completes.
                if (model.submit(text, "", this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            Unit
        }

        2 -> {
            // On resumption, a failed sync is swallowed the same way as one thrown before
            // suspending.
            if (invoked) {
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    // failures are ignored
                }
            } else {
                result.getOrThrow()
                val model = secondArg as CheckoutViewModel
                try {
                    val core = model.core
                    // primary is cleared before suspending, because this body reads only
                    // secondArg.
                    primary = null
                    invoked = true
                    if (core.sync(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // failures are ignored
                }
            }
            Unit
        }

        3 -> {
            val model = secondArg as CheckoutViewModel
            try {
                val target: CheckoutViewModel
                val response: Any?
                if (invoked) {
                    target = primary as CheckoutViewModel
                    response = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val core = model.core
                    val qrBase64 = model.qrBase64
                    // Without a server, the body returns at once and sets no error.
                    val server = core.serverOrNull() ?: return Unit
                    // A loaded code is cleared instead of being fetched again
                    if ((qrBase64.value as String).length > 0) {
                        qrBase64.value = ""
                        return Unit
                    }
                    // The model is kept in primary so that the resumed run can store the response
                    // on it.
                    primary = model
                    invoked = true
                    response = model.core.api.sendRequestWithParams(
                        "qr.get",
                        arrayOf(QueryParam("id", server.serverId)),
                        this,
                    )
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    target = model
                }
                // A response without "png_base64" leaves the code empty.
                target.qrBase64.value = optStringOrDefault("png_base64", "", response as JSONObject)
            } catch (error: ApiException) {
                // API failures, whether thrown by the request or on resumption, become the model's
                // error text, and the QR value stays as it was.
                model.setError(
                    ErrorFormatter.formatError(
                        error.code,
                        error.message ?: ""
                    )
                )
            }
            Unit
        }

        else -> throw IllegalStateException("label $label")
    } }
}
