/*
 * Runs one of two suspendable size updates, chosen by the byte tag that each public constructor
 * fixes. Both modes read the current value from animatable.e, stop if it already equals
 * targetValue, and otherwise set it directly or hand it to ua0.a with an animation spec. Mode 0
 * picks the spec from the current value, while mode 1 reads the spec from its holder and then
 * writes endValue back into that holder.
 */
package unnamed

class AnimateSizeAction private constructor(
    private val kind: Byte,
    private val animatable: fa,
    private val targetValue: Float,
    private val animateFlag: Boolean,
    private val endValue: kt0,
    private val holder: Any,
) {

    /**
     * Tag 0 keeps elevation as the untyped holder, which invoke later casts back to cj.
     */
    constructor(
        animatable: fa,
        targetValue: Float,
        animateFlag: Boolean,
        elevation: cj,
        endValue: kt0,
    ) : this(0, animatable, targetValue, animateFlag, endValue, elevation)

    /**
     * Tag 1 keeps lastInteraction as the holder, so the mode-1 branch can read and overwrite its
     * value.
     */
    constructor(
        animatable: fa,
        targetValue: Float,
        animateFlag: Boolean,
        endValue: kt0,
        lastInteraction: ia1,
    ) : this(1, animatable, targetValue, animateFlag, endValue, lastInteraction)

    suspend fun invoke() {
        when (kind) {
            0.toByte() -> {
                val elevation = holder as cj

                val currentSize = (animatable.e.value as t70).Q
                // Returning here also skips any spec lookup, so an unchanged target costs nothing.
                if (t70.b(currentSize, targetValue)) return

                if (!animateFlag) {
                    animatable.e(t70(targetValue))
                } else {
                    // Interaction that matches the value currently targeted
                    val currentDp = (animatable.e.value as t70).Q
                    // A current value of 0 selects io1(0L), a value equal to elevation.a selects
                    // fo0(), and anything else passes null.
                    val animationSpec = when {
                        t70.b(currentDp, 0f) -> io1(0L)
                        t70.b(currentDp, elevation.a) -> fo0()
                        t70.b(currentDp, 0f) -> mg0()
                        else -> null
                    }
                    ua0.a(
                        animatable,
                        targetValue,
                        animationSpec,
                        endValue
                    )
                }
            }

            else -> {
                val stateHolder = holder as ia1

                val currentSize = (animatable.e.value as t70).Q
                // An early return here also skips the holder write below, so the stored value
                // stays as it was.
                if (t70.b(currentSize, targetValue)) {
                    return
                }

                if (!animateFlag) {
                    animatable.e(t70(targetValue))
                } else {
                    val animationSpec = stateHolder.value as kt0?
                    ua0.a(
                        animatable,
                        targetValue,
                        animationSpec,
                        endValue
                    )
                }
                // This runs after either the direct set or the animation, so the next mode-1 call
                // uses this endValue as its animation spec.
                stateHolder.value = endValue
            }
        }
    }
}
