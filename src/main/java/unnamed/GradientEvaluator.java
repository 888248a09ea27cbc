/*
 * A function that maps a MeasureContext and a Float dimension to a stop offset, using
 * ComposeHelpers.computeStopOffset over the stored color stops.
 */
package unnamed;

public final class GradientEvaluator implements TwoArgFunction {
    public final byte kind;
    public final ColorStop[] stops;

    public GradientEvaluator(ColorStop[] stops, byte kind) {
        this.kind = kind;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object wrappedSelf, Object dimension) {
        MeasureContext context = (MeasureContext) wrappedSelf;
        float value = (Float) dimension;
        float offset;
        // Kind 0 passes false as the flag, and any other kind passes true. Both use the same stops
        // and value, and the result is returned as a boxed Float.
        switch (this.kind) {
            case 0:
                offset = ComposeHelpers.computeStopOffset(context, false, this.stops, value);
                break;
            default:
                offset = ComposeHelpers.computeStopOffset(context, true, this.stops, value);
                break;
        }
        return offset;
    }
}
