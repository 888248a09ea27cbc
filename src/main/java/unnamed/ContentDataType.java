/*
 * Clamps value into min..max through Kotlin's coerceIn: clamp(15, 0, 10) gives 10 and clamp(-3, 0,
 * 10) gives 0, while a min above max throws.
 */
package unnamed;

/** Kotlin's coerceIn for ints. */
public final class ContentDataType {
    private ContentDataType() {
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
