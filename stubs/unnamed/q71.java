// Stand-in for Compose UI's Modifier.Companion (the empty modifier): q71.a.
package unnamed;

public final class q71 extends t71 {
    public static final q71 a = new q71();

    private q71() {
        super(null, null, 0, 0, 0, 0, null);
    }
}
