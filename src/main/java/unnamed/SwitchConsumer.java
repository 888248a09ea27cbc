/*
 * Consumer whose accept, chosen by kind, forwards the value, substitutes a default state, or
 * notifies the consumers waiting on a key.
 */
package unnamed;

import java.util.ArrayList;

public final class SwitchConsumer implements ky {
    public final byte kind;
    /**
     * Not final: the no-arg constructor leaves it null, so it must be assigned before a kind 0
     * accept.
     */
    public Object target;

    public SwitchConsumer(Object obj, byte k) {
        this.kind = k;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ky) this.target).accept(obj);
                return;
            case 1:
                vh0 state = (vh0) obj;
                // A null state is replaced by new vh0(-3), so ds0.L always receives an object.
                if (state == null) {
                    state = new vh0(-3);
                }
                ((ds0) this.target).L(state);
                return;
            default:
                // Takes the waiting consumers for this key under the lock, then notifies them outside it.
                vh0 receivedState = (vh0) obj;
                ArrayList pending;
                synchronized (wh0.c) {
                    o32 pendingRequests = wh0.d;
                    pending = (ArrayList) pendingRequests.get((String) this.target);
                    // Returns without notifying anyone when no list is waiting for this key.
                    if (pending == null) {
                        return;
                    }
                    // Removing the list inside the lock lets only one caller take and notify each
                    // waiting list.
                    pendingRequests.remove((String) this.target);
                }
                for (int i = 0; i < pending.size(); i++) {
                    ((ky) pending.get(i)).accept(receivedState);
                }
                return;
        }
    }

    public SwitchConsumer() {
        this.kind = 0;
    }
}
