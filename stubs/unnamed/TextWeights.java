// Stand-in for Compose UI's FontWeight of a heading.
package unnamed;

public final class TextWeights {
    public static final Object HEADING = FontWeightSpan.BOLD;
}
