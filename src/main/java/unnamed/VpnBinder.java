/*
 * Every method forwards straight to the service given at construction and keeps no state of its
 * own: invoke returns whatever string bridge.invokeJSON gives for the request, and both listener
 * calls go to the service's callbacks list.
 */
package unnamed;

import braroro.vpn.app.ipc.ICoreEvents;
import braroro.vpn.app.ipc.ICoreService;
import braroro.vpn.app.vpn.BraroroVpnService;

/**
 * The app's binder on the VPN service: JSON calls go to the core, event listeners join the
 * service's callback list.
 */
public final class VpnBinder extends ICoreService.Stub {
    public final BraroroVpnService service;

    public VpnBinder(BraroroVpnService service) {
        this.service = service;
    }

    @Override
    public String invoke(String request) {
        return service.bridge.invokeJSON(request);
    }

    @Override
    public void register(ICoreEvents events) {
        service.callbacks.register(events);
    }

    @Override
    public void unregister(ICoreEvents events) {
        service.callbacks.unregister(events);
    }
}
