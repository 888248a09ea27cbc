// Stand-in for Compose UI's TextStyle (the renderer keeps none of it).
package unnamed;

public final class TextAppearance {
    public final float size;

    public TextAppearance(float size) {
        this.size = size;
    }
}
