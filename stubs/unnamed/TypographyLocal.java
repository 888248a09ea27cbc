// Stand-in for Material3's LocalTypography.
package unnamed;

public final class TypographyLocal {
    public static final LocalKey KEY = new LocalKey(() -> TypeScale.DEFAULT);
}
