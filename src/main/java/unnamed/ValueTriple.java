/*
 * Holds three values of any type in final fields that the constructor sets once. null is accepted
 * for each, and the references are stored as given.
 */
package unnamed;

/** kotlin Triple as the lowered code reads it: three public fields. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
