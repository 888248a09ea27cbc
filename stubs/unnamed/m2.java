// Stand-in for the Compose runtime's rememberComposableLambda: x(key, block, composer).
package unnamed;

public final class m2 {
    /** rememberScrollState(): the stand-in lays out without scrolling, so the state is a marker. */
    public static Object y(Composer composer) {
        return composer.remember(() -> "ScrollState");
    }

    /** Modifier.verticalScroll(state, enabled): kept as the modifier it is. */
    public static Modifier B(Modifier modifier, Object state, boolean enabled) {
        // State and enabled are ignored, so no scrolling is added as Compose would.
        return Modifier.of(modifier);
    }

    public static ComposableLambdaImpl x(int key, Object block, Composer composer) {
        Object v = composer.rememberedValue();
        if (v == Composer.Empty) {
            v = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(v);
        } else {
            ((ComposableLambdaImpl) v).update(block);
        }
        return (ComposableLambdaImpl) v;
    }
}
