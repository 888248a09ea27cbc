// Stand-in for Compose foundation's Arrangement.spacedBy(space, alignment).
package unnamed;

public final class SpacedLayout {
    public final float space;

    public SpacedLayout(float space, SpacingSide side) {
        this.space = space;
    }
}
