/*
 * Every network change, whatever its reason, first tells the core bridge that the network changed
 * and then calls the service's updateHotspotAddress with null.
 */
package unnamed;

import braroro.vpn.app.vpn.BraroroVpnService;

/**
 * The VPN service's answer to a change of the underlying network.
 */
public final class ServiceAction implements MonitorListener {
    public final BraroroVpnService service;
    public final byte kind;

    public ServiceAction(BraroroVpnService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onNetworkChanged(String reason) {
        service.bridge.networkChanged();
        service.updateHotspotAddress(null);
    }
}
