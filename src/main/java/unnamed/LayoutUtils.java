/*
 * Provides static helpers for a table of groups kept as a flat int array with five ints per group.
 * It also provides a binary search over anchors sorted by resolved location.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class LayoutUtils {
    public static final CompositionInstance requireComposition(CompositionInstance composition) {
        CompositionInstance checked = composition instanceof CompositionInstance ? composition : null;
        if (checked != null) {
            return checked;
        }
        // Only null fails the instanceof check, so only a null argument reaches this report.
        CompositionErrors.report("Inconsistent composition");
        UnreachableCode.reached();
        return null;
    }

    public static final void setSizeAt(int index, int size, int[] groups) {
        int slot = (index * 5) + 1;
        // The top six bits of the group's second int are kept, and the size is ORed into the rest.
        groups[slot] = (size & (-1)) | (groups[slot] & (-67108864));
    }

    public static final int sizeAt(int index, int[] groups) {
        int base = index * 5;
        int count = groups[base + 4];
        // Example: a second int whose top four bits are 0101, with a fifth int of 3, gives 2 + 3 =
        // 5.
        return Integer.bitCount(groups[base + 1] >> 28) + count;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final int binarySearchPosition(ArrayList list, int target, int size) {
        int found = binarySearch(list, target, size);
        if (found >= 0) {
            return found;
        }
        return -(found + 1);
    }

    public static final int binarySearch(ArrayList list, int target, int size) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = ((SlotAnchor) list.get(mid)).location;
            // negative locations are relative to the end
            if (location < 0) {
                location += size;
            }
            int occurrence = Equality.compare(location, target);
            if (occurrence < 0) {
                low = mid + 1;
            } else {
                if (occurrence <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // A miss returns minus the insertion point minus one. For locations 2, 5, 9 and target 6
        // that is -3, which binarySearchPosition turns back into 2.
        return -(low + 1);
    }
}
