// Stand-in for Compose UI's RectangleShape under the name the subscription screen reads.
package unnamed;

public final class XtHelper {
    public static final Object defaultShape = Shapes.rect;
}
