// Stand-in for Material3's Typography: the styles the screens read.
package unnamed;

public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale();
    public final TextAppearance title = new TextAppearance(22f), label = new TextAppearance(12f);
}
