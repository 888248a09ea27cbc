// Stand-in for Compose UI's Alignment.Vertical.
package unnamed;

public final class VerticalAlign extends og {
    public VerticalAlign(String name) {
        super(name);
    }
}
