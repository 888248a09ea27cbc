// Stand-in for Compose foundation's Arrangement: yc.c is Arrangement.Top, new yc(space, alignment)
// is Arrangement.spacedBy(space).
package unnamed;

public final class yc {
    public static final yc c = new yc(0f, null);
    public final float space;

    public yc(float space, uc alignment) {
        this.space = space;
    }

    /** spacedBy(space) with the alignment lambda under its other name (ErrorsKt). */
    public yc(float space, Object alignment) {
        this(space, (uc) null);
    }
}
