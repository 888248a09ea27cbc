/*
 * Holds two values as given, without copying them; ProtocolSwitchAction passes each request
 * parameter as a name and a value.
 */
package unnamed;

/**
 * A pair of values (Kotlin's Pair as the Java code reads it: the fields first and second).
 */
public final class QueryParam {
    public final Object first;
    public final Object second;

    public QueryParam(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // Prints in the same form as Kotlin's Pair, so first "id" and second 5 give "(id, 5)".
        return "(" + first + ", " + second + ")";
    }
}
