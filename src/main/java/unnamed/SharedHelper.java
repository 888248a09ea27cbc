/*
 * Both helpers always throw IllegalArgumentException and never return. reportFileError appends the
 * file straight after the message with nothing between, e.g. "bad: " and /a/b give "bad: /a/b".
 */
package unnamed;

import java.io.File;

/**
 * The file provider's failures: a file outside every root, or a path that cannot be resolved.
 */
public final class SharedHelper {
    private SharedHelper() {
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportFileError(File file, String message) {
        throw new IllegalArgumentException(message + file);
    }
}
