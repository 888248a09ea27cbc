// Stand-in for Compose animation's AnimatedVisibilityScope.
package unnamed;

public class AnimatedVisibilityScope {
    public static final AnimatedVisibilityScope INSTANCE = new AnimatedVisibilityScope();
}
