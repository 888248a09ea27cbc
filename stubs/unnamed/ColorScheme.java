// Stand-in for Material3's ColorScheme: the two schemes the app's theme picks from. Colours are
// Compose colour values (ARGB in the high 32 bits). n is background, q onSurfaceVariant.
package unnamed;

public final class ColorScheme extends ColorPalette {
    public static final ColorScheme DARK = new ColorScheme(true);
    public static final ColorScheme LIGHT = new ColorScheme(false);

    public final boolean dark;
    public final long n, q, primary, onPrimary, surface, onSurface;
    /** Cached defaults some components keep on the scheme. */
    public Object a0;

    private ColorScheme(boolean dark) {
        this.dark = dark;
        n = color(dark ? 0xFF121417 : 0xFFFBFBFE);
        q = color(dark ? 0xFFC4C6D0 : 0xFF44474F);
        primary = color(dark ? 0xFF9ECAFF : 0xFF1A5FB4);
        onPrimary = color(dark ? 0xFF003258 : 0xFFFFFFFF);
        surface = color(dark ? 0xFF1D2024 : 0xFFF0F0F4);
        onSurface = color(dark ? 0xFFE2E2E6 : 0xFF1A1C1E);
        mutedText = q;
    }

    /** The Compose colour value of an ARGB int. */
    public static long color(int argb) {
        return ((long) argb) << 32;
    }

    /** The ARGB int of a Compose colour value, or def when unspecified. */
    public static int argb(long color, int def) {
        // Both 0L (Compose's Color.Transparent) and 16L (Color.Unspecified) give def here, so a
        // transparent colour counts as unset.
        return color == 0L || color == 16L ? def : (int) (color >>> 32);
    }
}
