package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's joinToString as the lowered code calls it; only the separator is given. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static String join(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
