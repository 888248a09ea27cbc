package braroro.vpn.app.ipc;

// Core events (one JSON object each) pushed from the VPN service to a bound client.
oneway interface ICoreEvents {
    void onEvent(String json);
}
