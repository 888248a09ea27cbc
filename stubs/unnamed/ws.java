// Stand-in for Compose foundation's ColumnScope.
package unnamed;

public class ws implements LoadingScope, SpacerScope, ContentScope, ItemScope {
    public static final ws INSTANCE = new ws();

    public t71 weight(t71 modifier, float weight, boolean fill) {
        return t71.of(modifier).weight(weight);
    }
}
