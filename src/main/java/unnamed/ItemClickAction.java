/*
 * Toggles one app's package name in the picked set that a state holder keeps. invoke copies the
 * current set, changes the copy and stores the copy back, so the state always receives a new set
 * object and the old set is never changed in place.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The click on an app row of the picker: takes the app's id out of the picked set when it is in
 * (checked), else adds it.
 */
public final class ItemClickAction implements ActionHandler {
    public final MutableStateHolder selected;
    public final boolean checked;
    public final ItemData item;

    public ItemClickAction(MutableStateHolder selected, boolean checked, ItemData item) {
        this.selected = selected;
        this.checked = checked;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // LinkedHashSet keeps the insertion order; adding an id that is already in the set, or
        // removing one that is absent, leaves the copy equal to the old set.
        Set picked = new LinkedHashSet((Set) selected.getValue());
        if (checked) {
            picked.remove(item.id);
        } else {
            picked.add(item.id);
        }
        selected.setValue(picked);
        return kotlin.Unit.INSTANCE;
    }
}
