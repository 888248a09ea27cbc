/*
 * Applies one settings change chosen by the mode byte fixed at construction. invoke casts its
 * input, writes it into the matching MutableState on VpnSettingsStore or its view model, and sends
 * JSON through applySettings. Modes 0–2 send the full buildSettingsJson object, and most others
 * send a single-key object. Mode 8 also counts recent toggles to set an unlock flag, modes 11 and
 * 12 send no JSON, and any other mode launches a SettingsToggleTask instead.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SettingsToggleHandler implements SingleArgFunction {
    /**
     * Selects the switch branch in invoke. Values 0–12 have their own cases, and every other
     * value, negative ones included, reaches the default branch.
     */
    public final byte mode;
    public final VpnSettingsStore owner;

    public SettingsToggleHandler(VpnSettingsStore owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            Object emit = UnitValue.INSTANCE;
            VpnSettingsStore owner = this.owner;
            Boolean bool;
            switch (this.mode) {
                case 0:
                    bool = (Boolean) input;
                    // The call's result is unused; unboxing a null input here throws
                    // NullPointerException before any state changes.
                    bool.booleanValue();
                    owner.firstConnectionOptionState.setValue(bool);
                    // Modes 0–2 rebuild the whole settings object from the store rather than
                    // sending only the changed key, and with mode 10 they are the only branches
                    // that pass true.
                    owner.applySettings(owner.buildSettingsJson(), true);
                    return emit;
                case 1:
                    bool = (Boolean) input;
                    bool.booleanValue();
                    owner.secondConnectionOptionState.setValue(bool);
                    owner.applySettings(owner.buildSettingsJson(), true);
                    return emit;
                case 2:
                    bool = (Boolean) input;
                    bool.booleanValue();
                    owner.thirdConnectionOptionState.setValue(bool);
                    owner.applySettings(owner.buildSettingsJson(), true);
                    return emit;
                case 3:
                    bool = (Boolean) input;
                    boolean autoStart = (boolean) bool;
                    owner.autoStartState.setValue(bool);
                    owner.applySettings(new JSONObject().put("auto_start", autoStart), false);
                    return emit;
                case 4:
                    bool = (Boolean) input;
                    boolean autoConnect = (boolean) bool;
                    owner.autoConnectState.setValue(bool);
                    owner.applySettings(new JSONObject().put("auto_connect", autoConnect), false);
                    return emit;
                case 5:
                    bool = (Boolean) input;
                    boolean notificationsEnabled = (boolean) bool;
                    owner.notificationsState.setValue(bool);
                    owner.applySettings(new JSONObject().put("notifications", notificationsEnabled), false);
                    // Only enabling goes further: checkNotificationPermission runs before
                    // notificationsBlockedState is read, and if that state is true the system
                    // notification settings screen is opened.
                    if (notificationsEnabled) {
                        owner.checkNotificationPermission();
                        if ((Boolean) owner.notificationsBlockedState.getValue()) {
                            UrlOpener.openNotificationSettings(owner.mainModel.context);
                        }
                    }
                    return emit;
                case 6:
                    bool = (Boolean) input;
                    boolean hideInfoBanners = (boolean) bool;
                    owner.mainModel.hideInfoBannersState.setValue(bool);
                    owner.applySettings(new JSONObject().put("hide_info_banners", hideInfoBanners), false);
                    return emit;
                case 7:
                    bool = (Boolean) input;
                    boolean batterySaver = (boolean) bool;
                    owner.batterySaverState.setValue(bool);
                    owner.applySettings(new JSONObject().put("battery_saver", batterySaver), false);
                    return emit;
                case 8:
                    bool = (Boolean) input;
                    boolean showDiagnostics = (boolean) bool;
                    VpnViewModel model = owner.mainModel;
                    // The local name aside, this is the store's foreignUnlockedState; this branch
                    // only ever sets it to true.
                    MutableState diagnosticsReady = owner.foreignUnlockedState;
                    long now = System.currentTimeMillis();
                    ArrayList tapTimes = owner.diagnosticsToggleTimes;
                    int size = tapTimes.size() - 1;
                    int keep = 0;
                    // Keep only the toggle times from the last 10 seconds
                    if (size >= 0) {
                        // Compacts in place: each time at most 10,000 ms old is copied down to
                        // index keep, keeping its order. With now = 15000 and times [1000, 5000,
                        // 14000], 1000 is dropped and keep ends at 2, leaving [5000, 14000,
                        // 14000].
                        for (int i = 0; ; i++) {
                            Object item = tapTimes.get(i);
                            if (now - (Long) item <= 10_000) {
                                if (keep != i) {
                                    tapTimes.set(keep, item);
                                }
                                keep++;
                            }
                            if (i == size) {
                                break;
                            }
                        }
                    }
                    // Removes the stale tail from the last index down to keep, inclusive; in the
                    // example only index 2 goes, leaving [5000, 14000]. When every entry is fresh,
                    // keep equals the size and nothing is removed.
                    if (keep < tapTimes.size() && keep <= (tapTimes.size() - 1)) {
                        int i = tapTimes.size() - 1;
                        while (true) {
                            tapTimes.remove(i);
                            if (i == keep) {
                                break;
                            }
                            i--;
                        }
                    }
                    // The current toggle counts too, so the example list ends as [5000, 14000,
                    // 15000].
                    tapTimes.add(Long.valueOf(now));
                    // Five toggles in either direction within ten seconds set the unlock flag once
                    // and show the unlocked message; later runs find it already true and skip
                    // this.
                    if (!((Boolean) diagnosticsReady.getValue()).booleanValue() && tapTimes.size() >= 5) {
                        diagnosticsReady.setValue(Boolean.TRUE);
                        owner.showMessage(Strings.lookup("settings.foreign.unlocked", LocaleHolder.current()));
                    }
                    owner.showDiagnosticsState.setValue(bool);
                    model.showDiagnosticsState.setValue(bool);
                    // Turning diagnostics off while the diag screen is showing moves the view
                    // model back to the settings screen.
                    if (!showDiagnostics && Equality.areEqual(model.currentScreen(), "diag")) {
                        model.currentScreenState.setValue("settings");
                    }
                    owner.applySettings(new JSONObject().put("show_diagnostics", showDiagnostics), false);
                    return emit;
                case 9:
                    bool = (Boolean) input;
                    boolean allowForeignSubs = (boolean) bool;
                    owner.allowForeignSubsState.setValue(bool);
                    owner.applySettings(new JSONObject().put("allow_foreign_subs", allowForeignSubs), false);
                    return emit;
                case 10:
                    bool = (Boolean) input;
                    boolean hysteria2Enabled = (boolean) bool;
                    owner.hysteria2EnabledState.setValue(bool);
                    owner.applySettings(new JSONObject().put("hysteria2_enabled", hysteria2Enabled), true);
                    return emit;
                case 11:
                    bool = (Boolean) input;
                    // Mode 11 hands the boxed value to applyToggle without writing any state or
                    // JSON here.
                    owner.applyToggle(bool);
                    return emit;
                case 12:
                    String input2 = (String) input;
                    // Forces a NullPointerException for null text; the string is stored but not
                    // sent to applySettings.
                    input2.getClass();
                    owner.textInputState.setValue(input2);
                    return emit;
                default:
                    // Fallback for any unlisted mode: launches a SettingsToggleTask in the view
                    // model's scope and returns at once, without waiting for it.
                    bool = (Boolean) input;
                    boolean activate = (boolean) bool;
                    ClosableUtils.launch(ScopeExtensions.scopeOf(owner.mainModel), null, null,
                            new SettingsToggleTask(activate, owner, null), 3);
                    return emit;
            }
        } catch (Throwable thrown) {
            // Any throwable leaves invoke unwrapped, including the checked JSONException that
            // JSONObject.put can raise.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
