// Stand-in for Compose UI's Alignment (and its Horizontal / Vertical parts): a name.
package unnamed;

public class og {
    public final String name;

    public og(String name) {
        this.name = name;
    }
}
