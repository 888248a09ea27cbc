package braroro.vpn.app.ipc;

import braroro.vpn.app.ipc.ICoreEvents;

// The VPN service's binder (action braroro.vpn.app.BIND): JSON calls into the core and event callbacks.
interface ICoreService {
    String invoke(String request);
    void register(ICoreEvents events);
    void unregister(ICoreEvents events);
}
