/*
 * Keeps objects in an AtomicReferenceArray that set replaces with a larger copy when it writes
 * past the end. Every method loads the volatile field once into a local, so the length check and
 * the access in a call use the same array even if another thread swaps it in between.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableSlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableSlotArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        // An index at or past the end returns null instead of throwing, but a negative index still
        // throws from AtomicReferenceArray.
        if (index < array.length()) {
            return array.get(index);
        }
        return null;
    }

    public final void set(int index, SlotValue value) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, value);
            return;
        }
        // Grow to the larger of index + 1 and twice the current length
        int newLength;
        int doubled;
        // Length 4 with index 5 gives max(6, 8) = 8, length 4 with index 10 gives 11, and length 0
        // always gives index + 1 because doubling zero stays zero.
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>((newLength = index + 1) < (doubled = length * 2) ? doubled : newLength);
        for (int i = 0; i < length; i++) {
            grown.set(i, array.get(i));
        }
        grown.set(index, value);
        this.array = grown;
    }
}
