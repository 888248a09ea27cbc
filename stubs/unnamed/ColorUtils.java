// Stand-in for the app theme's fixed colours the screens name: the light box behind a QR code and dimmed text.
package unnamed;

public final class ColorUtils {
    /** A tint given as a colour object; QR_BACKGROUND the light box behind a QR code. */
    public long value;
    public static final long QR_BACKGROUND = ColorScheme.color(0xFFFFFFFF);
    public static final long lightBackground = ColorScheme.color(0xFFFFFFFF), dimmed = ColorScheme.color(0xFF8A8D93);
}
