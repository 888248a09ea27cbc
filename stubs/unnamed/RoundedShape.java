// Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment) as the settings row names it.
package unnamed;

public final class RoundedShape {
    public final float space;

    public RoundedShape(float space, Object alignment) {
        // The alignment is dropped, unlike spacedBy, which uses it.
        this.space = space;
    }
}
