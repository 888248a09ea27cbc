/*
 * Runs one of two feedback actions for FeedbackViewModel as a resumable suspend body. Label 0
 * replaces the view model's topics list with the topics fetched from "feedback.topics". Any other
 * label posts the ratings, comment, contact and subscription name to "feedback.send" and then
 * resets the form. Each body sets invoked just before its one suspending API call, so a resumed
 * run skips straight to reading the result. invoke builds a fresh copy through create and runs it
 * with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Loads the feedback topics ([label] 0) or sends the feedback form (any other [label]).
 */
internal class FeedbackCoroutine(
  val viewModel: FeedbackViewModel,
  completion: Continuation<Any?>?,
  val label: Byte,
) : SuspendLambda(2, completion),
  Function2<Any?, Any?, Any?> {

  /**
   * False on the first run and true once the API call has been made, so a later invokeSuspend
   * treats result as that call's response.
   */
  var invoked: Boolean = false

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    when (label.toInt()) {
      // Any label other than 0 is rebuilt as 1, which selects the same send body.
      0 -> FeedbackCoroutine(viewModel, completion as Continuation<Any?>, 0)
      else -> FeedbackCoroutine(viewModel, completion as Continuation<Any?>, 1)
    }

  override fun invoke(p0: Any?, p1: Any?): Any? =
    (create(p0, p1 as Continuation<*>) as FeedbackCoroutine).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val model = viewModel
    when (label.toInt()) {
      0 -> {
        try {
          val response: Any? = if (invoked) {
            result.getOrThrow()
          } else {
            result.getOrThrow()
            val api = model.core.api
            invoked = true
            // The request receives this instance as its continuation, so a suspended response
            // later comes back through invokeSuspend with invoked true.
            val topicsResponse = ApiClient.requestDefault(api, "feedback.topics", this)
            if (topicsResponse === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            topicsResponse
          }
          // A response with no "topics" array gives a count of 0 below, which leaves the list
          // empty instead of using the built-in topics.
          val topics = (response as JSONObject).optJSONArray("topics")
          (model.topics as StateList).clear()
          val count = topics?.length() ?: 0
          for (i in 0 until count) {
            (model.topics as StateList).add(topics!!.getString(i))
          }
        } catch (e: ApiException) {
          // Fall back to the built-in topics
          (model.topics as StateList).clear()
          (model.topics as StateList).addAll(
            ArrayHelpers.asList(arrayOf("overall", "speed", "ease", "payment", "support")),
          )
        }
        return Unit
      }

      else -> {
        // On the first run only, when isSubscribed is false, the "feedback.empty" message is shown
        // and nothing is sent; sending is never set in that case.
        if (!invoked) {
          result.getOrThrow()
          if (!model.isSubscribed()) {
            model.showMessage(Strings.lookup("feedback.empty", ErrorFormatter.currentLanguage()))
            return Unit
          }
        }
        // The sending flag is reset on completion or failure, not on suspension
        try {
          try {
            if (invoked) {
              result.getOrThrow()
            } else {
              model.sending.value = true
              model.showMessage(Strings.lookup("feedback.sending", ErrorFormatter.currentLanguage()))
              val payload = JSONObject()
              // Only positive ratings are sent: ratings {speed=3, ease=0} give the payload
              // {"speed":3}.
              for (entry in (model.ratings as StateMap).entriesView as Iterable<Map.Entry<*, *>>) {
                val key = entry.key as String
                val intValue = (entry.value as Number).toInt()
                if (intValue > 0) {
                  payload.put(key, intValue)
                }
              }
              val api = model.core.api
              val body = JSONObject()
                .put("ratings", payload)
                .put("comment", (model.comment.value as String).trim())
                .put("contact", (model.contact.value as String).trim())
                .put("subscription_name", (model.subscriptionName.value as String).trim())
              invoked = true
              if (api.sendRequest("feedback.send", body, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            }
            (model.errorText as MutableValue).value = ""
            (model.isSent as MutableValue).value = true
            model.comment.value = ""
            model.contact.value = ""
            (model.ratings as StateMap).clear()
            model.core.showMessage(Strings.lookup("feedback.sent", ErrorFormatter.currentLanguage()))
          } catch (error: ApiException) {
            // An API failure only shows the formatted error; the form keeps its values and sending
            // is cleared below as on success.
            model.showMessage(ErrorFormatter.formatError(error.code, error.message ?: ""))
          }
        } catch (e: Throwable) {
          // Any other failure clears the flag before propagating, so sending is not left true.
          model.sending.value = false
          throw e
        }
        model.sending.value = false
        return Unit
      }
    }
  }
}
