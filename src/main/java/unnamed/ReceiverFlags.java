package unnamed;

import android.content.Context;

/**
 * Receiver and permission helpers of the platform compat layer.
 */
public final class ReceiverFlags {
    private ReceiverFlags() {}

    // The app-private permission that stands for RECEIVER_NOT_EXPORTED before API 33.
    public static String exportedFlags(Context context) {
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
