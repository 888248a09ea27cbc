// Stand-in for the CompositionLocal of ThemeColors (Material.theme provides it).
package unnamed;

public final class LocalThemeColors {
    public static final CompositionLocal KEY = new CompositionLocal(() -> new ThemeColors(ColorScheme.LIGHT));
}
