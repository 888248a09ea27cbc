/*
 * Runs one of several VPN and view-model actions chosen by a kind byte, with two untyped operands
 * cast per branch. Kind 16 opens or reuses the VPN tun interface from a JSON config and returns
 * its descriptor number, or -1 on failure. The other kinds update view-model state or launch
 * coroutines in a view model's scope and return Unit. Every throwable, checked or not, passes out
 * of invoke unchanged.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.KeyEvent;

import braroro.vpn.app.vpn.BraroroVpnService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import org.json.JSONObject;

public final class VpnActionTask implements Action {
    public final byte kind;
    /**
     * The meaning of first and second depends on kind, and each branch casts both of them.
     */
    public final Object first;
    public final Object second;

    public VpnActionTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 4:
                    ((VpnViewModel) this.first).setVpnAction((String) this.second);
                    return Unit.INSTANCE;
                case 16:
                    BraroroVpnService braroroVpnService = (BraroroVpnService) this.first;
                    String str = (String) this.second;
                    int iIntValue = BraroroVpnService.DEFAULT_FLAGS;
                    // A non-null prepare intent means the user has not granted VPN consent, so
                    // nothing is built and -1 is returned.
                    Intent intentPrepare = VpnService.prepare(braroroVpnService);
                    if (intentPrepare != null) {
                        Log.w("BraroroVpn", "establish: no VPN consent");
                        iIntValue = -1;
                    } else {
                        ParcelFileDescriptor parcelFileDescriptor = AppState.tunFd;
                        // If a tun descriptor already exists and was built from an identical
                        // config string, its fd is returned and no new interface is created.
                        if (parcelFileDescriptor != null && str.equals(AppState.tunLabel)) {
                            braroroVpnService.cancelReconnect();
                            iIntValue = parcelFileDescriptor.getFd();
                        } else {
                            // Missing session and mtu keys fall back to a default name and 1500.
                            // Missing arrays are read through toStringList.
                            JSONObject jSONObject = new JSONObject(str);
                            VpnService.Builder session = braroroVpnService.new Builder()
                                    .setSession(jSONObject.optString("session", "Braroro VPN"))
                                    .setMtu(jSONObject.optInt("mtu", 1500)).setBlocking(false);
                            for (String str2 : (List<String>) BraroroVpnService.toStringList(jSONObject.optJSONArray("addresses"))) {
                                // Each address is split by parseAddress into an address string and
                                // a prefix length for the builder.
                                QueryParam queryParamParseAddress = BraroroVpnService.parseAddress(str2);
                                session.addAddress((String) queryParamParseAddress.first, ((Number) queryParamParseAddress.second).intValue());
                            }
                            for (String str3 : (List<String>) BraroroVpnService.toStringList(jSONObject.optJSONArray("routes"))) {
                                QueryParam queryParamParseAddress2 = BraroroVpnService.parseAddress(str3);
                                session.addRoute((String) queryParamParseAddress2.first, ((Number) queryParamParseAddress2.second).intValue());
                            }
                            for (String strDns : (List<String>) BraroroVpnService.toStringList(jSONObject.optJSONArray("dns"))) {
                                session.addDnsServer(strDns);
                            }
                            for (String str4 : (List<String>) BraroroVpnService.toStringList(jSONObject.optJSONArray("bypass_apps"))) {
                                // The app's own package is never put on the disallowed list.
                                if (!Equality.areEqual(str4, braroroVpnService.getPackageName())) {
                                    try {
                                        session.addDisallowedApplication(str4).getClass();
                                    } catch (Exception e) {
                                        Log.w("BraroroVpn", "bypass app " + str4 + ": " + e);
                                    }
                                }
                            }
                            if (Build.VERSION.SDK_INT >= 29) {
                                ForegroundServiceApi34.configure(session);
                            }
                            // Passing null leaves the choice of underlying network to the system
                            // default.
                            session.setUnderlyingNetworks(null);
                            ParcelFileDescriptor parcelFileDescriptorEstablish = session.establish();
                            if (parcelFileDescriptorEstablish == null) {
                                Log.w("BraroroVpn", "establish() returned null");
                                iIntValue = -1;
                            } else {
                                // The new descriptor and its config label replace the stored ones
                                // before the old descriptor is closed. This way AppState never
                                // holds a closed fd, and a later call with the same config takes
                                // the reuse path.
                                ParcelFileDescriptor parcelFileDescriptor2 = AppState.tunFd;
                                AppState.tunFd = parcelFileDescriptorEstablish;
                                AppState.tunLabel = str;
                                braroroVpnService.cancelReconnect();
                                if (parcelFileDescriptor2 != null) {
                                    parcelFileDescriptor2.close();
                                }
                                braroroVpnService.showForeground();
                                Log.i("BraroroVpn", "tun established fd=" + parcelFileDescriptorEstablish.getFd() + " mtu=" + jSONObject.optInt("mtu", 1500));
                                iIntValue = parcelFileDescriptorEstablish.getFd();
                            }
                        }
                    }
                    // Boxes the resulting fd, or -1 when consent is missing or establish returned
                    // null.
                    return Integer.valueOf(iIntValue);
                case 22:
                    VpnViewModel vpnViewModel = (VpnViewModel) this.first;
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                    DiagnosticsViewModel diagnosticsViewModel = vpnViewModel.statusListener;
                    VpnViewModel vpnViewModel2 = diagnosticsViewModel.host;
                    ((MutableState) diagnosticsViewModel.logLines).setValue("");
                    ((MutableState) diagnosticsViewModel.androidInfo).setValue(Boolean.FALSE);
                    MutableState geoStatus = diagnosticsViewModel.geoStatus;
                    // The status text is filled from the selected subscription's display name only
                    // when it is still empty. Without a subscription or name it becomes the empty
                    // string.
                    if (((String) geoStatus.getValue()).length() == 0) {
                        ServerInfo selectedSubscription = vpnViewModel2.getSelectedSubscription();
                        String strDisplayName;
                        geoStatus.setValue((selectedSubscription == null || (strDisplayName = selectedSubscription.displayName()) == null) ? "" : strDisplayName);
                    }
                    // The feedback coroutine is launched only while the hints list is empty, so
                    // repeated calls after hints arrive start no new load.
                    if (((List) diagnosticsViewModel.hints).isEmpty()) {
                        ClosableUtils.launch(ScopeExtensions.scopeOf(vpnViewModel2), null, null, new FeedbackCoroutine(diagnosticsViewModel, null, (byte) 0), 3);
                    }
                    return Unit.INSTANCE;
                case 25:
                    CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.first;
                    String str5 = (String) this.second;
                    checkoutViewModel.getClass();
                    // Calling getClass on both values throws NullPointerException here if either
                    // is null.
                    str5.getClass();
                    checkoutViewModel.queryField.setValue(str5);
                    return Unit.INSTANCE;
                case 26:
                    CheckoutViewModel checkoutViewModel2 = (CheckoutViewModel) this.first;
                    // Unwraps the subscription from the result before launching the selection
                    // coroutine in the scope owner's scope.
                    ServerInfo subscription = ((ServerResult) this.second).result;
                    checkoutViewModel2.getClass();
                    ClosableUtils.launch(ScopeExtensions.scopeOf(checkoutViewModel2.scopeOwner), null, null, new ServerSelectLambda(checkoutViewModel2, subscription, null), 3);
                    return Unit.INSTANCE;
                // Any kind not listed above lands here and launches the subscription action.
                default:
                    CheckoutViewModel checkoutViewModel3 = (CheckoutViewModel) this.first;
                    ServerInfo subscription2 = (ServerInfo) this.second;
                    checkoutViewModel3.getClass();
                    ClosableUtils.launch(ScopeExtensions.scopeOf(checkoutViewModel3.scopeOwner), null, null, new SubscriptionActionLambda(checkoutViewModel3, subscription2, null, (byte) 0), 3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }
}
