// Stand-in for Compose foundation's RowScopeInstance: weighted(m) = m.weight(1f).
package unnamed;

public final class ThemeHolder extends RowScope {
    public static final ThemeHolder instance = new ThemeHolder();

    public CompositionValue weighted(Modifier modifier) {
        return new CompositionValue(Modifier.of(modifier).weight(1f));
    }
}
