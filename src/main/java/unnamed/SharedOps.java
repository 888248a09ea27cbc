/*
 * Adds text to the caller's builder, which keeps it, then returns the builder's whole content.
 * Example: a builder holding "a", with ", " and "b", gives "a, b".
 */
package unnamed;

/**
 * A StringBuilder step shared by several callers: append a separator and a value, then build.
 */
public final class SharedOps {
    private SharedOps() {}

    public static String appendAndBuild(StringBuilder builder, String separator, String value) {
        return builder.append(separator).append(value).toString();
    }
}
