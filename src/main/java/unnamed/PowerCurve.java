/*
 * Clamps negative x to zero, then takes the exponent-th root for tag 0 or raises to exponent for
 * any other tag.
 */
package unnamed;

public final class PowerCurve implements q70 {
    public final byte $type;
    public final double exponent;

    public PowerCurve(double factor, byte tag) {
        this.$type = tag;
        this.exponent = factor;
    }

    @Override
    public final double e(double x) {
        double base = x;
        // With exponent 2, tag 0 maps 9 to 3 and other tags map 3 to 9; e(-4) equals e(0).
        if (base < 0.0) base = 0.0;
        switch($type) {
            case 0: return Math.pow(base, 1.0 / exponent);
        }
        return Math.pow(base, exponent);
    }
}
