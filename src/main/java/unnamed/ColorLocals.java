/*
 * The local's factory builds an AppColors from a single fixed colour value.
 */
package unnamed;

/**
 * The composition local that holds the app's own theme colours (AppColors).
 */
public final class ColorLocals {
    public static final CompositionLocal current = new CompositionLocal(() -> new AppColors(ColorScheme.color(0xFFB3261E)));
}
