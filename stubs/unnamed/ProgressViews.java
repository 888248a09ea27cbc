// Stand-in for Material3's CircularProgressIndicator: a text node with an ellipsis (no animation under the host).
package unnamed;

public final class ProgressViews {
    public static void spinner(Modifier modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer, int changed,
            int defaults) {
        TextKt.b("\u2026", modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
