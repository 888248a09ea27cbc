/*
 * Sends window-insets animation events down a view tree. Each of the four dispatch methods finds a
 * view's callback through getCallback and notifies it. It then recurses depth-first into a
 * ViewGroup's children in index order. A callback whose dispatch mode is 0 stops the walk below
 * its view. Start dispatch is the exception: there, such a callback marks the rest of its subtree
 * as already started.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import braroro.vpn.app.R;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends InsetsAnimationImpl {
    /**
     * The first control point's y of 1.1 makes the curve rise slightly past 1 before it settles at
     * 1.
     */
    public static final PathInterpolator FAST_OUT_SLOW_IN = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final InsetsInterpolator INTERPOLATOR_DEFAULT = new InsetsInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public WindowInsetsAnimationDispatcher(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

    public static void dispatchPrepare(InsetsAnimation animation, View view) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // Prepare and end dispatch pass the same animation object unchanged to every callback
            // they reach.
            callback.onPrepare(animation);
            // A dispatch mode of 0 stops the walk into child views
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        // A view with no callback always passes the event on to its children.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(animation, viewGroup.getChildAt(i));
            }
        }
    }

    public static void dispatchStart(View view, InsetsAnimation animation, InsetsSnapshot runningInsets, boolean posted) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // Every callback in the subtree receives the running insets, even below a stopping
            // callback. Only onStart is skipped there.
            callback.dispatchedInsets = runningInsets;
            if (!posted) {
                callback.onStart();
                // Once posted is true it goes to all descendants, so a mode-0 callback suppresses
                // onStart below it without ending the walk. For example, under a mode-0 parent, a
                // child's callback gets the insets but no onStart.
                posted = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), animation, runningInsets, posted);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsSnapshot insets, List runningAnimations) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // Each callback may replace the insets, and its children receive the returned value,
            // so changes build up on the way down. Siblings all see the value from their parent.
            insets = callback.onProgress(insets, runningAnimations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void dispatchEnd(View view, InsetsAnimation animation, AnimationBounds bounds) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    public static InsetsAnimationCallback getCallback(View view) {
        // A view whose tag is missing or is not a CallbackHolder yields null and is treated as
        // pass-through.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackHolder) {
            return ((CallbackHolder) tag).callback;
        }
        return null;
    }
}
