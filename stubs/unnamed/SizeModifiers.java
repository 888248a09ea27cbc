// Stand-in for Compose foundation's SizeKt under these names: fillWidth = fillMaxWidth, and
// defaultMinSize(modifier, minWidth, minHeight, defaults), which the renderer leaves to the views.
package unnamed;

public final class SizeModifiers {
    public static final FillElement fillWidth = SizeKt.a;

    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight, int defaults) {
        return new Modifier(modifier);
    }
}
