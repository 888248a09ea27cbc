// Stand-in for Compose UI's FontWeight values (the renderer draws any weight as bold).
package unnamed;

public final class FontWeightSpan {
    public static final Object BOLD = "Bold", TITLE_WEIGHT = "SemiBold";
    public static final FontWeightSpan semiBold = new FontWeightSpan(), bold = new FontWeightSpan(), medium = new FontWeightSpan();
}
