/*
 * Finds a view's saved-state owner by checking the tag on the view itself and then on each
 * ancestor in turn, returning the first non-null tag or null if none is found.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import braroro.vpn.app.R;

/**
 * The saved-state owner set on a view or the nearest of its parents (ViewTreeSavedStateRegistryOwner).
 */
public final class ViewTreeSavedState {
    private ViewTreeSavedState() {}

    public static Object findSavedStateOwner(View view) {
        for (View current = view; current != null; ) {
            Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            // The walk ends at a null parent or at the first parent that is not a View, such as a
            // view root, and then null is returned.
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
