package unnamed;

/**
 * Holds one of two bound calls: kind 0 runs ComposeBridge.bind on a CompositionValue, kind 1 runs
 * l5.m on a TextFieldScrollState.
 */
public final class ComposableLambda implements ck0 {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    /**
     * index is ignored; any nonzero flagBit sets flag to true.
     */
    public ComposableLambda(CompositionValue value, int index, int flagBit) {
        kind = 0;
        target = value;
        flag = flagBit != 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        byte selector = kind;
        rl2 unit = rl2.a;
        int flagInt = flag ? 1 : 0;
        Object held = target;
        switch (selector) {
            case 0:
                {
                    // changed must be a non-null Integer; the check on it throws otherwise, before
                    // any work runs.
                    CompositionValue value = (CompositionValue) held;
                    hl0 current = (hl0) composer;
                    ((Integer) changed).getClass();
                    ComposeBridge.bind(jy0.z(1), flagInt, current, value);
                    return unit;
                }
            default:
                {
                    TextFieldScrollState scrollState = (TextFieldScrollState) held;
                    hl0 current = (hl0) composer;
                    ((Integer) changed).getClass();
                    l5.m(scrollState, flagInt != 0, current, jy0.z(1));
                    return unit;
                }
        }
    }

    /**
     * index is ignored here as well.
     */
    public ComposableLambda(TextFieldScrollState scrollState, boolean flagValue, int index) {
        kind = 1;
        target = scrollState;
        flag = flagValue;
    }
}
