package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import braroro.vpn.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
  public WeakReference<View> owner;
  public WeakHashMap<View, Boolean> attachedViews;
  public SparseArray<WeakReference<View>> viewTags;
  public static final ArrayList<WeakReference<View>> listeners = new ArrayList<>();

  public final View findUnhandledKeyReceiver(View view) {
    WeakHashMap<View, Boolean> attachedViews = this.attachedViews;
    // Views outside attachedViews are not searched, and nothing is searched when it is null.
    if (attachedViews != null && attachedViews.containsKey(view)) {
      if (view instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) view;

        // Children run from last index to first, so a later child is tried before its earlier
        // siblings.
        for(int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
          View receiver = this.findUnhandledKeyReceiver(viewGroup.getChildAt(i));
          if (receiver != null) {
            return receiver;
          }
        }
      }

      // Only the last listener in the tag list is checked; a missing or empty list does nothing.
      // When the listener handles the key, this view is the receiver.
      ArrayList<?> listeners = (ArrayList<?>) view.getTag(R.id.tag_unhandled_key_listeners);
      if (listeners != null) {
        int i = listeners.size() - 1;
        if (i >= 0) {
          // Последний зарегистрированный слушатель не должен быть null.
          Objects.requireNonNull(listeners.get(i));
          if (UnhandledKeyCallback.invoke()) {
            return view;
          }
        }
      }
    }

    return null;
  }
}
