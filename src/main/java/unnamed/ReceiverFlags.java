/*
 * Gathers small platform helpers: a receiver permission name, a permission check for this process,
 * a picker check mark and the main-thread executor.
 */
package unnamed;

import android.content.Context;

/**
 * Receiver and permission helpers of the platform compat layer.
 */
public final class ReceiverFlags {
    private ReceiverFlags() {}

    // The app-private permission that stands for RECEIVER_NOT_EXPORTED before API 33.
    public static String exportedFlags(Context context) {
        // For package "a.b" the result is "a.b.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION".
        return context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Checks against this process's own pid and uid and returns
        // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    // The check mark of a picker row (Material3 Checkbox(checked, onCheckedChange = null)): the row's
    // click changes it.
    public static void drawCheck(boolean checked, Object onCheckedChange, boolean enabled, Object modifier, Composer composer, int changed) {
        Material.switchControl(checked, null, null, true, composer, 0);
    }

    // ContextCompat.getMainExecutor.
    public static java.util.concurrent.Executor getMainExecutor(Context context) {
        // Context.getMainExecutor exists from API 28, and the tasks it is given run on the main
        // thread.
        return context.getMainExecutor();
    }
}
