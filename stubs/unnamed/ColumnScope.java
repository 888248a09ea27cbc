// Stand-in for Compose foundation's ColumnScope.
package unnamed;

public class ColumnScope implements LoadingScope, SpacerScope, ContentScope, ItemScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // fill is ignored.
        return Modifier.of(modifier).weight(weight);
    }
}
