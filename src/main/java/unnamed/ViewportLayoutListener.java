/*
 * A layout listener that reacts only to changes in the view's width or height. It then refreshes
 * the host's layout, checks the thread and requests the viewport.
 */
package unnamed;

import android.view.View;

public final class ViewportLayoutListener implements View.OnLayoutChangeListener {
    public final ViewportHost controller;

    public ViewportLayoutListener(ViewportHost controller) {
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only react when the view size changed
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            // For example, moving from left 0, right 100 to left 10, right 110 keeps the width at
            // 100, so the method returns here.
            return;
        }
        ViewportHost controller = this.controller;
        // The layout is refreshed before the viewport is read, so the viewport reflects the
        // update.
        controller.refreshLayout();
        IoDispatcher.checkThread();
        controller.getViewPort();
    }
}
