// Stand-in for the measure policy of a Column.
package unnamed;

public final class ColumnPolicy extends j61 {
    public ColumnPolicy(float spacing, String align) {
        super("column", spacing, align);
    }
}
