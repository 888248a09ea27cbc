package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A text field's onValueChange: writes the typed value into state.
 */
public final class StateSetter implements oj0 {
    public final MutableState state;

    public StateSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object k(Object value) {
        this.state.setValue(value);
        return rl2.a;
    }
}
