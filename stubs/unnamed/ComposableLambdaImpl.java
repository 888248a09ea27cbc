// Stand-in for the Compose runtime's ComposableLambdaImpl: wraps a composable lambda block (a Kotlin
// Function2 (composer, changed), Function3 (p1, composer, changed) or Function4) under a group
// with the lambda's key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaImpl implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, ComposableContent {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * Only swaps the block: tracked is never read and, unlike the runtime, no recomposition is
     * scheduled.
     */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object r = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endRestartGroup();
        return r;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object r = ((Function3) block).invoke(p1, composer, changed);
        ((Composer) composer).endRestartGroup();
        return r;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        Object r = ((Function4) block).invoke(p1, p2, composer, changed);
        ((Composer) composer).endRestartGroup();
        return r;
    }
}
