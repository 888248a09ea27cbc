// Stand-in for Compose foundation's rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed).
package unnamed;

public final class RowLayout {
    public static RowMeasurePolicy measure(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement == null ? 0 : arrangement.space, alignment == null ? "start" : alignment.name);
    }
}
