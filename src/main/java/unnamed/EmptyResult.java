/*
 * The constructor is private, so INSTANCE is the only value of this type.
 */
package unnamed;

/** Kotlin's Unit as the collectors return it. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
