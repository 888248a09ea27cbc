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
}
