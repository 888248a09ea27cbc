/*
 * Passes all four int queries on to the np2 held in a, fetched with getValue on each call rather
 * than stored once.
 */
package unnamed;

public final class oa1 implements np2 {
    public final fj1 a;

    public oa1(np2 insets) {
        a = jy0.u(insets);
    }

    @Override
    public final int a(z40 bounds) {
        return ((np2) a.getValue()).a(bounds);
    }

    @Override
    public final int b(z40 bounds) {
        return ((np2) a.getValue()).b(bounds);
    }

    @Override
    public final int c(z40 bounds, ew0 layoutDirection) {
        return ((np2) a.getValue()).c(bounds, layoutDirection);
    }

    @Override
    public final int d(z40 bounds, ew0 layoutDirection) {
        return ((np2) a.getValue()).d(bounds, layoutDirection);
    }
}
