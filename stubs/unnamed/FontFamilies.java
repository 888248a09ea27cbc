// Stand-in for Compose UI's FontFamily values.
package unnamed;

public final class FontFamilies {
    public static final Object monospace = "Monospace";
}
