/*
 * Each instance acts as the activity-result contract for one launcher kind. createIntent builds
 * the intent to start, and parseResult turns the returned code and data into the value handed
 * back. The class also holds static factories for state flows and composable lambdas, and the
 * prebuilt labels and icons of the settings screen.
 */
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

    // rememberComposableLambda(key, block, composer), and the label lambdas of the settings chips and
    // fields (SettingsTextLambda): DNS placeholder, language auto / Russian / English, theme dark / light.
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return m2.x(key, block, composer);
    }

    /**
     * Each label is a composable lambda with a fixed key. It is created once when the class loads
     * and shared by every screen that uses it.
     */
    public static final ComposableLambdaImpl ICON_CHEVRON = new ComposableLambdaImpl(-1184064210, false, new SettingsTextLambda((byte) 20));
    public static final ComposableLambdaImpl OPTION_ALL = new ComposableLambdaImpl(1475437815, false, new SettingsTextLambda((byte) 21));
    public static final ComposableLambdaImpl LANG_RU = new ComposableLambdaImpl(-1391478242, false, new SettingsTextLambda((byte) 22));
    public static final ComposableLambdaImpl LANG_EN = new ComposableLambdaImpl(1021638653, false, new SettingsTextLambda((byte) 23));
    public static final ComposableLambdaImpl THEME_DARK = new ComposableLambdaImpl(-1755335972, false, new SettingsTextLambda((byte) 15));
    // The remove icon of a bypassed app's row.
    public static final ComposableLambdaImpl ICON_CONTENT = new ComposableLambdaImpl(-1071826430, false, new NavItemContent(new ImageVector("Delete"), "Delete", (byte) 1));
    public static final ComposableLambdaImpl THEME_LIGHT = new ComposableLambdaImpl(588214075, false, new SettingsTextLambda((byte) 16));

    public StateFlowFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 2, and any kind not listed, expect input to be a ready Intent and return it
     * unchanged. Kind 3 names the scan activity by class, and kind 4 asks for openable content of
     * the MIME type given as input.
     */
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
                // A cancelled scan, or a result without data, gives null rather than an empty
                // string.
                return resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("scan_result") : null;
            case 4:
                return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            default:
                // For kinds 0 to 2 the value is a Boolean that is true only for RESULT_OK. A
                // cancelled consent or a denied permission reads false.
                return resultCode == Activity.RESULT_OK;
        }
    }
}
