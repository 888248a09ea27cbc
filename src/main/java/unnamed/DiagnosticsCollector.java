/*
 * Runs one of two suspend blocks chosen by kind. Kind 0 gathers Android state for a diagnostics
 * view and returns seven localized label and value pairs. It mixes flags from a status JSONObject
 * with live checks of battery optimization, Private DNS, other VPNs and the last process exit.
 * Kind 1, which create builds for any kind other than 0, runs a handler when the view model's
 * check state is set and records whether the app was installed from the store. invoke always goes
 * through create, so each run uses a fresh instance that shares the source, input and extra
 * values.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.PowerManager;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class DiagnosticsCollector extends SuspendLambdaBase {
    public final byte kind;
    public Object source;
    public final Object input;
    public final Object extra;

    /**
     * The three objects are typed only by kind. For kind 0 they are a FlagFormatter, an optional
     * status JSONObject and the Application. For kind 1 they are a DiagnosticsViewModel, an
     * ActionHandler and a VpnViewModel.
     */
    public DiagnosticsCollector(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.source = obj;
        this.input = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((DiagnosticsCollector) create(continuation, scope)).invokeSuspend(unit);
            // Kind 1 discards what its fresh instance returns and always answers Unit.
            case 1:
                ((DiagnosticsCollector) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((DiagnosticsCollector) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte b = this.kind;
        Object extraValue = this.extra;
        Object inputValue = this.input;
        switch (b) {
            case 0:
                return new DiagnosticsCollector((FlagFormatter) this.source, (JSONObject) inputValue, (Application) extraValue, continuation, (byte) 0);
            // Any kind other than 0 is rebuilt as kind 1, so its values must have kind 1's types
            // or these casts throw ClassCastException.
            default:
                return new DiagnosticsCollector((DiagnosticsViewModel) this.source, (ActionHandler) inputValue, (VpnViewModel) extraValue, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        boolean flag = false;
        Object extraValue = this.extra;
        Object inputValue = this.input;
        switch (b) {
            case 0: {
                // The Application serves as the Context for every system service query below.
                Context context = (Application) extraValue;
                ResultSupport.throwOnFailure(result);
                Object languageState = LocaleHolder.state;
                Map translations = Strings.translations;
                String consentLabel = Strings.lookup("diag.android.consent", LocaleHolder.current());
                FlagFormatter formatter = (FlagFormatter) this.source;
                JSONObject status = (JSONObject) inputValue;
                // A missing status object reads every flag as false. Each flag goes through the
                // formatter to become the displayed value.
                Object consentValue = formatter.format(status != null ? status.optBoolean("consent", false) : false);
                QueryParam consent = new QueryParam(consentLabel, consentValue);
                String alwaysOnLabel = Strings.lookup("diag.android.always_on", LocaleHolder.current());
                Object alwaysOnValue = formatter.format(status != null ? status.optBoolean("always_on", false) : false);
                QueryParam alwaysOn = new QueryParam(alwaysOnLabel, alwaysOnValue);
                String lockdownLabel = Strings.lookup("diag.android.lockdown", LocaleHolder.current());
                Object lockdownValue = formatter.format(status != null ? status.optBoolean("lockdown", false) : false);
                QueryParam lockdown = new QueryParam(lockdownLabel, lockdownValue);
                String batteryLabel = Strings.lookup("diag.android.battery", LocaleHolder.current());
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                // Without a PowerManager the app counts as exempt from battery optimization and
                // shows the ok text.
                String batteryValue = Strings.lookup((powerManager != null
                        ? powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) : true)
                        ? "diag.android.battery.ok" : "diag.android.battery.limited", LocaleHolder.current());
                QueryParam battery = new QueryParam(batteryLabel, batteryValue);
                String privateDnsLabel = Strings.lookup("diag.android.private_dns", LocaleHolder.current());
                String privateDnsServerName;
                ConnectivityManager connectivityManager;
                Network activeNetwork;
                LinkProperties linkProperties;
                // Private DNS is read only on API 28 and above. It also requires a
                // ConnectivityManager, an active network, its link properties and an active
                // Private DNS. If any of these is missing, the localized off text is shown.
                if (Build.VERSION.SDK_INT >= 28
                        && (connectivityManager = context.getSystemService(ConnectivityManager.class)) != null
                        && (activeNetwork = connectivityManager.getActiveNetwork()) != null
                        && (linkProperties = connectivityManager.getLinkProperties(activeNetwork)) != null
                        && linkProperties.isPrivateDnsActive()) {
                    privateDnsServerName = linkProperties.getPrivateDnsServerName();
                    // An active Private DNS with no server name is shown as the localized on text
                    // instead of a host name.
                    if (privateDnsServerName == null) {
                        privateDnsServerName = Strings.lookup("on", LocaleHolder.current());
                    }
                } else {
                    privateDnsServerName = null;
                }
                String privateDnsValue = privateDnsServerName == null ? Strings.lookup("off", LocaleHolder.current()) : privateDnsServerName;
                QueryParam privateDns = new QueryParam(privateDnsLabel, privateDnsValue);
                String otherVpnLabel = Strings.lookup("diag.android.other_vpn", LocaleHolder.current());
                // Other VPNs are looked for only when the status is missing or reports iface_up as
                // false. Otherwise, or when there is no ConnectivityManager, the flag stays false.
                if (status != null ? !status.optBoolean("iface_up", false) : true) {
                    ConnectivityManager networkManager = context.getSystemService(ConnectivityManager.class);
                    if (networkManager != null) {
                        Network[] allNetworks = networkManager.getAllNetworks();
                        int length = allNetworks.length;
                        int index = 0;
                        // The scan stops at the first network that has the VPN transport.
                        while (true) {
                            if (index >= length) {
                                flag = false;
                                break;
                            }
                            NetworkCapabilities networkCapabilities = networkManager.getNetworkCapabilities(allNetworks[index]);
                            // transport 4 is VPN
                            if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                                flag = true;
                                break;
                            }
                            index++;
                        }
                    }
                }
                // flag keeps its false start value unless the scan found a VPN, so an interface
                // reported as up always shows false.
                Object otherVpnValue = formatter.format(flag);
                QueryParam otherVpn = new QueryParam(otherVpnLabel, otherVpnValue);
                Object languageState2 = LocaleHolder.state;
                Map translations2 = Strings.translations;
                String exitLabel = Strings.lookup("diag.android.exit", LocaleHolder.current());
                int sdkInt = Build.VERSION.SDK_INT;
                // The em dash stays in three cases: the API level is below 30, no exit record is
                // found, or any step throws.
                String exitValue = "\u2014";
                if (sdkInt >= 30) {
                    try {
                        // A pid of 0 and a maximum of 0 ask the platform for every stored exit
                        // record of this package.
                        List list = context.getSystemService(ActivityManager.class).getHistoricalProcessExitReasons(context.getPackageName(), 0, 0);
                        Iterator iterator = list.iterator();
                        Object candidate;
                        String processName;
                        // prefer the exit record of the VPN process
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            processName = ((ApplicationExitInfo) candidate).getProcessName();
                        } while (!processName.endsWith(":vpn"));
                        ApplicationExitInfo info = (ApplicationExitInfo) candidate;
                        // When no record belongs to a process ending in :vpn, the first record in
                        // the list is used. An empty list leaves the placeholder.
                        if (info != null || (info = (ApplicationExitInfo) CollectionsKt.firstOrNull(list)) != null) {
                            String reason;
                            // Reason codes with no text here are shown as "reason" followed by the
                            // number. A signal exit also shows its status.
                            switch (info.getReason()) {
                                case 2:
                                    reason = "signal " + info.getStatus();
                                    break;
                                case 3:
                                    reason = "low memory";
                                    break;
                                case 4:
                                    reason = "crash";
                                    break;
                                case 5:
                                    reason = "native crash";
                                    break;
                                case 6:
                                    reason = "ANR";
                                    break;
                                case 9:
                                    reason = "excessive resource usage";
                                    break;
                                case 10:
                                    reason = "user requested";
                                    break;
                                case 11:
                                    reason = "user stopped";
                                    break;
                                case 13:
                                    reason = "other";
                                    break;
                                default:
                                    reason = "reason " + info.getReason();
                                    break;
                            }
                            String exitProcessName = info.getProcessName();
                            int separator = exitProcessName.indexOf(':');
                            // The label is the process name after the first colon, or "main" when
                            // there is no colon. Example: a process app:vpn that crashed gives
                            // "vpn: crash ·" followed by a short date and time.
                            exitValue = (separator != -1 ? exitProcessName.substring(separator + 1, exitProcessName.length()) : "main") + ": "
                                    + reason + " \u00b7 "
                                    + DateFormat.getDateTimeInstance(3, 3).format(new Date(info.getTimestamp()));
                        }
                    } catch (Exception e) {
                        // exit info is optional; keep the placeholder
                    }
                }
                // The pairs come back in a fixed order, with the exit pair last.
                return CollectionsKt.listOf(new QueryParam[]{consent, alwaysOn, lockdown, battery, privateDns, otherVpn, new QueryParam(exitLabel, exitValue)});
            }
            default: {
                ResultSupport.throwOnFailure(result);
                DiagnosticsViewModel viewModel = (DiagnosticsViewModel) this.source;
                // Nothing runs unless the view model's check state holds true. The handler is
                // invoked before the installer lookup.
                if ((Boolean) ((androidx.compose.runtime.MutableState) viewModel.getCheckState()).getValue()) {
                    ((ActionHandler) inputValue).invoke();
                    Context appContext = viewModel.app.context;
                    try {
                        // API 30 and above read the installer from the install source info, and
                        // older levels use the older installer query. flag is true only when the
                        // installer equals the store's package name.
                        flag = Equality.areEqual(Build.VERSION.SDK_INT >= 30
                                ? appContext.getPackageManager().getInstallSourceInfo(appContext.getPackageName())
                                .getInstallingPackageName()
                                : appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName()),
                                "com.android.vending");
                    } catch (Exception e) {
                        // installer unknown; treat as not from the store
                    }
                    // A non-store or unknown installer leaves installedFromStore unchanged rather
                    // than setting it to false.
                    if (flag) {
                        ((VpnViewModel) extraValue).installedFromStore.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
