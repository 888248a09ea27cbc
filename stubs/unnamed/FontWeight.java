// Stand-in for Compose UI's FontWeight (U = Bold).
package unnamed;

public final class FontWeight {
    public static final Object U = FontWeightSpan.BOLD;
}
