// Stand-in for Compose foundation's RowMeasurePolicy as the settings row types it.
package unnamed;

public class NodeSlot extends j61 {
    public NodeSlot(String layout, float spacing, String align) {
        super(layout, spacing, align);
    }
}
