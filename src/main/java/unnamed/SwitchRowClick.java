/*
 * Click handler for a switch row that passes a fixed boolean, boxed, to onCheckedChange and
 * returns whatever that function returns; the boolean is set once at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A click on a setting's row: hands the switch's new value to its onCheckedChange.
 */
public final class SwitchRowClick implements ActionHandler {
    public final Function1 onCheckedChange;
    public final boolean value;

    public SwitchRowClick(Function1 onCheckedChange, boolean value) {
        this.onCheckedChange = onCheckedChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.onCheckedChange.invoke(Boolean.valueOf(this.value));
    }
}
