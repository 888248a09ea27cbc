// Stand-in for Compose foundation's RowMeasurePolicy under this name.
package unnamed;

public class RowMeasurePolicy extends j61 {
    public RowMeasurePolicy(float spacing, String align) {
        super("row", spacing, align);
    }
}
