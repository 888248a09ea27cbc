/*
 * An immutable pair of a current progress value and its ValueRange, compared by value. The
 * constructor rejects a NaN current through Checks.fail. DEFAULT has current 0 and a range built
 * from 0.
 */
package unnamed;

public final class ProgressRangeInfo {
    public static final ProgressRangeInfo DEFAULT = new ProgressRangeInfo(0.0f, new ValueRange(0.0f));
    public final float current;
    public final ValueRange range;

    public ProgressRangeInfo(float current, ValueRange range) {
        this.current = current;
        this.range = range;
        if (Float.isNaN(current)) {
            Checks.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProgressRangeInfo) {
            ProgressRangeInfo progressRangeInfo = (ProgressRangeInfo) other;
            if (this.current == progressRangeInfo.current && this.range.equals(progressRangeInfo.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, current 0 gives Float.hashCode of 0, so the result is range.hashCode() *
        // 31.
        return (this.range.hashCode() + Float.hashCode(this.current) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The text always reports steps=0, because no step count is stored.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
