/*
 * Background service for the don't-touch mode. onCreate loads the sound named by the "title"
 * preference, gets the vibrator, registers a VolumeObserver on system settings and listens to the
 * accelerometer at the fastest rate. The first reading that sits at least 1 below the AlarmState
 * reference on any axis starts a looping siren, repeating vibration and an ongoing notification
 * that opens MainActivity. The listener is then removed, so this fires once. Player, vibrator,
 * observer and notification manager are static so DontTouchStopListener can stop them.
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

public class dontservice extends Service implements SensorEventListener {
    public static Vibrator vibrator;
    public static MediaPlayer sirenPlayer;
    public static VolumeObserver volumeObserver;
    public static NotificationManager notificationManager;

    Sensor sensor;
    /**
     * No initial delay, vibrate 10000 ms, pause 100 ms; with repeat index 1 the loop restarts from
     * the 10000 ms entry. The notification uses the same pattern.
     */
    long[] vibratePattern = {0,10000,100};
    SensorManager sensorManager;

    @Override
    public void onCreate()
    {
        super.onCreate();
        String selectedSong = MainActivity.prefs.getString("title", "");
        // getIdentifier maps the stored name to a raw resource id and returns 0 when no such
        // resource exists; MediaPlayer.create returns null when it cannot build a player.
        sirenPlayer = MediaPlayer.create(this,getResources().getIdentifier(selectedSong, "raw",getPackageName()));
        vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
        volumeObserver = new VolumeObserver(this, new Handler());
        // true watches descendant URIs of Settings.System as well; DontTouchStopListener
        // unregisters this observer before stopping the service.
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI,true,volumeObserver);
        sensorManager =  (SensorManager)getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this,sensor,SensorManager.SENSOR_DELAY_FASTEST);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

                    // Only reference minus new value is tested. For example, reference accelZ 9.8
                    // and zval 8.7 give 1.1 ≥ 1 and fire. A rise to 10.9 gives −1.1 and does not
                    // fire.
                    float xval = event.values[0];
                    float yval = event.values[1];
                    float zval = event.values[2];
                    // Fire the alarm once the reading drops from the position recorded during the countdown
                    if((AlarmState.accelX - xval >=1)||(AlarmState.accelY - yval >=1)||(AlarmState.accelZ - zval >=1))
                    {
                        // Removed first so later events cannot restart the player or repost the
                        // notification.
                        sensorManager.unregisterListener(this,sensor);
                        // Shared flag in AlarmState; DontTouchStopListener sets it back to false.
                        AlarmState.alarmRunning = true;
                        vibrator.vibrate(vibratePattern,1);
                        sirenPlayer.start();
                        sirenPlayer.setLooping(true);
                        bk builder = new bk(getApplicationContext())
                                .a(R.drawable.noti_icon)
                                .a("Dont Touch my Phone").a().b()
                                .b("How Dare you.click this to stop")
                                .a(vibratePattern);
                        // The PendingIntent opens MainActivity when the notification is tapped; it
                        // is set on builder.d before c() produces the Notification.
                        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(),0, resultIntent, 0);
                        builder.d = resultPendingIntent;
                        Notification notification = builder.c();
                        // OR only sets bits, so adding FLAG_SHOW_LIGHTS again changes nothing;
                        // FLAG_ONGOING_EVENT prevents the user from swiping the notification away.
                        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                            notification.flags |= Notification.FLAG_ONGOING_EVENT;
                        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                        // Id 1 is also used by pocketservice and HomeFragment.sendNotification, so
                        // a later post with that id replaces this one.
                        notificationManager.notify(1, notification);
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
    public IBinder onBind(Intent intent) {
        // Started, never bound: returning null refuses binding.
        return null;
    } 
}
