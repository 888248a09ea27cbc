/*
 * Gives a read-only list view over one of two sources. The kc constructor sets kind 0 and lists
 * the groups of the Matcher in its R field, while the List constructor sets kind 1 and views that
 * list. Size, element access, searches and iterators all switch on kind and fall back to g0's
 * behavior where a branch adds nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

public final class GroupList extends g0 {
    public final byte kind;
    public final Object target;

    public GroupList(List list) {
        super(0);
        kind = 1;
        list.getClass();
        target = list;
    }

    @Override
    public final int a() {
        byte selector = kind;
        Object source = target;
        switch (selector) {
            case 0:
                // Group 0 is the whole match, hence the + 1. A pattern with two capturing groups
                // gives size 3.
                return ((Matcher) ((kc) source).R).groupCount() + 1;
            default:
                return ((List) source).size();
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0:
                // Group elements are always Strings, so other types return false without a scan.
                // indexOf and lastIndexOf return -1 for the same reason.
                return !(o instanceof String) ? false : super.contains((String) o);
            default:
                return super.contains(o);
        }
    }

    @Override
    public final Object get(int i) {
        byte selector = kind;
        Object source = target;
        switch (selector) {
            case 0:
                {
                    String s = ((Matcher) ((kc) source).R).group(i);
                    // A group that did not take part in the match reads as an empty string, never
                    // null.
                    return s == null ? "" : s;
                }
            default:
                // The index goes through yr.i0 with this list before it reaches the wrapped list.
                return ((List) source).get(yr.i0(i, this));
        }
    }

    @Override
    public int indexOf(Object o) {
        switch (kind) {
            case 0:
                return !(o instanceof String) ? -1 : super.indexOf((String) o);
            default:
                return super.indexOf(o);
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                // Kind 1 iterators are yt1 objects starting at 0, or at the given index for
                // listIterator(int).
                return new yt1(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object o) {
        switch (kind) {
            case 0:
                return !(o instanceof String) ? -1 : super.lastIndexOf((String) o);
            default:
                return super.lastIndexOf(o);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (kind) {
            case 1:
                return new yt1(this, 0);
            default:
                return super.listIterator();
        }
    }

    public GroupList(kc result) {
        super(0);
        kind = 0;
        target = result;
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (kind) {
            case 1:
                return new yt1(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
