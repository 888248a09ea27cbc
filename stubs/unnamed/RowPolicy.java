// Stand-in for the measure policy of a Row.
package unnamed;

public final class RowPolicy extends j61 {
    public RowPolicy(float spacing, String align) {
        super("row", spacing, align);
    }
}
