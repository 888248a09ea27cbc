// Stand-in for the Compose runtime's rememberComposableLambda: x(key, block, composer).
package unnamed;

public final class m2 {
    public static ComposableLambdaImpl x(int key, Object block, hl0 composer) {
        Object v = composer.K();
        if (v == tv.a) {
            v = new ComposableLambdaImpl(key, true, block);
            composer.e0(v);
        } else {
            ((ComposableLambdaImpl) v).update(block);
        }
        return (ComposableLambdaImpl) v;
    }
}
