// Stand-in for Compose foundation's DpCornerSize.
package unnamed;

public final class u70 {
    public final float size;

    public u70(float size) {
        this.size = size;
    }
}
