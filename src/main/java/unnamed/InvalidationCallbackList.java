/*
 * When the platform reports that a registered callback's process has died, removes that callback's
 * Integer cookie from the service's R collection.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        ko0 listener = (ko0) callback;
        listener.getClass();
        Integer clientId = (Integer) cookie;
        // getClass throws on a null cookie before anything is removed.
        clientId.getClass();
        this.service.R.remove(clientId);
    }
}
