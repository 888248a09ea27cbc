/*
 * Bundles an activity, a result contract, a callback and a request code. launch hands itself and
 * the input to the activity's launchFor. The constructor is package-private, so only code in this
 * package creates one.
 */
package unnamed;

/**
 * A result launcher registered by BaseActivity.registerLauncher (ActivityResultLauncher).
 */
public final class SubscriptionInfo {
    public final BaseActivity activity;
    public final StateFlowFactory contract;
    public final LauncherCallback callback;
    public final int requestCode;

    SubscriptionInfo(BaseActivity activity, StateFlowFactory contract, LauncherCallback callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        activity.launchFor(this, input);
    }
}
