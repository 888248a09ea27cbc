// Stand-in for Compose UI's shapes: the renderer draws plain rectangles, so a shape is a marker.
package unnamed;

public final class Shapes {
    public static final Object rect = "RectangleShape";
}
