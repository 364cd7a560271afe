/*
 * Home-screen widget that toggles the V2Ray connection. A tap sends the click action back to this
 * provider, which stops V2Ray if it is running and starts it otherwise. Broadcasts with the
 * activity action and a "key" extra redraw every widget as connected or disconnected. onUpdate
 * redraws from the current running state. updateWidgets builds one RemoteViews and applies it to
 * each widget id.
 */
package com.belvetec.vless.receiver;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import app.vpn.V2RayServiceManager;

import com.belvetec.vless.R;

public final class WidgetProvider extends AppWidgetProvider {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Calls super first so that standard widget broadcasts still reach onUpdate and the other
        // callbacks.
        super.onReceive(context, intent);
        if ("com.belvetec.vless.action.widget.click".equals(intent.getAction())) {
            // The running flag is read at tap time, so each tap flips the current state.
            if (V2RayServiceManager.v2rayPoint.getIsRunning()) {
                V2RayServiceManager.stopV2Ray(context);
                return;
            } else {
                V2RayServiceManager.startV2Ray(context);
                return;
            }
        }
        if ("com.belvetec.vless.action.activity".equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if (appWidgetManager != null) {
                // Codes 11 and 31 draw the on state; 12, 32 and 41 draw the off state. Any other
                // code, including a missing extra (0), changes nothing.
                switch (intent.getIntExtra("key", 0)) {
                    case 11:
                    case 31:
                        // Redraws every placed instance of this provider, not only the ids named
                        // in the intent.
                        int[] connectedIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
                        Intrinsics.checkNotNullExpressionValue(connectedIds, "getAppWidgetIds(...)");
                        updateWidgets(context, appWidgetManager, connectedIds, true);
                        break;
                    case 12:
                    case 32:
                    case 41:
                        int[] disconnectedIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
                        Intrinsics.checkNotNullExpressionValue(disconnectedIds, "getAppWidgetIds(...)");
                        updateWidgets(context, appWidgetManager, disconnectedIds, false);
                        break;
                }
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The on/off look comes from whether V2Ray is running when the update is delivered.
        updateWidgets(context, appWidgetManager, appWidgetIds, V2RayServiceManager.v2rayPoint.getIsRunning());
    }

    public static void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, boolean isConnected) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_switch);
        Intent intent = new Intent(context, WidgetProvider.class);
        intent.setAction("com.belvetec.vless.action.widget.click");
        // The request code and intent are the same for every widget, so all taps share one
        // PendingIntent that FLAG_UPDATE_CURRENT refreshes. From API 23 it is also marked
        // immutable.
        PendingIntent clickIntent = PendingIntent.getBroadcast(context, R.id.widget_toggle, intent, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.widget_toggle, clickIntent);
        // Icon and background are swapped together so the two always show the same state.
        if (isConnected) {
            remoteViews.setInt(R.id.widget_icon, "setImageResource", R.drawable.ic_widget_on);
            remoteViews.setInt(R.id.widget_background, "setBackgroundResource", R.drawable.bg_widget_on);
        } else {
            remoteViews.setInt(R.id.widget_icon, "setImageResource", R.drawable.ic_widget_off);
            remoteViews.setInt(R.id.widget_background, "setBackgroundResource", R.drawable.bg_widget_off);
        }
        // The same RemoteViews is pushed to each id; an empty array updates nothing.
        for (int i : appWidgetIds) {
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
