/*
 * Holds one value that a task can write and another thread can read later.
 */
package unnamed;

/**
 * A mutable reference to a value (Kotlin's Ref.ObjectRef).
 */
public final class ResultHolder {
    public Object value;
}
