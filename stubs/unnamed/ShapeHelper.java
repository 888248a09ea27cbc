// Stand-in for Compose foundation's RoundedCornerShape(dp): the stand-in draws no corners.
package unnamed;

public final class ShapeHelper {
    public static Object rounded(float radius) {
        return Shapes.rect;
    }
}
