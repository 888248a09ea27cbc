/*
 * Wraps key and value in a new Pair: entry("a", 1) gives (a, 1), and null keys or values are kept.
 */
package unnamed;

import kotlin.Pair;

/**
 * Kotlin's "to" as the Java code calls it.
 */
public final class EntryFactory {
    private EntryFactory() {}

    public static Pair entry(Object key, Object value) {
        return new Pair(key, value);
    }
}
