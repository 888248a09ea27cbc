// Stand-in for the CompositionLocal of ThemeState's text and accent colours (Material.theme provides it).
package unnamed;

public final class LocalPresentationState {
    public static final ca0 KEY = new ca0(() -> new ThemeState(js.LIGHT));
}
