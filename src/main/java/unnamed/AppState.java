/*
 * Holds static fields shared across the process by the VPN service, the core bridge, the widget
 * and the tile. Most fields are volatile, so a write on one thread is seen by readers on other
 * threads. The core's host and its event sink are created once per process. The sink reads
 * coreListener on every event, so replacing the listener reroutes events without handing the core
 * a new sink.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import fyi.braroro.core.bridge.Core;
import fyi.braroro.core.bridge.EventSink;
import fyi.braroro.core.bridge.Platform;

/**
 * Process-wide state shared by the VPN service, the core's host callbacks, the widget and the tile.
 */
public final class AppState {
    private AppState() {}

    public static final Object lock = new Object();
    public static volatile Core core;
    public static volatile Context appContext;
    // The running service's listener; the core's events and host calls reach the service through it.
    public static volatile ServiceListener coreListener;
    public static final Platform coreHost = new PlatformBridge((byte) 0);
    // The core lives longer than any one service instance, so its sink forwards to the current one.
    public static final EventSink coreProtector = event -> {
        // The field is read once into a local, so a concurrent clear cannot null it between the
        // check and the call; with no listener, the event is dropped.
        ServiceListener listener = coreListener;
        if (listener != null) {
            listener.onEvent(event);
        }
    };

    // The open tunnel and the config string it was built from.
    public static volatile ParcelFileDescriptor tunFd;
    public static volatile String tunLabel = "";

    /**
     * Starts as "disconnected", which the tile shows as inactive and turns into a connect on a
     * click.
     */
    public static volatile String state = "disconnected";
    public static volatile String serverLabel = "";
    public static volatile boolean connected;

    // The UI language lives in LocaleHolder; callers reach it here under these names.
    public static final LocaleState languageState = LocaleHolder.state;
    public static String currentLanguage() { return LocaleHolder.current(); }
    public static String currentLocale() { return LocaleHolder.current(); }
    public static final LocaleState localeState = LocaleHolder.state;
    public static String locale() { return LocaleHolder.current(); }
    public static String resolveLanguage(String setting) { return LocaleHolder.normalize(setting); }
    public static String errorText(String code, String message) { return LocaleHolder.message(code, message); }
    public static String errorMessage(String code, String message) { return LocaleHolder.message(code, message); }
    public static String formatMessage(String key, String... args) { return LocaleHolder.format(key, args); }
}
