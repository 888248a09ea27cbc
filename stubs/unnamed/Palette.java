// Stand-in for the app theme's status colours as the screens read them: muted text and warnings.
package unnamed;

public final class Palette {
    public final long muted, warning;

    private Palette(ColorScheme scheme) {
        muted = scheme.q;
        warning = ColorScheme.color(0xFFE0A100);
    }

    public static Palette of(Composer composer) {
        return new Palette((ColorScheme) composer.consume(ColorSchemeKt.a));
    }
}
