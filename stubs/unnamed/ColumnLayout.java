// Stand-in for Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed).
package unnamed;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measure(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement == null ? 0 : arrangement.space, alignment == null ? "start" : alignment.name);
    }
}
