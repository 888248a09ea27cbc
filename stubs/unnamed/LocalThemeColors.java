// Stand-in for the CompositionLocal of ThemeColors (Material.theme provides it).
package unnamed;

public final class LocalThemeColors {
    public static final ca0 KEY = new ca0(() -> new ThemeColors(js.LIGHT));
}
