// Stand-in for Compose foundation's ColumnMeasurePolicy as the subscription screen types it.
package unnamed;

public class IntrinsicType extends j61 {
    public IntrinsicType(String layout, float spacing, String align) {
        super(layout, spacing, align);
    }
}
