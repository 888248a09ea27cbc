// Stand-in for Material3's LocalColorScheme under the name ThemeKeys.colors.
package unnamed;

public final class ThemeKeys {
    public static final ThemeTypes colors = new ThemeTypes(() -> new ThemeTextStyle(ColorScheme.LIGHT));
}
