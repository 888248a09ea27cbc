package braroro.vpn.app;

import android.app.Application;

import unnamed.AppState;
import unnamed.NotificationHelper2;

/**
 * The app process: notification channels and the shared context.
 */
public final class BraroroApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppState.appContext = this;
        NotificationHelper2.createNotificationChannels(this);
    }
}
