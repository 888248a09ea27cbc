/*
 * Unbinds connection from context whatever the cancellation cause is, and never reads the cause.
 * unbindService throws IllegalArgumentException for a connection that is no longer registered.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of the service bind (kind 9): unbinds the connection.
 */
public final class UnbindOnCancel implements Function1<Throwable, kotlin.Unit> {
    public final Context context;
    public final ServiceConnection connection;
    public final byte kind;

    public UnbindOnCancel(Context context, ServiceConnection connection, byte kind) {
        this.context = context;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        // Catching that exception lets a cancellation that comes after another unbind end quietly
        // instead of throwing out of the handler.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
            // Already unbound.
        }
        return kotlin.Unit.INSTANCE;
    }
}
