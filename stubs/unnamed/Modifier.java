// Stand-in for Compose UI's Modifier type as ListItemContent names it: the same element chain.
package unnamed;

public class Modifier extends CompositionValue {
    public Modifier(t71 m) {
        super(m);
    }
}
