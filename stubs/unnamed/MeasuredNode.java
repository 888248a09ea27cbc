// Stand-in for Compose foundation's RowMeasurePolicy as the subscription screen types it.
package unnamed;

public class MeasuredNode extends j61 {
    public MeasuredNode(String layout, float spacing, String align) {
        super(layout, spacing, align);
    }
}
