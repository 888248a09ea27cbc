/*
 * Gives Java callers Kotlin's equality and lateinit checks. The three comparison methods all call
 * Intrinsics.areEqual, and the two throwing methods both report a lateinit property read before it
 * was set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-safe equality and lateinit checks as the Java code calls them.
 */
public final class Equality {
    private Equality() {}

    /**
     * null equals null, and null never equals a non-null value; otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming property, so the void return is
     * never reached.
     */
    public static void unset(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
