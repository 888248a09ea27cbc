/*
 * Builds maps from arrays of pairs: of hands them to Kotlin's mapOf, and mapOfPairs copies
 * QueryParam pairs into a LinkedHashMap in the given order.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's mapOf as the Java code calls it.
 */
public final class MapFactory {
    private MapFactory() {}

    public static Map of(Pair... entries) {
        return MapsKt.mapOf(entries);
    }

    // mapOf over the project's pairs (QueryParam), in their order.
    public static Map mapOfPairs(QueryParam... entries) {
        Map map = new java.util.LinkedHashMap();
        for (QueryParam entry : entries) {
            // A repeated key keeps its first position but takes the last value. For example,
            // (a,1),(b,2),(a,3) gives {a=3, b=2}.
            map.put(entry.first, entry.second);
        }
        return map;
    }
}
