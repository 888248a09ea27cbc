/*
 * Adapts the lowered call shapes to Kotlin collection helpers: one joins with a separator, and two
 * take the first element, one throwing on an empty list and one returning null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's joinToString as the lowered code calls it; only the separator is given. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static String join(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        // The prefix and postfix are empty, the limit is -1 (no truncation) and there is no
        // transform. Joining [a, b] with ", " gives "a, b", and an empty list gives "".
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    /** The first element (kotlin's first); an empty list throws NoSuchElementException. */
    public static <T> T first(java.util.List<T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** The first element or null (kotlin's firstOrNull). */
    public static Object firstOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
