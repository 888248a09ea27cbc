/*
 * Mirrors the shared connection state in the Quick Settings tile and turns a click into a connect
 * or disconnect command for the VPN service. The tile reads AppState.state again each time the
 * system starts listening, and a click reads it fresh as well.
 */
package braroro.vpn.app.tile;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import braroro.vpn.app.vpn.BraroroVpnService;

import unnamed.AppState;
import unnamed.LocaleHolder;
import unnamed.Strings;

/**
 * The Quick Settings tile: shows the VPN state and connects or disconnects on a click.
 */
public final class BraroroTileService extends TileService {
    @Override
    public void onStartListening() {
        update();
    }

    @Override
    public void onClick() {
        String state = AppState.state;
        // Every state other than disconnected and disconnecting counts as active, so a click while
        // connecting sends DISCONNECT.
        boolean active = !state.equals("disconnected") && !state.equals("disconnecting");
        startForegroundService(new Intent(this, BraroroVpnService.class)
                .setAction(active ? "braroro.vpn.app.DISCONNECT" : "braroro.vpn.app.CONNECT"));
    }

    public void update() {
        Tile tile = getQsTile();
        // getQsTile can return null outside the listening window; the update is then skipped.
        if (tile == null) {
            return;
        }
        String state = AppState.state;
        String lang = LocaleHolder.current();
        tile.setLabel(Strings.get("tile.label", lang));
        tile.setSubtitle(Strings.get("widget." + state, lang));
        // Only connected lights the tile, so a connecting state still shows as inactive.
        tile.setState(state.equals("connected") ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }
}
