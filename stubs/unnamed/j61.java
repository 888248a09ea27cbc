// Stand-in for Compose UI's MeasurePolicy: which layout a node is ("box", "column", "row"), with the
// spacing between children in dp and the cross-axis alignment ("start", "center", "end").
package unnamed;

/**
 * Holds data only; a Compose MeasurePolicy measures children.
 */
public class j61 implements LayoutPolicy {
    public final String layout;
    public final float spacing;
    public final String align;

    public j61(String layout, float spacing, String align) {
        this.layout = layout;
        this.spacing = spacing;
        this.align = align;
    }
}
