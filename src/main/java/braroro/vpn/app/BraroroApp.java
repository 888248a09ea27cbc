/*
 * Sets up the process once at start: the shared application context is stored first, then the
 * notification channels are created and the periodic tick job is scheduled.
 */
package braroro.vpn.app;

import android.app.Application;

import braroro.vpn.app.work.TickWorker;

import unnamed.AppState;
import unnamed.NotificationHelper2;

/**
 * The app process: notification channels, the shared context and the periodic tick.
 */
public final class BraroroApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppState.appContext = this;
        NotificationHelper2.createNotificationChannels(this);
        TickWorker.schedule(this);
    }
}
