/*
 * Wraps a Compose mutableStateOf that holds the language string and forwards every MutableState
 * call to it, so reads during composition are tracked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * The UI language as snapshot state ("ru" or "en"): composables that read it are recomposed when it
 * changes.
 */
public final class LocaleState implements MutableState {
    private final MutableState value;

    public LocaleState(String language) {
        // Structural equality means setting the value it already holds, such as "en" over "en",
        // counts as no change and causes no recomposition.
        this.value = SnapshotStateKt.mutableStateOf(language, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    @Override
    public void setValue(Object language) {
        value.setValue(language);
    }

    @Override
    public Object component1() {
        return value.getValue();
    }

    @Override
    public Function1 component2() {
        return value.component2();
    }
}
