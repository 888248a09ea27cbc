/*
 * Updates every callback captured at construction. Mode 1 sets each callback's a state to TRUE and
 * stores iq0(true) in b.R, while any other mode stores z51.u in b.R.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final ArrayList callbacks;
    public final byte mode;

    public InitCallbackRunner(List callbackList, int mode, Throwable error) {
        ey0.k(callbackList, "initCallbacks cannot be null");
        // Copies the list, so changes made to the caller's list after construction do not affect
        // run.
        callbacks = new ArrayList(callbackList);
        this.mode = (byte) mode;
    }

    @Override
    public final void run() {
        ArrayList list = callbacks;
        int size = list.size();
        int i = 0;
        if (mode != 1) {
            for (; i < size; i++) {
                ((b30) list.get(i)).b.R = z51.u;
            }
        } else {
            for (; i < size; i++) {
                b30 callback = (b30) list.get(i);
                callback.a.setValue(Boolean.TRUE);
                callback.b.R = new iq0(true);
            }
        }
    }
}
