/*
 * Reacts to attach-state changes, with kind picking the behavior on target. Kind 0 registers the
 * holder's e component callbacks with the application context on attach and unregisters them on
 * detach. Kind 1 acts only on detach, calling the host's f unless an ancestor view is tagged as a
 * pooling container. Other kinds, on detach, remove this listener and call f(null) on the held
 * s52.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;

    public ViewAttachListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleAttached(View view) {
    }

    private final void handleDetached(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                {
                    y6 holder = (y6) target;
                    Context context = view.getContext();
                    // holder.d records whether the callbacks are registered, so repeated attach
                    // events register them once and detach unregisters only what was registered.
                    if (!holder.d) {
                        context.getApplicationContext().registerComponentCallbacks(holder.e);
                        holder.d = true;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte selector = kind;
        Object held = target;
        switch (selector) {
            case 0:
                {
                    y6 holder = (y6) held;
                    Context context = view.getContext();
                    if (holder.d) {
                        context.getApplicationContext().unregisterComponentCallbacks(holder.e);
                        holder.d = false;
                    }
                    return;
                }
            case 1:
                {
                    y host = (y) held;
                    ViewParent parent = host.getParent();
                    io2 ordering = io2.X;
                    // Walks the ancestors through the sequence built from the parent. A null
                    // parent uses sb0.a instead.
                    for (Iterator iterator = (parent == null ? sb0.a : new x40(new sr1(parent, (byte) 5), ordering, (byte) 3)).iterator(); iterator.hasNext();) {
                        ViewParent ancestor = (ViewParent) iterator.next();
                        if (!(ancestor instanceof View)) {
                            continue;
                        }
                        View ancestorView = (View) ancestor;
                        ancestorView.getClass();
                        Object tag = ancestorView.getTag(braroro.vpn.app.R.id.is_pooling_container_tag);
                        Boolean flag;
                        // Only a Boolean tag counts. A missing or non-Boolean tag reads as false.
                        if (tag instanceof Boolean) {
                            flag = (Boolean) tag;
                        } else {
                            flag = null;
                        }
                        // One pooling-container ancestor is enough to skip host.f().
                        if (flag != null ? flag.booleanValue() : false) {
                            return;
                        }
                    }
                    host.f();
                    return;
                }
            default:
                // The listener removes itself first, so this branch fires at most once per
                // registration.
                view.removeOnAttachStateChangeListener(this);
                ((s52) held).f(null);
                return;
        }
    }
}
