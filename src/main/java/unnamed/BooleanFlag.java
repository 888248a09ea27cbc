/*
 * A boolean held by reference so a closure can change it for its caller.
 */
package unnamed;

/**
 * A mutable boolean (Kotlin's Ref.BooleanRef).
 */
public final class BooleanFlag {
    public boolean value;
}
