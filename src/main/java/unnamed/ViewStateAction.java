/*
 * Runs one of five actions on a HostView, chosen by the mode byte. The actions are a pass over the
 * child container, a one-time registration of a SystemProperties change callback plus adding the
 * view to a shared registry, reading the enabled state, building an AppLocaleList from the
 * configuration, and handling the last motion event before flushing pending changes. Modes 0 and 1
 * and the default branch return Unit, mode 2 the Boolean, and mode 3 the locale list.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ViewStateAction implements ActionHandler {
    public final byte mode;

    public final HostView view;

    public ViewStateAction(HostView view, byte b) {
        this.mode = b;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int i = 1;
        HostView baseView = this.view;
        switch (mode) {
            case 0 -> {
                ViewGroup viewGroup = baseView.childContainer;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        viewGroup.getChildAt(i2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Nothing happens at API level 28 or lower, or while the view is detached; in
                // those cases the view is also not added to attachedViews.
                if (Build.VERSION.SDK_INT <= 28 || !baseView.isAttachedToWindow()) {
                    return Unit.INSTANCE;
                }
                if (HostView.propertiesCallback == null) {
                    // The static callback is stored before registration is tried, so registration
                    // is not retried while that field stays set, even if the reflective calls
                    // fail.
                    ViewUpdateTask viewUpdateTask = new ViewUpdateTask((byte) 0);
                    HostView.propertiesCallback = viewUpdateTask;
                    StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
                    try {
                        if (HostView.systemPropertiesClass == null) {
                            HostView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                        }
                        Method method = HostView.addChangeCallbackMethod;
                        if (method == null) {
                            // The class and the addChangeCallback(Runnable) method are cached in
                            // static fields, and the method lookup runs under the LAX VM policy.
                            StrictMode.VmPolicy violatingPolicy = StrictMode.VmPolicy.LAX;
                            StrictMode.setVmPolicy(violatingPolicy);
                            Class<?> cls = HostView.systemPropertiesClass;
                            method = cls != null ? cls.getDeclaredMethod("addChangeCallback", new Class[]{Runnable.class}) : null;
                            HostView.addChangeCallbackMethod = method;
                        }
                        if (method != null) {
                            method.invoke(null, new Object[]{viewUpdateTask});
                        }
                    } catch (Throwable th) {
                        // Registering the callback is optional; failures are ignored
                    }
                    // Because the catch swallows every Throwable, this restore of the saved policy
                    // runs after both success and failure.
                    StrictMode.setVmPolicy(oldPolicy);
                }
                ViewRegistry attachedViews = HostView.attachedViews;
                // The view is added while the code holds the registry's own monitor.
                synchronized (attachedViews) {
                    attachedViews.add(baseView);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                Boolean bool = (Boolean) baseView.enabledState.getValue();
                // getClass() acts as a null check: a null state value throws NullPointerException
                // instead of being returned.
                bool.getClass();
                return bool;
            }
            case 3 -> {
                LocaleList localeList = baseView.getConfiguration().getLocales();
                PlatformLocaleList platformLocales = new PlatformLocaleList(localeList);
                LocaleListHolder holder = new LocaleListHolder(platformLocales);
                // An empty configuration list is replaced by LocaleList.getDefault(); a non-empty
                // one is used as it is, so the result keeps the configuration's order.
                if (localeList.isEmpty()) {
                    localeList = LocaleList.getDefault();
                    PlatformLocaleList defaultLocales = new PlatformLocaleList(localeList);
                    holder = new LocaleListHolder(defaultLocales);
                }
                LocaleList localeList2 = holder.impl.locales;

                int size = localeList2.size();
                ArrayList listTemp = new ArrayList(size);
                for (int i3 = 0; i3 < size; i3++) {
                    Locale locale = localeList2.get(i3);
                    // Each Locale must be non-null; otherwise requireNonNull throws and no list is
                    // returned.
                    Objects.requireNonNull(locale);
                    AppLocale appLocale = new AppLocale(locale);
                    listTemp.add(appLocale);
                }
                return new AppLocaleList(listTemp);
            }
            default -> {
                MotionEvent motionEvent = baseView.lastMotionEvent;
                if (motionEvent != null) {
                    Integer[] numArr = {9, 7, 8};
                    List integers = ArrayUtils.listOf(numArr);
                    int i4 = motionEvent.getActionMasked();
                    // The hover-exit runnable is posted only when the last event's masked action
                    // is 9, 7 or 8 and its button state is 0, with the uptime recorded just
                    // before. For example, action 7 with a button pressed posts nothing.
                    boolean zContains = integers.contains(i4);
                    MotionEvent motionEvent2 = baseView.lastMotionEvent;
                    boolean z = motionEvent2 != null && motionEvent2.getButtonState() == 0;
                    if (!zContains || !z) {
                        i = 0;
                    }
                    if (i != 0) {
                        baseView.lastHoverTime = SystemClock.uptimeMillis();
                        baseView.post(baseView.hoverExitRunnable);
                    }
                }
                // pendingChanges is flushed on every call to this branch, including when there is
                // no last motion event.
                baseView.pendingChanges.flush();
                return Unit.INSTANCE;
            }
        }
    }
}
