// Stand-in for the colours of Material3's ColorScheme the subscription screen reads: primary and error.
package unnamed;

public final class ThemeTextStyle {
    public final long primary, error;

    public ThemeTextStyle(ColorScheme scheme) {
        primary = scheme.primary;
        // The error colour is fixed for every scheme, whereas Material3's dark and light schemes
        // have different error colours.
        error = ColorScheme.color(0xFFB3261E);
    }
}
