// Stand-in for the Compose runtime's rememberComposableLambda under the name the subscription screen calls.
package unnamed;

public final class FiftyDpCorners {
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return m2.x(key, block, composer);
    }
}
