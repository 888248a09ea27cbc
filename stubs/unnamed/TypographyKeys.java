// Stand-in for Material3's LocalTypography under the name TypographyKeys.styles.
package unnamed;

public final class TypographyKeys {
    public static final ca0 styles = new ca0(TextStyleSet::new);
}
