/*
 * Reads the current window bounds and density from WindowManager for a Context. PRIMARY and
 * SECONDARY are two shared instances of this field-less class.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements WindowMetricsSource, DensitySource {
    public static final WindowMetricsProvider PRIMARY = new WindowMetricsProvider();
    public static final WindowMetricsProvider SECONDARY = new WindowMetricsProvider();

    @Override
    public WindowMetricsInfo computeMetrics(Context context, WindowMetricsSource source) {
        WindowManager windowManager;
        // A non-UI context falls back to its application context's WindowManager, while
        // getDensity2 makes no such check.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // Current window metrics are fetched twice, once for the bounds and once for the density.
        return new WindowMetricsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public float getDensity2(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
