/*
 * Holds one StateRecord through get and set; select returns null unless an implementation
 * overrides it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface Slot {
    default StateRecord select(StateRecord timeBase, StateRecord timeBase2, StateRecord timeBase3) {
        return null;
    }

    StateRecord get();

    void set(StateRecord timeBase);
}
