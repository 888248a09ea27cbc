/*
 * Positions content within a larger space by bias, mirroring the horizontal bias for right-to-left
 * layout; equality and hashing use only the two biases.
 */
package unnamed;

public final class BiasAlignment implements Aligner {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // Each long packs x in its high 32 bits and y in its low 32; half the free span is scaled
        // by 1 plus the bias, so -1 gives the start, 0 the center and 1 the end.
        float f = (((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L))) / 2.0f;
        // Example: width 100 in 300 leaves a half-gap of 100, so bias 0.5 yields 150 in Ltr and 50
        // in Rtl.
        float f2 = ((layoutDirection != LayoutDirection.Ltr ? this.horizontalBias * (-1.0f) : this.horizontalBias) + 1.0f) * ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f);
        float f3 = (1.0f + this.verticalBias) * f;
        int round = Math.round(f2);
        // Masking keeps a negative y from spilling into the x half.
        return (Math.round(f3) & 4294967295L) | (((long) round) << 32);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
