/*
 * Holds mutable per-item position data and picks the index next to the visible items: one past the
 * last going forward, one before the first going back, so going back from index 0 gives -1.
 */
package unnamed;

public final class ItemPosition {
    public int index;
    public int count = 0;
    public float weight = 0.0f;
    public boolean expanded = false;
    public AnchorItem anchor = null;

    public static int resolveTargetIndex(ListLayoutInfo snapLayoutInfo, boolean forward) {
        if (forward) {
            return ((ListItemInfo) CollectionJoiner.last(snapLayoutInfo.visibleItems)).index + 1;
        } else {
            return ((ListItemInfo) CollectionJoiner.first(snapLayoutInfo.visibleItems)).index - 1;
        }
    }
}
