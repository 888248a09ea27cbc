/*
 * Holds a dropdown's choices exactly as given; the list is stored, not copied.
 */
package unnamed;

import java.util.List;

/**
 * The choices of a dropdown, as EqualityHelper.wrapOptions hands them to BoxLayout.dropdown.
 */
public final class ComboModel {
    public final List items;

    public ComboModel(List items) {
        this.items = items;
    }
}
