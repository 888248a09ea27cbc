// Stand-in for Compose foundation's verticalScroll / rememberScrollState (the renderer does not scroll) and the runtime's rememberComposableLambda.
package unnamed;

public final class ComposeSupport {
    public static CompositionValue scrollVertically(Modifier modifier, Object state, boolean enabled) {
        return new CompositionValue(modifier);
    }

    public static Object rememberScroll(Composer composer) {
        return composer.remember(() -> new Object());
    }

    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) {
        return m2.x(key, block, composer);
    }
}
