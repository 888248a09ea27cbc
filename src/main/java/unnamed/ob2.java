/*
 * Callback base for sb2 sessions: a, b, c and h do nothing unless overridden, while d, e, f and g
 * must be implemented.
 */
package unnamed;

import android.view.Surface;

public abstract class ob2 {
    public void a(sb2 session) {
    }

    public void b(sb2 session) {
    }

    public void c(sb2 session) {
    }

    public void h(sb2 session, Surface surface) {
    }

    public abstract void d(sb2 session);

    public abstract void e(sb2 session);

    public abstract void f(sb2 session);

    public abstract void g(sb2 session);
}
