package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its lowered name: Q is collectionSizeOrDefault(10). */
public final class zr {
    private zr() {
    }

    public static int Q(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
