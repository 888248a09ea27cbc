// Stand-in for Compose UI's Alignment (and its Horizontal / Vertical parts): a name.
package unnamed;

public class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }
}
