/*
 * Stand-in for the support library's NotificationCompat.Builder: a(int) small icon,
 * a(CharSequence) title, b(CharSequence) text, a() cancel when tapped, b() highest priority,
 * a(long[]) vibration, d the content intent, c() builds. The framework's builder does the work.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class bk {
    public PendingIntent d;
    private final Notification.Builder builder;

    public bk(Context context) {
        builder = new Notification.Builder(context);
    }

    public bk a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public bk a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public bk b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public bk a() {
        builder.setAutoCancel(true);
        return this;
    }

    public bk b() {
        builder.setPriority(Notification.PRIORITY_MAX);
        return this;
    }

    public bk a(long[] pattern) {
        builder.setVibrate(pattern);
        return this;
    }

    public Notification c() {
        return builder.setContentIntent(d).build();
    }
}
