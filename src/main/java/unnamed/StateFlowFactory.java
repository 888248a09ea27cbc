package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The activity-result contracts of MainActivity's launchers, by kind: 0 VPN consent and 1 overlay
 * permission (the system screen's intent, result OK), 2 a runtime permission (granted), 3 a QR scan
 * (the scanned text), 4 an image from the gallery (its Uri).
 */
public final class StateFlowFactory {
    public final byte kind;

    // kotlinx MutableStateFlow(value), as the model code calls it.
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> create(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public StateFlowFactory(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 3:
                return new Intent().setClassName(context, "braroro.vpn.app.ui.QrScanActivity");
            case 4:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            default:
                return (Intent) input;
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 3:
                return resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("scan_result") : null;
            case 4:
                return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            default:
                return resultCode == Activity.RESULT_OK;
        }
    }
}
