/*
 * onEvent does no work on the calling thread. It wraps each event in a TaskRunner of kind 22 and
 * posts it to the service's mainHandler, so events are handled there in the order they were
 * posted.
 */
package unnamed;

import braroro.vpn.app.vpn.BraroroVpnService;

import fyi.braroro.core.bridge.EventSink;

/**
 * The service's side of the core's event sink: each event is handled on the main thread.
 */
public final class ServiceListener implements EventSink {
    public final BraroroVpnService service;
    public final byte kind;

    public ServiceListener(BraroroVpnService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onEvent(String ev) {
        service.mainHandler.post(new TaskRunner(service, ev, (byte) 22));
    }
}
