/*
 * A Set view over an EntryTable whose kind byte picks between two views: kind 0 treats elements as
 * Map.Entry pairs, and any other kind treats elements as keys. Size, emptiness and clear go
 * straight to the table for both kinds, and iterator returns a TableIterator tagged 0 or 1 to
 * match. Adding is never supported, while removals call prepareWrite on the table before changing
 * it, and bulk removal and retention hand off to BaseSet's implementations.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends BaseSet {
    public final EntryTable table;
    public final byte kind;

    public MapView(EntryTable table, byte kind) {
        super(0);
        this.kind = kind;
        this.table = table;
    }

    @Override
    public final int getSize() {
        // Both kinds report the table's count, since each entry has one key.
        switch (kind) {
            case 0:
                return table.count;
            default:
                return table.count;
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                ((Map.Entry) element).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        // A null collection fails here with NullPointerException for both kinds.
        elements.getClass();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                // Clearing either view empties the whole backing table.
                table.clear();
                break;
            default:
                table.clear();
        }

    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                boolean found = false;
                // An entry matches only when its key is in the table and the value stored at that
                // index equals the entry's value by Equality.same; with table {a=1}, (a,1) is
                // found but (a,2) and (b,1) are not, and non-entries never match.
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    int index = table.indexOf(entry.getKey());
                    if (index >= 0) {
                        Object[] values = table.values;
                        found = Equality.same(values[index], entry.getValue());
                    }
                }

                return found;
            default:
                // The key view checks key presence only.
                return table.containsKey(element);
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch (kind) {
            case 0:
                elements.getClass();
                return super.containsAll(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return table.isEmpty();
            default:
                return table.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new TableIterator(table, (byte) 0);
            default:
                return new TableIterator(table, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // prepareWrite runs before the lookup, so it happens on every remove call with
                    // an entry argument, even when nothing is removed.
                    table.prepareWrite();
                    int index = table.indexOf(entry.getKey());
                    if (index >= 0) {
                        Object[] values = table.values;
                        // A key hit with a different value returns false and leaves the table
                        // unchanged.
                        if (Equality.same(values[index], entry.getValue())) {
                            table.removeAt(index);
                            return true;
                        }
                    }
                }
                break;
            default:
                table.prepareWrite();
                // The key view removes by key alone, whatever value is stored.
                int index = table.indexOf(element);
                if (index >= 0) {
                    table.removeAt(index);
                    return true;
                }
        }

        // Non-entry elements in kind 0 and keys not found end here.
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        switch (kind) {
            case 0:
                // prepareWrite runs once before handing off to the inherited bulk removal.
                table.prepareWrite();
                return super.removeAll(elements);
            default:
                table.prepareWrite();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        switch (kind) {
            case 0:
                table.prepareWrite();
                return super.retainAll(elements);
            default:
                table.prepareWrite();
                return super.retainAll(elements);
        }
    }
}
