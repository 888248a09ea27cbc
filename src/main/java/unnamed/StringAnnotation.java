/*
 * Wraps one String. equals compares the wrapped strings, hashCode is the string's own hash so
 * equal annotations hash alike, and toString shows the value.
 */
package unnamed;

public final class StringAnnotation implements gb {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that is not a StringAnnotation, null included, is unequal.
        if (o instanceof StringAnnotation) {
            String otherValue = ((StringAnnotation) o).value;
            if (this.value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return ak.o("StringAnnotation(value=", value, ")");
    }
}
