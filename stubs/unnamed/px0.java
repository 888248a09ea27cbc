// Stand-in for Compose animation's AnimatedVisibilityScope.
package unnamed;

public class px0 {
    public static final px0 INSTANCE = new px0();
}
