// Stand-in for Material3's LocalTypography under the name TypographyKeys.styles.
package unnamed;

public final class TypographyKeys {
    public static final CompositionLocal styles = new CompositionLocal(TextStyleSet::new);
}
