/*
 * Abstract List base that rejects the index-based add, addAll, remove and set with
 * UnsupportedOperationException. It builds equality, hashing and both index searches purely on
 * iteration, leaving size and element access to subclasses. Iterators, list iterators and sublists
 * are separate read-only view objects constructed around this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractCollectionBase implements List {

    public ReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // Any List counts as equal when it has the same size and pairwise equal elements in the
        // same order, whatever its class.
        Collection other = (Collection) o;
        // Comparing sizes first guarantees otherIter has an element for every step of thisIter.
        if (size() != other.size()) {
            return false;
        }
        Iterator otherIter = other.iterator();
        Iterator thisIter = iterator();

        while (thisIter.hasNext()) {
            if (!ObjectChecks.areEqual(thisIter.next(), otherIter.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash = 1;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Example: for [a, null], hash = 31 * (31 * 1 + a.hashCode()) + 0, the List formula,
            // so equal lists of different classes hash alike.
            hash = 31 * hash + (element != null ? element.hashCode() : 0);
        }

        return hash;
    }

    @Override
    public int indexOf(Object element) {
        Iterator iterator = this.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            if (ObjectChecks.areEqual(iterator.next(), element)) {
                return index;
            }

            ++index;
        }

        // Returns -1 for a missing element and for an empty list.
        return -1;
    }

    @Override
    public Iterator iterator() {
        return (Iterator) (new ReadOnlyIterator(this));
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Starts after the last element and walks backward. With size 3 and a match at index 1,
        // previous() returns index 2 and then 1, after which nextIndex() reports 1.
        ListIterator iterator = this.listIterator(size());
        while (iterator.hasPrevious()) {
            if (ObjectChecks.areEqual(iterator.previous(), obj)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return (ListIterator) (new ReadOnlyListIterator(this, 0));
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int j) {
        // Bounds checking for i and j is left to ReadOnlySubList.
        return (List) (new ReadOnlySubList(this, i, j));
    }

    @Override
    public ListIterator listIterator(int i) {
        return (ListIterator) (new ReadOnlyListIterator(this, i));
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public ReadOnlyList(int ignored) {}
}
