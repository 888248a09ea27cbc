// Stand-in for the CompositionLocal of ThemeState's text and accent colours (Material.theme provides it).
package unnamed;

public final class LocalPresentationState {
    public static final CompositionLocal KEY = new CompositionLocal(() -> new ThemeState(ColorScheme.LIGHT));
}
