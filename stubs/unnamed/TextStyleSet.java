// Stand-in for Material3's Typography: label is labelLarge (the stand-in draws one text style).
package unnamed;

public final class TextStyleSet {
    public final Object label = null;
}
