// Stand-in for Compose UI's FontWeight (U = Bold).
package unnamed;

public final class gi0 {
    public static final Object U = FontWeightSpan.BOLD;
}
