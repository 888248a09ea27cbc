/*
 * Exposes a ProbeTable as a mutable java.util.Set. Both fields hold the same table: queries read
 * through map and mutations go through table, so every change is visible to reads at once. Bulk
 * operations report whether anything changed by comparing the table's size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class WrappedSet implements MutableSetMarker, Set, MutableCollectionMarker {
    public final ProbeTable map;
    public final ProbeTable table;

    public WrappedSet(ProbeTable probeTable) {
        this.map = probeTable;
        this.table = probeTable;
    }

    @Override
    public final boolean add(Object obj) {
        return this.table.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // getClass throws on a null collection before any element is added.
        collection.getClass();
        ProbeTable probeTable = this.table;
        int previousSize = probeTable.size;
        Iterator it = ((Collection) ((Iterable) collection)).iterator();
        while (it.hasNext()) {
            probeTable.plusAssign(it.next());
        }
        // Duplicates and elements already present leave the size unchanged, so adding only
        // existing elements returns false.
        return previousSize != probeTable.size;
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = ((Collection) ((Iterable) collection)).iterator();
        // Stops at the first missing element; an empty collection returns true.
        while (it.hasNext()) {
            if (!this.map.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another WrappedSet can be equal, not a subclass or any other Set, and then only
        // when the tables are equal.
        return obj != null && WrappedSet.class == obj.getClass() && this.map.equals(((WrappedSet) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new WrappedSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.table.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        ProbeTable probeTable = this.table;
        int previousSize = probeTable.size;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            probeTable.minusAssign(it.next());
        }
        return previousSize != probeTable.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        ProbeTable probeTable = this.table;
        Object[] elements = probeTable.elements;
        int previousSize = probeTable.size;
        long[] metadata = probeTable.metadata;
        // Groups are indexed 0..lastGroup; a metadata array shorter than 2 words means no group is
        // scanned and nothing is removed.
        int lastGroup = metadata.length - 2;
        // 按 8 个控制字节一组扫描，移除不在 collection 中的已占用槽位
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A group is walked only if this mask test passes; otherwise it is skipped whole.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // Before the last group the shifted value is 0, giving 8 slots. At group ==
                    // lastGroup, ~0 is -1, whose sign bit gives 1, so the last group scans only 7
                    // slots.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 marks an occupied slot; its element index is
                        // group*8 + slot, so group 2, slot 3 is index 19.
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            // Each occupied element is tested against the collection and removed
                            // in place when absent.
                            if (!IterableOps.contains((Iterable) collection, elements[index])) {
                                probeTable.removeElementAt(index);
                            }
                        }
                        // Shifts the next slot's control byte into the low byte.
                        word >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so this ends the walk after
                    // it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return previousSize != probeTable.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // getClass throws on a null array.
        array.getClass();
        return CollectionArrays.toArray(this, array);
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
