// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight(weight, fill)).
package unnamed;

public class Weight extends Modifier {
    /**
     * Ignores fill, which Compose keeps on the element.
     */
    public Weight(float weight, boolean fill) {
        super(null, "weight", weight, 0, 0, 0, null);
    }
}
