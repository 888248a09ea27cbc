package unnamed;

public abstract class RoundedShapes {
    public static final av1 fiftyDpCorners;

    static {
        ik1 corner = new ik1(50.0f);
        // All four corners share the single ik1 instance.
        fiftyDpCorners = new av1(corner, corner, corner, corner);
    }

    public static final av1 uniformCorners(float radius) {
        u70 corner = new u70(radius);
        // All four corners share one u70 built with the given radius.
        return new av1(corner, corner, corner, corner);
    }
}
