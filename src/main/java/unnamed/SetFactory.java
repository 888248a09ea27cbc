/*
 * Both methods call Kotlin's setOf, one raw and one generic. Duplicates in the array collapse into
 * one element, and iteration keeps the order in which elements first appear.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf as the Java code calls it.
 */
public final class SetFactory {
    private SetFactory() {}

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> Set<T> fromArray(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
