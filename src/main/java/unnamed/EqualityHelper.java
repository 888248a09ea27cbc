/*
 * Wraps an item list in a ComboModel through the static factory, since the constructor is private,
 * and compares a picked string with a chip's value.
 */
package unnamed;

import java.util.List;

/**
 * Dropdown helpers of the subscription screen: a list's choices, and whether a chip's value is the
 * one picked.
 */
public final class EqualityHelper {
    public final ComboModel options;

    private EqualityHelper(List items) {
        this.options = new ComboModel(items);
    }

    public static EqualityHelper wrapOptions(List items) {
        return new EqualityHelper(items);
    }

    public static boolean matchesValue(String picked, String value) {
        // Only picked is trimmed: " m " matches "m", but a value with spaces at either end never
        // matches, and a null picked throws.
        return picked.trim().equals(value);
    }
}
