// Stand-in for Compose foundation's ColumnMeasurePolicy under this name.
package unnamed;

public class ColumnMeasurePolicy extends j61 {
    public ColumnMeasurePolicy(float spacing, String align) {
        super("column", spacing, align);
    }
}
