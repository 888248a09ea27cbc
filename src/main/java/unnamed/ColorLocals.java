package unnamed;

/**
 * The composition local that holds the app's own theme colours (AppColors).
 */
public final class ColorLocals {
    public static final ca0 current = new ca0(() -> new AppColors(js.color(0xFFB3261E)));
}
