/*
 * Builds both notifications from one shared builder, which sets the icon, the app name as title,
 * the current song as text and a tap action that opens the player. notify() then ensures the
 * channel exists and posts the notification under a fixed id. Few2Activity.songName is read when
 * each method runs, so it must already hold the new title. Because the ids stay fixed at 1 and 2,
 * a repeat call replaces the two notifications rather than adding more.
 */
package com.bramemex.balti;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

// Posts the current song (Few2Activity.songName) as two notifications, a plain one and
// one with a custom big view; tapping either opens the player. Posting again updates both.
public class FewNotificationGenerator {
    private static final String CHANNEL = "balti";
    private static final int NOTIFICATION_ID = 1;
    private static final int BIG_NOTIFICATION_ID = 2;

    public static void openActivityNotification(Context context) {
        notify(context, NOTIFICATION_ID, builder(context));
    }

    public static void customBigNotification(Context context) {
        RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification);
        // The big view shows the same songName as the collapsed text set in builder().
        bigView.setTextViewText(R.id.notificationSong, Few2Activity.songName);
        notify(context, BIG_NOTIFICATION_ID, builder(context).setCustomBigContentView(bigView));
    }

    private static Notification.Builder builder(Context context) {
        Intent intent = new Intent(context, Few2Activity.class);
        // Request code 0 and an equal intent give both notifications the same PendingIntent; the
        // mutability flag is required on newer Android versions.
        PendingIntent open = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // This two-argument constructor, which takes a channel id, needs API 26 or later.
        return new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.icon_play_circle)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(Few2Activity.songName)
                .setContentIntent(open);
    }

    private static void notify(Context context, int id, Notification.Builder builder) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not reset the importance a user chose,
        // so repeating it on every post still leaves one "balti" channel.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        manager.notify(id, builder.build());
    }
}
