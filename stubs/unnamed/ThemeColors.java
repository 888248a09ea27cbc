// Stand-in for the app theme's muted text colour (LocalThemeColors), from the colour scheme.
package unnamed;

public final class ThemeColors {
    public final long mutedColor;

    public ThemeColors(ColorScheme scheme) {
        mutedColor = scheme.q;
    }
}
