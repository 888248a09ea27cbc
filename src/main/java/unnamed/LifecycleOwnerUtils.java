/*
 * Walks from a view up through its parents and returns the first LifecycleOwner stored in the
 * view_tree_lifecycle_owner tag. A tag of any other type is passed over and the climb goes on.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;

import braroro.vpn.app.R;

/**
 * The lifecycle owner set on a view or the nearest of its parents (ViewTreeLifecycleOwner).
 */
public final class LifecycleOwnerUtils {
    private LifecycleOwnerUtils() {}

    public static LifecycleOwner findLifecycleOwner(View view) {
        for (View current = view; current != null; ) {
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            if (tag instanceof LifecycleOwner) {
                return (LifecycleOwner) tag;
            }
            ViewParent parent = current.getParent();
            // The walk stops at the first parent that is not a View. So a tree with no owner
            // yields null, and so does a null view.
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
