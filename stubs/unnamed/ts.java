// Stand-in for Compose foundation's ColumnKt / RowKt: a = columnMeasurePolicy, b = rowMeasurePolicy.
package unnamed;

public final class ts {
    public static vs a(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new vs("column", arrangement == null ? 0 : arrangement.space, alignment == null ? "start" : alignment.name);
    }

    public static vs b(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new vs("row", arrangement == null ? 0 : arrangement.space, alignment == null ? "start" : alignment.name);
    }
}
