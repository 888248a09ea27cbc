/*
 * Holds one extra theme colour, danger, stored as a long.
 */
package unnamed;

/**
 * The app's own theme colours beside the colour scheme: danger marks destructive actions.
 */
public final class AppColors {
    public final long danger;

    public AppColors(long danger) {
        this.danger = danger;
    }
}
