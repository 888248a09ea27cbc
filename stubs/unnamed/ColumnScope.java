// Stand-in for Compose foundation's ColumnScope.
package unnamed;

public class ColumnScope implements LoadingScope, SpacerScope, ContentScope, ItemScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    public t71 weight(t71 modifier, float weight, boolean fill) {
        return t71.of(modifier).weight(weight);
    }
}
