// Stand-in for Compose foundation's Arrangement: Arrangement.c is Arrangement.Top, new Arrangement(space, alignment)
// is Arrangement.spacedBy(space).
package unnamed;

public final class Arrangement {
    public static final Arrangement c = new Arrangement(0f, null);
    public final float space;

    public Arrangement(float space, uc alignment) {
        // alignment is ignored, unlike spacedBy(space, alignment).
        this.space = space;
    }

    /** spacedBy(space) with the alignment lambda under its other name (ErrorsKt). */
    public Arrangement(float space, Object alignment) {
        this(space, (uc) null);
    }
}
