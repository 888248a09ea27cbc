package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its lowered name: E is asList. */
public final class ld {
    private ld() {
    }

    public static List E(Object[] array) {
        return ArraysKt.asList(array);
    }
}
