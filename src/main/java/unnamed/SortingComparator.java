/*
 * Compares two objects in a way the tag picks, using holder as the reference. Tag 0 ranks
 * Rationals by how close their value is to the holder Rational. Tag 1 defers to a holder
 * Comparator and breaks ties on c.x(), then on yt0.o of c.v(). Other tags defer to a holder
 * SortingComparator and break ties on field f.
 */
package unnamed;

import android.util.Rational;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final byte $type;
    public final Object holder;

    public SortingComparator(Object holder, byte tag) {
        this.$type = tag;
        this.holder = holder;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        Object target = this.holder;
        switch($type) {
            case 0: {
                Rational a = (Rational)lhs;
                Rational b = (Rational)rhs;
                Rational b1 = (Rational)target;
                float val2 = a.floatValue();
                float val3 = b1.floatValue();
                // The ratio is the smaller value over the larger. With target 1.5, a value of 3.0
                // gives 0.5 and a value of 1.0 gives about 0.667; for positive values an exact
                // match gives 1.
                float ratA = val2 > val3 ? val3 / val2 : val2 / val3;
                float val4 = b.floatValue();
                float val5 = b1.floatValue();
                float ratB = val4 > val5 ? val5 / val4 : val4 / val5;
                // The arguments are swapped, so the higher ratio, meaning the closer value, sorts
                // first.
                return Float.compare(ratB, ratA);
            }
            case 1: {
                int cmp = ((Comparator)target).compare(lhs, rhs);
                if(cmp == 0) {
                    vw0 infoA = ((j02)lhs).c;
                    vw0 infoB = ((j02)rhs).c;
                    // Runs only on a primary tie. Different x() values are ordered by
                    // Float.compare, and equal ones fall through to yt0.o on v().
                    return ((infoA.x() > infoB.x() ? 1 : (infoA.x() == infoB.x() ? 0 : -1)) != 0 ? Float.compare(infoA.x(), infoB.x()) : yt0.o(infoA.v(), infoB.v()));
                }
                return cmp;
            }
            default: {
                int primaryCmp = ((SortingComparator)target).compare(lhs, rhs);

                int tieBreak;
                if (primaryCmp == 0) {
                    // On a tie, f is compared in ascending order; for example, f 2 against f 5
                    // gives a negative result, so the lower f comes first.
                    tieBreak = Integer.valueOf(((j02) lhs).f).compareTo(Integer.valueOf(((j02) rhs).f));
                } else {
                    tieBreak = primaryCmp;
                }
                return tieBreak;
            }
        }
    }
}
