// Stand-in for Compose foundation's ColumnKt / RowKt: a = columnMeasurePolicy, b = rowMeasurePolicy.
package unnamed;

public final class ts {
    public static RowColumnMeasurePolicy a(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        // Ignores composer and changed, so nothing is remembered, unlike Compose.
        return new RowColumnMeasurePolicy("column", arrangement == null ? 0 : arrangement.space, alignment == null ? "start" : alignment.name);
    }

    public static RowColumnMeasurePolicy b(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new RowColumnMeasurePolicy("row", arrangement == null ? 0 : arrangement.space, alignment == null ? "start" : alignment.name);
    }
}
