/*
 * Memoizes one measured text width, or sums consumed scroll amounts, depending on which
 * constructor built the object. layoutCharSequence holds either a TextLayoutInfo or a
 * ScrollConsumer, and getCachedOffset and accumulate each cast it to their own type, so calling
 * the other variant's method throws ClassCastException. Both paths use total.
 */
package unnamed

internal class LineOffsetCache {
    var total: Float = 0.0f
    var cacheKey: Int
    val layoutCharSequence: Any

    constructor(layoutResult: TextLayoutInfo) {
        layoutCharSequence = layoutResult
        cacheKey = -1
    }

    constructor(cacheKey: Int, consumer: ScrollConsumer) {
        this.cacheKey = cacheKey
        layoutCharSequence = consumer
    }

    fun getCachedOffset(localOffset: Int, isRightToLeft: Boolean, isOffsetMapping: Boolean, isSpaced: Boolean): Float {
        val layoutResult = layoutCharSequence as TextLayoutInfo
        val bit0 = if (isRightToLeft) {
            val lineNumber = Equality.lineIndexOf(layoutResult.layout, localOffset, isRightToLeft)
            val lineStart = layoutResult.layout.getLineStart(lineNumber)
            val lineEnd = layoutResult.lineEnd(lineNumber)
            localOffset == lineStart || localOffset == lineEnd
        } else false
        // The offset is shifted left two bits and a 0–3 code for spacing and line-edge is added:
        // offset 5, spaced, not at a line edge gives 21.
        val discriminator = localOffset shl 2 or
            (if (isSpaced) { if (bit0) 0 else 1 } else { if (bit0) 2 else 3 })
        return if (cacheKey == discriminator) {
            total
        } else {
            val newWidth = if (isSpaced) {
                layoutResult.measureSpaced(localOffset, isRightToLeft)
            } else {
                layoutResult.measureRaw(localOffset, isRightToLeft)
            }
            // Only offset-mapping calls replace the cached key and width; other calls return the
            // fresh width and keep the old entry.
            if (isOffsetMapping) {
                cacheKey = discriminator
                total = newWidth
            }
            newWidth
        }
    }

    suspend fun accumulate(localOffset: Float) {
        val rawWidth = (layoutCharSequence as ScrollConsumer).consume(localOffset)
        total += rawWidth
    }
}
