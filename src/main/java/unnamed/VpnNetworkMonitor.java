/*
 * Tracks the device's underlying non-VPN internet network for a VPN service. The constructor
 * prepares a NetworkRequest for internet-capable non-VPN networks and two NetworkMonitorCallback
 * instances told apart by kind. describeActiveNetwork turns the best such network into a short
 * text key, and post queues a NetworkMonitorTask carrying a reason onto the main-thread Handler.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import braroro.vpn.app.vpn.BraroroVpnService;

public final class VpnNetworkMonitor {
    public final MonitorListener callback;

    public final ConnectivityManager connectivityManager;
    public final Handler handler;
    public boolean registered;
    public boolean bestMatchingRegistered;
    public boolean closed;
    /**
     * Volatile, so a reader on any thread sees the latest assignment; describeActiveNetwork
     * prefers it while it still qualifies.
     */
    public volatile Network activeNetwork;
    public volatile String interfaceKey = "";
    public NetworkMonitorTask pendingCallback;

    public final NetworkRequest request;
    public final NetworkMonitorCallback availableCallback;
    public final NetworkMonitorCallback lostCallback;

    public VpnNetworkMonitor(BraroroVpnService service, MonitorListener callback) {
        this.callback = callback;
        this.connectivityManager = service.getSystemService(ConnectivityManager.class);
        // Bound to the main looper, so every task given to post runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());

        // Matches only networks that have internet capability and are not VPNs, which keeps the
        // VPN's own network out.
        this.request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build();
        this.availableCallback = new NetworkMonitorCallback(this, (byte) 1);
        this.lostCallback = new NetworkMonitorCallback(this, (byte) 0);
    }

    // 选出最合适的非 VPN 网络，返回 “网络/传输类型/接口名/是否已验证”，无可用网络时返回空串
    public final String describeActiveNetwork() {
        Network bestNetwork = activeNetwork;
        NetworkCapabilities bestCaps = null;
        // The cached network is kept only if it still reports both internet and not-VPN; otherwise
        // a full scan follows.
        if (bestNetwork != null) {
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(bestNetwork);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                bestCaps = caps;
            } else {
                bestNetwork = null;
            }
        }

        if (bestNetwork == null) {
            // The first qualifying network seeds the choice, and later ones replace it only with a
            // strictly lower score, so ties keep the earlier network.
            Network[] allNetworks = connectivityManager.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                if (caps != null
                        && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                    if (bestNetwork == null) {
                        bestNetwork = network;
                        bestCaps = caps;
                        continue;
                    }
                    // 分数越低越好：已验证优先，其次 Wi-Fi 优先
                    int caps_validated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ? 0 : 2;
                    caps_validated += caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 0 : 1;
                    int bestValidated = bestCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ? 0 : 2;
                    bestValidated += bestCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 0 : 1;

                    // Example: an unvalidated Wi-Fi network scores 2 and a validated cellular one
                    // scores 1, so cellular wins; validated Wi-Fi scores 0 and beats both.
                    if (caps_validated < bestValidated) {
                        bestNetwork = network;
                        bestCaps = caps;
                    }
                }
            }
        }

        // An empty string means no qualifying network was found.
        if (bestNetwork == null || bestCaps == null) {
            return "";
        }

        // Wi-Fi is checked before cellular and ethernet, so a network with several transports
        // takes the first match.
        String type;
        if (bestCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            type = "wifi";
        } else if (bestCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            type = "cell";
        } else if (bestCaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            type = "eth";
        } else {
            type = "other";
        }

        String iface;
        LinkProperties lp = connectivityManager.getLinkProperties(bestNetwork);
        // A missing LinkProperties or interface name puts "?" in the key.
        if (lp == null || (iface = lp.getInterfaceName()) == null) {
            iface = "?";
        }

        String validated = bestCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ? "v" : "nv";
        // The network, type and interface are joined by slashes and passed with a slash and the v
        // or nv flag, giving a key such as <network>/cell/?/nv.
        return SharedOps.appendAndBuild(
                new StringBuilder().append(bestNetwork).append("/").append(type).append("/").append(iface), "/",
                validated);
    }

    public final void post(String reason) {
        // Kind 0 selects the task's action, and the reason text travels with it.
        NetworkMonitorTask job = new NetworkMonitorTask(this, reason, (byte) 0);
        handler.post(job);
    }
}
