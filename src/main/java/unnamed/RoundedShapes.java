package unnamed;

public abstract class RoundedShapes {
    public static final RoundedCornerShape fiftyDpCorners;

    static {
        PercentCornerSize corner = new PercentCornerSize(50.0f);
        // All four corners share the single PercentCornerSize instance.
        fiftyDpCorners = new RoundedCornerShape(corner, corner, corner, corner);
    }

    public static final RoundedCornerShape uniformCorners(float radius) {
        DpCornerSize corner = new DpCornerSize(radius);
        // All four corners share one DpCornerSize built with the given radius.
        return new RoundedCornerShape(corner, corner, corner, corner);
    }
}
