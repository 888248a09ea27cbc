/*
 * Wraps a Compose snapshot state in a concrete class that Java code can hold. Every read and write
 * goes straight to the inner state, so observers see the same updates a plain mutableStateOf would
 * give them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * Compose's MutableState under the name the lowered code types it: a snapshot state (reads are
 * observed and writes recompose as for mutableStateOf) holding value.
 */
public final class MutableStateHolder implements MutableState {
    private final MutableState state;

    public MutableStateHolder(Object value) {
        // With the structural policy, writing a value that equals() the current one is not a
        // change, so readers are not invalidated.
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        // component1 and component2 back Kotlin destructuring such as val (value, setter) =
        // holder, and both are answered by the inner state.
        return state.component1();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }
}
