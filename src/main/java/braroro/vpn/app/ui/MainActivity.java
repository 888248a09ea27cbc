/*
 * Runs the app's main screen and turns incoming intents into view-model calls. The constructor
 * builds a holder for the view model and registers six result launchers, each paired with a
 * LauncherCallback bound to this activity. onCreate asks for notification permission on API 33 and
 * up. It then routes the launch intent through handleIntent and installs a Compose content lambda,
 * either into a ComposeView that is already there or into a new one. onNewIntent sends later
 * intents through the same handleIntent. onResume starts a checkout refresh when checkout is busy
 * or stale, then updates the notification state.
 */
package braroro.vpn.app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import braroro.vpn.app.R;
import unnamed.StringExtensions;
import unnamed.ClosableUtils;
import unnamed.BaseActivity;
import unnamed.ComposeView;
import unnamed.CheckoutViewModel;
import kotlin.reflect.KClass;
import unnamed.ViewBindingUtils;
import unnamed.ViewTreeSavedState;
import unnamed.CoroutineScopeHolder;
import unnamed.VpnViewModel;
import unnamed.SetFactory;
import unnamed.CheckoutSuspendLambda;
import unnamed.SubscriptionInfo;
import unnamed.ScopeExtensions;
import unnamed.StateFlowFactory;
import unnamed.ContentWrapper;
import unnamed.IntentHelper;
import unnamed.ComposableLambdaImpl;
import unnamed.MetaInfo;
import unnamed.PollingWaiter;
import unnamed.Equality;
import unnamed.ReceiverFlags;
import unnamed.ClassRefs;
import unnamed.LifecycleOwnerUtils;
import unnamed.UriHandler;
import unnamed.MainCallback;
import unnamed.LauncherCallback;
import unnamed.ViewModelProducer;
import unnamed.LayoutDefaults;

public final class MainActivity extends BaseActivity {
    /**
     * Each launcher is assigned once, in the constructor, from registerLauncher. The notification
     * and camera launchers get the same StateFlowFactory argument (0x2) and differ only in their
     * callback's byte argument.
     */
    public final SubscriptionInfo qrScanLauncher;
    public final SubscriptionInfo vpnPermissionLauncher;
    public final SubscriptionInfo overlayPermissionLauncher;
    public final SubscriptionInfo filePickerLauncher;
    public final SubscriptionInfo notificationPermissionLauncher;
    public final SubscriptionInfo cameraPermissionLauncher;

    /**
     * Stores the view-model class and the three producers. getViewModel reads the view model from
     * it through getValue.
     */
    public final MetaInfo viewModelLazy;

