/*
 * Sets the picker's shown state to true. kind is stored but not read, and this handler never
 * writes false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The "pick apps" button: kind 10 opens the picker of apps to bypass (its state holder shows it).
 */
public final class PickAppAction implements ActionHandler {
    public final MutableState shown;
    public final byte kind;

    public PickAppAction(MutableState shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.shown.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
