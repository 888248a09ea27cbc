/*
 * Lets a plain platform Activity act as a lifecycle owner and view-model store owner and offer
 * result launchers. Each platform lifecycle callback forwards the matching event to the
 * LifecycleRegistry, and onDestroy also decides whether the stored view models are cleared.
 * Launchers are registered in order and each gets a fixed request code. launchFor starts an
 * activity or a permission request under that code, and the two platform result callbacks route
 * the answer back to the launcher whose code matches.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The part of an AndroidX ComponentActivity that MainActivity uses: lifecycle and view-model store
 * owner, and result launchers registered at construction.
 */
public class BaseActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    /**
     * Built at construction with this activity as its owner; its state moves only when the
     * callbacks below feed it events.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    /**
     * Only grows, since launchers are never removed, so every request code stays distinct and
     * stable for the activity's life.
     */
    private final ArrayList<SubscriptionInfo> launchers = new ArrayList<>();

    // registerForActivityResult: request codes follow the registration order.
    public final SubscriptionInfo registerLauncher(StateFlowFactory contract, LauncherCallback callback) {
        // The code is 256 plus the count already registered: the first launcher gets 256, the
        // second 257. Registration must run in the same order on every creation, or a code would
        // map to a different launcher.
        SubscriptionInfo launcher = new SubscriptionInfo(this, contract, callback, 0x100 + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    final void launchFor(SubscriptionInfo launcher, Object input) {
        // Kind 2 is the permission contract: input is the permission name, and the result is a
        // Boolean.
        if (launcher.contract.kind == 2) {
            String permission = (String) input;
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                // Already granted, so the callback gets true at once, with no system dialog and no
                // call to onRequestPermissionsResult.
                launcher.callback.onResult(Boolean.TRUE);
            } else {
                requestPermissions(new String[]{permission}, launcher.requestCode);
            }
            return;
        }
        // Any other kind asks the contract for the Intent and waits for onActivityResult under the
        // launcher's code.
        startActivityForResult(launcher.contract.createIntent(this, input), launcher.requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every launcher with a matching code gets the parsed result; codes from other requests
        // match none and are ignored.
        for (SubscriptionInfo launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onResult(launcher.contract.parseResult(resultCode, data));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (SubscriptionInfo launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                // An empty grantResults counts as denied. Only the first entry is checked, because
                // launchFor requests a single permission.
                launcher.callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    // Builds a view model through its (Application) constructor, or its no-argument one.
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Application application = getApplication();
        return new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(KClass modelClass, CreationExtras extras) {
                Class type = JvmClassMappingKt.getJavaClass(modelClass);
                try {
                    try {
                        // Tried first, and NoSuchMethodException here falls through to the public
                        // no-argument constructor. Any other reflective failure, including a
                        // missing no-argument constructor, is wrapped with the class name.
                        return (ViewModel) type.getConstructor(Application.class).newInstance(application);
                    } catch (NoSuchMethodException e) {
                        return (ViewModel) type.getConstructor().newInstance();
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create " + type.getName(), e);
                }
            }
        };
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        // No extras are offered, and the factory above does not read them.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Up events go after super and down events before it. Observers see ON_CREATE, ON_START
        // and ON_RESUME once the platform step is done, and ON_PAUSE, ON_STOP and ON_DESTROY while
        // the activity is still in its earlier state.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // View models live on across a configuration change.
        if (!isChangingConfigurations()) {
            // Clearing calls onCleared on every stored view model. It runs only when this destroy
            // is not part of a configuration change.
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
