// Stand-in for Compose UI's LayoutNode companion: F0 is the layout node Constructor.
package unnamed;

public final class vw0 {
    public static final gw F0 = new gw("box");
}
