/*
 * Each method throws IllegalStateException with the given message; the Void return type is never
 * filled, because every call ends in the throw.
 */
package unnamed;

/** Kotlin's error() under the names callers use. */
public final class Errors {
    private Errors() {
    }

    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static Void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
