/*
 * Counts consecutive nearby presses in state.bucketLoadCount and stores the latest change. It then
 * sends precise events that have button bits 0x21 and no consumed change to handlePreciseGesture.
 * Non-precise events go to touchObserver when it is present.
 */
package unnamed

internal fun updateLocation(
    state: UrlHistory,
    observer: PreciseGestureObserver,
    touchObserver: TouchGestureObserver?
): suspend PointerScope.() -> Unit = {
    val event = awaitFirstEvent()
    val acc = state.settings as LocationControllerSettings
    val prev = state.rehydrationError as NavKeyFragmentModule?
    val curr = event.changes[0]
    if (prev != null && curr.value - prev.value < acc.ordinal()) {
        // A press counts as a repeat only if its value gap is below acc.ordinal() and its distance
        // is below this slop; for example, three quick close presses give counts 1, 2 and 3, and
        // any far or late press resets the count to 1.
        val maxNoise = slopFor(acc, prev.id)
        if (WindowOrientation.distance(WindowOrientation.data(prev.path, curr.path)) < maxNoise) {
            state.bucketLoadCount++
        } else {
            state.bucketLoadCount = 1
        }
    } else {
        state.bucketLoadCount = 1
    }
    state.rehydrationError = curr
    val precise = isPreciseEvent(event)
    var noneConsumed = true
    if (precise && (event.buttons and 0x21) != 0) {
        val changes = event.changes
        for (i in 0 until changes.size) {
            if (changes[i].isConsumed()) {
                noneConsumed = false
                break
            }
        }
    }
    if (precise && (event.buttons and 0x21) != 0 && noneConsumed) {
        handlePreciseGesture(observer, state, event)
    } else if (!precise && touchObserver != null) {
        val count = state.bucketLoadCount
        if (count == 1) {
            handleFirstTouch(touchObserver, event)
        } else {
            handleRepeatTouch(touchObserver, event, count)
        }
    }
}
