// Stand-in for Compose foundation's rowMeasurePolicy under the name rememberBox(arrangement, verticalAlignment, composer, changed).
package unnamed;

public final class MeasurePolicies {
    public static NodeSlot rememberBox(Object arrangement, Alignment alignment, Composer composer, int changed) {
        float space = arrangement instanceof RoundedShape ? ((RoundedShape) arrangement).space : arrangement instanceof Arrangement ? ((Arrangement) arrangement).space : 0f;
        return new NodeSlot("row", space, alignment == null ? "start" : alignment.name);
    }
}
