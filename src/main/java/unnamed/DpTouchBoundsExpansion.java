/*
 * Describes a fixed touch-bounds expansion of 10 start, 40 top, 10 end and 40 bottom, aware of
 * layout direction, with each side formatted through t70.c.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every side is a constant, so any two instances are equal. Each t70.b check compares a
        // constant with itself.
        return o instanceof DpTouchBoundsExpansion && t70.b(10.0f, 10.0f) && t70.b(40.0f, 40.0f) && t70.b(10.0f, 10.0f) && t70.b(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        // Folds the four constants in start, top, end, bottom order and adds the hash of true, so
        // every instance hashes alike, consistent with equals.
        int hash = ak.e(40.0f, ak.e(10.0f, ak.e(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        String start = t70.c(10.0f);
        String top = t70.c(40.0f);
        String end = t70.c(10.0f);
        String bottom = t70.c(40.0f);
        return ak.t("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end=").append(end).append(", bottom=").append(bottom).append(", isLayoutDirectionAware=true)").toString();
    }
}
