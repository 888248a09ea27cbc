// Stand-in for Compose foundation's ColumnMeasurePolicy / RowMeasurePolicy.
package unnamed;

public final class RowColumnMeasurePolicy extends j61 {
    public RowColumnMeasurePolicy(String layout, float spacing, String align) {
        super(layout, spacing, align);
    }
}
