// Stand-in for the app theme's status colours as the screens read them: muted text and warnings.
package unnamed;

public final class Palette {
    public final long muted, warning;

    private Palette(js scheme) {
        muted = scheme.q;
        warning = js.color(0xFFE0A100);
    }

    public static Palette of(Composer composer) {
        return new Palette((js) composer.j(ls.a));
    }
}
