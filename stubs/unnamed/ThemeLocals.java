// Stand-in for the theme's colour local under the name ThemeLocals.colors (= LocalColorScheme, ColorSchemeKt.a).
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocal colors = ColorSchemeKt.a;
}
