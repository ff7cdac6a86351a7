/*
 * Static wrappers around platform calls that need a newer API level: the notification builder and
 * channel constructors and starting a foreground service from an activity (API 26), and starting
 * foreground with a service type (API 29). Each one only forwards its arguments, so callers must
 * check the running version first, as the RequiresApi annotations require.
 */
package com.talvatra.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

public final class ApiHelper {

    @RequiresApi(26)
    public static Notification.Builder newBuilder(Context context, String CHANNEL_ID) {
        return new Notification.Builder(context, CHANNEL_ID);
    }

    @RequiresApi(26)
    public static NotificationChannel newChannel(String CHANNEL_ID, CharSequence name, int importance) {
        return new NotificationChannel(CHANNEL_ID, name, importance);
    }

    @RequiresApi(26)
    public static ComponentName startForegroundService(FragmentActivity activity, Intent intent) {
        return activity.startForegroundService(intent);
    }

    public static void noop() {
        // No operation
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void startForeground(MediaPlayerService service, int NOTIFICATION_ID, Notification notification, int ServiceInfoType) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfoType);
    }
}
