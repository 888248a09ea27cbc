// Stand-in for Compose foundation's ColumnMeasurePolicy / RowMeasurePolicy.
package unnamed;

public final class vs extends j61 {
    public vs(String layout, float spacing, String align) {
        super(layout, spacing, align);
    }
}
