/*
 * Consumer whose accept acts on the value according to kind, using target as an output map, a
 * releaser or an object to forward to.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class KeyedDispatcher implements ky {
    public final byte kind;
    public final Object target;

    public KeyedDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        Object captured = this.target;
        switch (b) {
            case 0:
                // Updates every output with its rotation relative to the new info, mirrored outputs inverted.
                Map map = (Map) captured;
                te info = (te) obj;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Example: info.b 90 and key field f 270 give -180, or 180 for a mirrored key,
                    // before cj2.i normalizes it.
                    int rotation = info.b - ((je) entry.getKey()).f;
                    if (((je) entry.getKey()).g) {
                        rotation = -rotation;
                    }
                    int normalized = cj2.i(rotation);
                    ha2 edge = (ha2) entry.getValue();
                    cy0.z(new fa2(edge, normalized, -1));
                }
                return;
            case 1:
                hp releaser = (hp) captured;
                se result = (se) obj;
                fz0.e("SurfaceViewImpl", "Safe to release surface.");
                // A null releaser only logs; the result argument is never used.
                if (releaser != null) {
                    releaser.a();
                    return;
                }
                return;
            default:
                ((qj) captured).b((se) obj);
                return;
        }
    }
}
