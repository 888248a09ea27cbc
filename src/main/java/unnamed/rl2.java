package unnamed;

/**
 * Kotlin's Unit under the name the lowered code uses: rl2.a is the one value.
 */
public final class rl2 {
    public static final rl2 a = new rl2();

    private rl2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
