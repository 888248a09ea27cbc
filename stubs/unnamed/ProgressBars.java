// Stand-in for Material3's progress indicator: linear(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults) emits a "progress" node.
package unnamed;

public final class ProgressBars {
    public static void linear(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, Composer composer,
            int changed, int defaults) {
        // Colour, stroke width, track colour, cap and gap are all ignored.
        composer.openNode("progress").modifier = Modifier.of(modifier);
        composer.closeNode();
    }
}
