/*
 * Background service for the pocket mode, set up like dontservice but watching the proximity
 * sensor at the normal rate. onCreate prepares the chosen sound, the vibrator and a VolumeObserver
 * on system settings. Readings below the sensor's maximum range are ignored. The first reading at
 * or above it unregisters the listener, sets AlarmState.alarmRunning, starts a looping siren and
 * vibration, and posts an ongoing notification with id 1 that opens MainActivity. Player,
 * vibrator, observer and notification manager are static for the same outside stop code.
 */
package com.ralnolix.antitheft;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.bk;

public class pocketservice extends Service implements SensorEventListener {
    public static Vibrator vibrator;
    public static MediaPlayer sirenPlayer;
    public static VolumeObserver volumeObserver;
    public static NotificationManager notificationManager;

    Sensor sensor;
    /**
     * 0 ms delay, 10000 ms vibration, 100 ms pause; repeat index 1 loops back to the 10000 ms
     * entry, and the notification reuses this array.
     */
    long[] vibratePattern = {0,10000,100};
    SensorManager sensorManager;

    @Override
    public void onCreate()
    {
        super.onCreate();
        String selectedSong = MainActivity.prefs.getString("title", "");
        // The stored name becomes a raw resource id through getIdentifier, which yields 0 for
        // unknown names; MediaPlayer.create returns null if no player can be built.
        sirenPlayer = MediaPlayer.create(this,getResources().getIdentifier(selectedSong, "raw",getPackageName()));
        vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
        volumeObserver = new VolumeObserver(this, new Handler());
        // Registered for Settings.System and its descendants; nothing in this service unregisters
        // it.
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI,true,volumeObserver);
        sensorManager =  (SensorManager)getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // Proximity events arrive at the normal rate; this registration is what onDestroy removes.
        sensorManager.registerListener(this,sensor,SensorManager.SENSOR_DELAY_NORMAL);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The type check filters out other sensors. With a maximum range of 5, a reading of 0
        // takes the empty branch and nothing happens, while a reading of 5 reaches the else branch
        // and fires.
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY){

            // Nothing is covering the sensor any more: the device left the pocket
            if (event.values[0] < sensor.getMaximumRange())
            {

            }
            else
            {
                // Unregistered before the alarm starts so repeated far readings cannot restart it.
                sensorManager.unregisterListener(this,sensor);
                // Shared state; the stop code clears it.
                AlarmState.alarmRunning = true;
                vibrator.vibrate(vibratePattern,1);
                sirenPlayer.start();
                sirenPlayer.setLooping(true);
                bk builder = new bk(getApplicationContext())
                        .a(R.drawable.noti_icon)
                        .a("Anti-Theft Protection").a().b()
                        .b("How Dare you.click this to stop")
                        .a(vibratePattern);
                Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
                // Request code 0 and flags 0; tapping the notification opens MainActivity.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(),
                        0, resultIntent,0
                );
                builder.d = resultPendingIntent;
                Notification notification = builder.c();
                // OR-ing a flag that is already set has no effect; FLAG_ONGOING_EVENT keeps the
                // notification from being swiped away.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                    notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                    notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                    notification.flags |= Notification.FLAG_ONGOING_EVENT;
                notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                // Same id 1 as dontservice and HomeFragment.sendNotification, so the newest post
                // with that id replaces the older one.
                notificationManager.notify(1, notification);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        // A service stopped before the alarm fired is still listening.
        sensorManager.unregisterListener(this,sensor);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        // Started only; a null binder means clients cannot bind.
        return null;
    }
}
