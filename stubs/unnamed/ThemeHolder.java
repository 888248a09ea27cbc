// Stand-in for Compose foundation's RowScopeInstance: weighted(m) = m.weight(1f).
package unnamed;

public final class ThemeHolder extends RowScope {
    public static final ThemeHolder instance = new ThemeHolder();

    public CompositionValue weighted(t71 modifier) {
        return new CompositionValue(t71.of(modifier).weight(1f));
    }
}
