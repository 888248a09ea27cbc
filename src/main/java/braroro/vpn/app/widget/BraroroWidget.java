/*
 * Home-screen widget provider whose update callback passes the context, manager and widget ids
 * straight to WidgetUpdater.updateWidgets, which does all the work.
 */
package braroro.vpn.app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.WidgetUpdater;

public final class BraroroWidget extends AppWidgetProvider
{
    public static final int NO_FLAGS = 0;

    @Override
    public final void onUpdate(
            final Context context,
            AppWidgetManager appWidgetManager,
            final int[] appWidgetIds
    )
    {
        WidgetUpdater.updateWidgets(context, appWidgetManager, appWidgetIds);
    }
}
