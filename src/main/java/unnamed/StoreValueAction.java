/*
 * Kind picks what happens to one string value. Kind 1 updates the shown widget size at once and
 * then sends only font_size to the core. Every other kind copies the value to the clipboard.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A settings click that carries a value: kind 1 chooses the font size (kept by the core as
 * font_size), kind 2 copies the value (the hotspot address).
 */
public final class StoreValueAction implements ActionHandler {
    public final VpnSettingsStore store;
    public final String value;
    public final byte kind;

    public StoreValueAction(VpnSettingsStore store, String value, byte kind) {
        this.store = store;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            this.store.vpnManager.widgetSize.setValue(this.value);
            // The JSON holds the single key font_size, e.g. {"font_size":"large"}.
            this.store.sendSettings(new JSONObject(java.util.Collections.singletonMap("font_size", this.value)), false);
        } else {
            this.store.copyToClipboard(this.value);
        }
        return UnitValue.INSTANCE;
    }
}
