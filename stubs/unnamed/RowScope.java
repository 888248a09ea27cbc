// Stand-in for Compose foundation's RowScope: a(modifier) = weight(1f).
package unnamed;

public class RowScope implements DialogAction {
    public static final RowScope INSTANCE = new RowScope();

    public t71 a(t71 modifier) {
        return t71.of(modifier).weight(1f);
    }

    public t71 weight(t71 modifier, float weight, boolean fill) {
        return t71.of(modifier).weight(weight);
    }
}
