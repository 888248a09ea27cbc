// Stand-in for Compose UI's Alignment.Vertical.
package unnamed;

public final class VerticalAlign extends Alignment {
    public VerticalAlign(String name) {
        super(name);
    }
}
