/*
 * Holds a key, a weights array and two ColorStop entries, with equality and hashing based only on
 * key.
 */
package unnamed;

public final class GradientSpec {
    public final int key;
    public final ColorStop[] stops;
    public final int[] weights;

    public GradientSpec(int cascadeKey, int[] depthValues, int viewport, int widthPixels, int states) {
        this.key = cascadeKey;
        this.weights = depthValues;
        float begin = (float) states;
        // Both stops get states as a float second argument, so states 2 yields stops built from
        // (viewport, 2.0f) and (widthPixels, 2.0f).
        this.stops = new ColorStop[]{new ColorStop(viewport, begin), new ColorStop(widthPixels, begin)};
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GradientSpec)) {
            return false;
        }
        // Specs with the same key compare equal even when their stops or weights differ.
        boolean equal = this.key == ((GradientSpec) other).key;
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }
}
