/*
 * Runs the charger alarm as a started service: onCreate builds the player for the sound named in
 * preferences, gets the vibrator and registers a VolumeObserver, then onStartCommand marks the
 * alarm running, starts looping sound and repeating vibration, and posts an ongoing notification
 * that opens MainActivity. The player, vibrator, observer and notification manager are static so
 * ChargeStopClickListener can stop them directly.
 */
package com.ralnolix.antitheft;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.bk;

////////CHARGE SERVICE/HEART START HERE/////////

public class chargeservice extends Service {

    public static Vibrator vibrator;
    public static NotificationManager notificationManager;
    public static MediaPlayer player;
    /**
     * Read as milliseconds: no delay, vibrate 10 000 ms, pause 100 ms.
     */
    long[] vibratePattern = {0, 10 * 1000, 100};
    public static VolumeObserver volumeObserver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String selectedSong = MainActivity.prefs.getString("title", "");

        // Initiate Player
        player = MediaPlayer.create(this, getResources().getIdentifier(selectedSong, "raw", getPackageName()));

        // Initiate Vibrator
        vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

        // Initiate Volume Observer
        volumeObserver = new VolumeObserver(this, new Handler());
        // Registered on all system settings descendants so volume changes are caught;
        // ChargeStopClickListener unregisters it.
        this.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Set Alarm State
        AlarmState.alarmRunning=true;

        // Start Vibrator
        vibrator.vibrate(vibratePattern,1);

        // Start Player
        player.start();
        // Looping keeps the alarm sounding until ChargeStopClickListener stops it.
        player.setLooping(true);

        // Show Notification
        bk builder =
                new bk(getApplicationContext())
                        .a(R.drawable.noti_icon)
                        .a("Dont Touch my Charger")
                        .a()
                        .b()
                        .b("How Dare you.click this to stop")
                        .a(vibratePattern);

        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);

        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(),0,resultIntent,0);
        // A fixed id makes a later start replace the earlier notification instead of adding a
        // second one.
        int notificationId = 1;
        builder.d = resultPendingIntent;
        Notification notification = builder.c();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // FLAG_ONGOING_EVENT stops the user from clearing the notification while the alarm
            // runs.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        }
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Issues the notification.
        notificationManager.notify(notificationId, notification);
        return super.onStartCommand(intent, flags, startId);

    }

}
