// Stand-in for the CompositionLocal of the app theme's extra colours.
package unnamed;

public final class ThemeLookup {
    public static final LocalKey LOCAL = new LocalKey(() -> new ThemeState(ColorScheme.DARK));
    // The same local under the name the subscription screen reads.
    public static final LocalKey scheme = LOCAL;
}
