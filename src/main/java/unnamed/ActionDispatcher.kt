/*
 * Each function builds a suspend block that, when launched, emits one press event to
 * owner.eventSink and does nothing if the sink is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun releasePress(owner: InteractionOwner, press: PressEvent): suspend CoroutineScope.() -> Unit = {
    owner.eventSink?.emit(PressReleased(press))
}

/**
 * Emits exactly the same event as releasePress.
 */
internal fun releasePendingPress(owner: InteractionOwner, press: PressEvent): suspend CoroutineScope.() -> Unit = {
    owner.eventSink?.emit(PressReleased(press))
}

internal fun dispatchAction(owner: InteractionOwner, press: PressEvent): suspend CoroutineScope.() -> Unit = {
    owner.eventSink?.emit(press)
}

internal fun cancelPress(owner: InteractionOwner, press: PressEvent): suspend CoroutineScope.() -> Unit = {
    owner.eventSink?.emit(PressCancelled(press))
}
