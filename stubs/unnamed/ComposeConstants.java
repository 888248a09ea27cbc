// Stand-in for Compose UI's TextUnit sp(n) under the name the subscription screen calls.
package unnamed;

public final class ComposeConstants {
    public static long sp(int value) {
        return ConnectionPolicy.sp(value);
    }
}
