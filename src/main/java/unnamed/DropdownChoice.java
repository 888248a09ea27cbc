/*
 * Binds one dropdown item to the selection callback, so a click passes that item on and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Picking one choice of a dropdown: hands item to onSelect.
 */
public final class DropdownChoice implements Action {
    public final ValueAction onSelect;
    public final Object item;

    public DropdownChoice(ValueAction onSelect, Object item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The item is fixed at construction, so repeated clicks pass the same choice again.
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
