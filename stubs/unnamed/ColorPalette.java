// Stand-in for the app theme's colour set as the lowered code reads it through ThemeLocals.colors:
// the colour scheme (ColorScheme) is one; mutedText is its onSurfaceVariant.
package unnamed;

public abstract class ColorPalette {
    public long mutedText;
}
