// Stand-in for Compose foundation's RowScope: a(modifier) = weight(1f).
package unnamed;

public class RowScope implements DialogAction {
    public static final RowScope INSTANCE = new RowScope();

    public Modifier a(Modifier modifier) {
        return Modifier.of(modifier).weight(1f);
    }

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // fill is ignored; in the real weight, fill false lets the child be narrower than its
        // share.
        return Modifier.of(modifier).weight(weight);
    }
}
