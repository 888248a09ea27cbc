// Stand-in for Material3's LocalColorScheme (a = the local; light scheme by default).
package unnamed;

public final class ColorSchemeKt {
    public static final CompositionLocal a = new CompositionLocal(() -> ColorScheme.LIGHT);
}