    public MainActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 0x0);

        // The three producers differ only in their byte argument; here they are stored in the
        // holder, not called.
        KClass type = ClassRefs.kotlinClass(VpnViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, (byte) 0x1);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, (byte) 0x2);
        MetaInfo delegate = new MetaInfo();
        delegate.viewModelClass = type;
        delegate.storeProducer = storeProducer;
        delegate.factoryProducer = factoryProducer;
        delegate.extrasProducer = extrasProducer;
        this.viewModelLazy = delegate;

        this.qrScanLauncher = this.registerLauncher(
                new StateFlowFactory((byte) 0x3),
                new LauncherCallback(this, (byte) 0x0));

        this.notificationPermissionLauncher = this.registerLauncher(
                new StateFlowFactory((byte) 0x2),
                new LauncherCallback(this, (byte) 0x1));

        this.filePickerLauncher = this.registerLauncher(
                new StateFlowFactory((byte) 0x4),
                new LauncherCallback(this, (byte) 0x2));

        this.cameraPermissionLauncher = this.registerLauncher(
                new StateFlowFactory((byte) 0x2),
                new LauncherCallback(this, (byte) 0x3));

        this.vpnPermissionLauncher = this.registerLauncher(
                new StateFlowFactory((byte) 0x0),
                new LauncherCallback(this, (byte) 0x4));

        this.overlayPermissionLauncher = this.registerLauncher(
                new StateFlowFactory((byte) 0x1),
                new LauncherCallback(this, (byte) 0x5));
    }

    /**
     * Callers call this again each time they need the model. They keep a local copy (model,
     * model2, model3) only where one model is used twice.
     */
    public final VpnViewModel getViewModel() {
        return (VpnViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Steps run in a fixed order: the consent extra, then the page extra, then the action. A null
     * intent does nothing. A VIEW intent without data returns early, which skips the
     * setAction(null) at the end, so its action stays on the intent.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("consent", false)) {
            // The second argument is always true on this path. The first comes from
            // connect_after_consent and is false when that extra is absent.
            this.getViewModel().requestVpnConsent(
                    intent.getBooleanExtra("connect_after_consent", false), true);
            intent.removeExtra("consent");
        }
        String page = intent.getStringExtra("page");
        if (page != null) {
            // Only known pages may be opened from an intent.
            String filteredPage = SetFactory.setOf(new String[]{"connect", "subscription", "settings", "diag"})
                    .contains(page) ? page : null;
            // For example, page "diag" reaches setVpnAction, while an unknown value such as
            // "admin" is dropped silently.
            if (filteredPage != null) {
                this.getViewModel().setVpnAction(filteredPage);
            }
        }
        String action = intent.getAction();
        if (action != null) {
            // Actions with no matching case reach default, and only the final action clear happens
            // for them.
            switch (action) {
                case "braroro.vpn.app.SHORTCUT_SUBSCRIPTION":
                    this.getViewModel().setVpnAction("subscription");
                    break;

                case "braroro.vpn.app.SHORTCUT_DISCONNECT":
                    // The disconnect and connect shortcuts both switch to the "connect" page. They
                    // then launch a PollingWaiter in the view-model scope, and the two cases
                    // differ only in its byte argument (0x1 here, 0x0 below).
                    this.getViewModel().setVpnAction("connect");

                    VpnViewModel model3 = this.getViewModel();
                    ClosableUtils.launch(
                            ScopeExtensions.getViewModelScope(model3),
                            null,
                            null,
                            new PollingWaiter(model3, null, (byte) 0x1),
                            3);
                    break;

                case "braroro.vpn.app.SHORTCUT_CONNECT":
                    this.getViewModel().setVpnAction("connect");

                    VpnViewModel model2 = this.getViewModel();
                    ClosableUtils.launch(
                            ScopeExtensions.getViewModelScope(model2),
                            null,
                            null,
                            new PollingWaiter(model2, null, (byte) 0x0),
                            3);
                    break;

                case "android.intent.action.VIEW":
                    Uri uri = intent.getData();
                    if (uri == null) {
                        return;
                    }

                    // URIs with the braroro scheme go to sendCommand as their full string.
                    if (Equality.equal(uri.getScheme(), "braroro")) {
                        String str = uri.toString();
                        // Throws NullPointerException if toString returned null, so the string is
                        // checked before it is used.
                        str.getClass();

                        if (StringExtensions.startsWith(str, "braroro://add/", true)) {
                            str = StringExtensions.concat("braroro://add/",
                                    Uri.decode(str.substring(14)));
                        }

                        this.getViewModel().sendCommand(str);

                    } else if (Equality.equal(uri.getScheme(), "http")
                            || Equality.equal(uri.getScheme(), "https")) {
                        VpnViewModel model = this.getViewModel();
                        String str = uri.toString();
                        str.getClass();
                        model.sendCommand(str);
                    } else {
                        // Schemes other than braroro, http and https go to UriHandler. It runs on
                        // a new background thread, not on the UI thread.
                        new Thread(new UriHandler(this, uri, (byte) 0x1)).start();
                    }
                    break;

                case "android.intent.action.SEND":
                    String text = intent.getStringExtra("android.intent.extra.TEXT");

                    Uri streamUri;
                    // On API 33 and up, the stream URI is read through IntentHelper; on older
                    // versions it is read with getParcelableExtra.
                    if (Build.VERSION.SDK_INT >= 33) {
                        streamUri = (Uri) IntentHelper.getStreamUri(intent);
                    } else {
                        streamUri = intent.getParcelableExtra("android.intent.extra.STREAM");
                    }

                    // Non-blank shared text takes priority. The stream URI is handled only when
                    // the text is null or blank, and if both are missing nothing happens.
                    if (text != null && !StringExtensions.isBlank(text)) {
                        this.getViewModel().sendCommand(text);
                        break;
                    }

                    if (streamUri != null) {
                        new Thread(new UriHandler(this, streamUri, (byte) 0x1)).start();
                        break;
                    }
                    break;

                default:
                    break;
            }
        }
        // Clearing the action (and the consent extra above) stops a later handleIntent on this same
        // Intent object from repeating them. The page extra is kept and would run again.
        intent.setAction(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // POST_NOTIFICATIONS is checked only from API 33. A value other than 0
        // (PackageManager.PERMISSION_GRANTED) starts the permission request.
        if (Build.VERSION.SDK_INT >= 33) {
            String perm = "android.permission.POST_NOTIFICATIONS";
            if (ReceiverFlags.checkSelfPermission(this, perm) != 0) {
                this.notificationPermissionLauncher.launch(perm);
            }
        }

        // The launch intent is handled before the content is installed, so any page or action it
        // sets is already in the view model when the UI first reads it.
        this.handleIntent((Intent) this.getIntent());

        // Four MainCallbacks, with byte arguments 1, 2, 3 and 0, are passed to this holder. The
        // content lambda captures the holder.
        final CoroutineScopeHolder nav = new CoroutineScopeHolder(
                new MainCallback(this, (byte) 0x1),
                new MainCallback(this, (byte) 0x2),
                new MainCallback(this, (byte) 0x3),
                new MainCallback(this, (byte) 0x0));

        ContentWrapper content = new ContentWrapper(this, nav, (byte) 0x13);

        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-606511906, true, content);

        ViewGroup.LayoutParams params = LayoutDefaults.defaultParams;

        Window window = this.getWindow();
        View root = window.getDecorView().findViewById(android.R.id.content);

        // getChildAt returns null when the content frame is empty, so the instanceof test fails
        // and a new ComposeView is created.
        View child = ((ViewGroup) root).getChildAt(0x0);

        ComposeView existingComposeView;
        if (child instanceof ComposeView) {
            existingComposeView = (ComposeView) child;
        } else {
            existingComposeView = null;
        }

        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(lambda);
        } else {
            ComposeView cv = new ComposeView((Context) this);
            cv.setParentCompositionContext(null);
            cv.setContent(lambda);

            Window win = this.getWindow();
            View decorView = win.getDecorView();

            // Each owner tag is set only when the view-tree lookup finds none, so owners already
            // attached to the decor view are not replaced. Compose reads these owners from the
            // view tree when the new view is attached.
            if (LifecycleOwnerUtils.findLifecycleOwner(decorView) == null) {

                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewBindingUtils.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedState.findSavedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            this.setContentView(cv, LayoutDefaults.defaultParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Throws NullPointerException at once if the intent is null, before the superclass or
        // handleIntent sees it.
        intent.getClass();
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        VpnViewModel model = this.getViewModel();
        CheckoutViewModel checkout = model.checkoutController;

        // Casts the value to Boolean and unboxes it, which throws if busyState holds null. A
        // refresh is launched when checkout is busy or needsRefresh returns true.
        if (((Boolean) checkout.busyState.getValue()).booleanValue()
                || checkout.needsRefresh()) {

            ClosableUtils.launch(
                    ScopeExtensions.getViewModelScope(checkout.scope),
                    null,
                    null,
                    new CheckoutSuspendLambda(
                            checkout,
                            null, (byte) 0x2),
                    3);
        }

        // Runs on every resume, whether or not a checkout refresh was launched.
        model.updateNotificationState();
    }
}
