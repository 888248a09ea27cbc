package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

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
        return Unit.INSTANCE;
    }
}
