/*
 * Runnable whose action depends on a mode byte; only mode 0 does work, walking the views in the
 * shared LayoutView registry and posting a LayoutTask to views that need one. The two-argument
 * constructor fixes mode 3 and the callback constructor fixes mode 2, and neither mode runs
 * anything in run.
 */
package unnamed;

import android.os.Build;

public final class ViewUpdateTask implements java.lang.Runnable {
    public final byte mode;

    public ViewUpdateTask(unnamed.Context2 context2, int layoutFlags) {
        this((byte) 3);
    }

    private final void noOp() {
    }

    private final void doNothing() {
    }

    private final void ignore() {
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewRegistry registry = LayoutView.registry;
                // Holding the registry lock keeps the views array and count consistent with each
                // other while the loop walks them.
                synchronized (registry) {
                    Object[] items = registry.views;
                    int count = registry.count;
                    // From API 30 every registered view gets a mode 3 task with no check of its
                    // state.
                    if (Build.VERSION.SDK_INT >= 30) {
                        for (int idx = 0; idx < count; idx++) {
                            LayoutView view = (LayoutView) items[idx];
                            view.post(new LayoutTask(view, (byte) 3));
                        }
                    } else {
                        // Below API 30 the layout-bounds flag is re-read and applied to each view here
                        for (int idx = 0; idx < count; idx++) {
                            LayoutView view = (LayoutView) items[idx];
                            boolean previousState = view.getShowLayoutBounds();
                            view.setShowLayoutBounds(LayoutDebug.shouldShowLayoutBounds());
                            // Only views whose flag actually flipped get a mode 2 task, so views
                            // already matching the new setting are left alone.
                            if (previousState != view.getShowLayoutBounds()) {
                                view.post(new LayoutTask(view, (byte) 2));
                            }
                        }
                    }
                }
        }
    }

    public ViewUpdateTask(byte mode) {
        this.mode = mode;
    }

    public ViewUpdateTask(unnamed.Callback callback) {
        this((byte) 2);
    }
}
