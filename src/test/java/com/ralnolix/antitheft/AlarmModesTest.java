/*
 * Drives the anti-theft app under Robolectric through MainActivity, faking running services,
 * sensor readings, broadcasts and time on the main looper, then checking button colours, started
 * and stopped services, notifications, media players and the vibrator. Each alarm test follows one
 * path: press a start button, let the countdown dialog run out, create the service, send a reading
 * that should not alarm and one that should, then stop it from a fresh activity start and check
 * that every part of the alarm was torn down.
 */
package com.ralnolix.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's running state and volume, the three alarm modes from its buttons, the alarm
 * sounds, and the volume kept at maximum while an alarm sounds.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmModesTest {
    /**
     * Background of a button whose mode is running; IDLE is the colour the stop listeners give a
     * button once its service is stopped.
     */
    private static final int RUNNING = 0xfff57f76;
    private static final int IDLE = Color.parseColor("#004284");

    private final Application app = RuntimeEnvironment.getApplication();
    private Sensor accelerometer;
    private Sensor proximity;

    @Before
    public void setUp() {
        // AlarmState holds static flags shared by the receiver, listeners and services, so each
        // test clears them rather than inherit what an earlier one left.
        AlarmState.alarmRunning = false;
        AlarmState.isChargeAlarmArmed = false;
        AlarmState.isChargerConnected = false;
        // Every media source reports a 400 ms duration and no preparation delay, so the app's
        // players start without real audio data.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // The pocket test sends 5, this maximum, as the uncovered reading and 0 as covered.
        shadowOf(proximity).setMaximumRange(5);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(proximity);
    }

    private MainActivity home() {
        MainActivity activity = MainActivityTest.start();
        activity.findViewById(R.id.hhome).performClick();
        return activity;
    }

    /**
     * Replaces the list the ActivityManager shadow reports as running; the button colours checked
     * after an activity start follow it, and no arguments empties it.
     */
    private void runningServices(Class<?>... services) {
        List<ActivityManager.RunningServiceInfo> infos = new ArrayList<>();
        for (Class<?> service : services) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, service);
            infos.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(infos);
    }

    private void sense(Sensor sensor, float... values) {
        // Delivers one event to every listener registered on the shadow SensorManager, such as the
        // home fragment during a countdown or a created service.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
    }

    private static void idleFor(int seconds) {
        // Advancing the main looper's clock fires the CountDownTimer's ticks and finish, so an
        // n-second countdown is over after idleFor(n).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int background(MainActivity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    private String countdown(String heading, int seconds, MainActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(heading, ((TextView) dialog.findViewById(R.id.heading)).getText().toString());
        idleFor(seconds);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Charger mode's countdown starts no service, so for it this returns null, while the other
        // two modes return their service's class name.
        Intent started = shadowOf(app).getNextStartedService();
        return started == null ? null : started.getComponent().getClassName();
    }

    /** The alarm sounds in a loop with vibration and its notification. */
    private void assertSounding(MediaPlayer player, int sound, String title) {
        assertTrue(AlarmState.alarmRunning);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(sound, shadowOf(player).getSourceResId());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // Notification id 1 carries the alarm's title; charger mode's stop later posts a different
        // title under the same id.
        assertEquals(title, shadowOf(notifications()).getNotification(1).extras.getString("android.title"));
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Stops the alarm from a fresh start, as its notification leads there. */
    private MainActivity stop(Class<?> service, int stopButton, MediaPlayer player) {
        // Listing the service as running makes the fragment treat it as running, so the click
        // tears it down; without it the stop listener would only clear the flag.
        runningServices(service);
        MainActivity activity = MainActivityTest.start();
        assertEquals(RUNNING, background(activity, stopButton));
        activity.findViewById(stopButton).performClick();
        assertFalse(AlarmState.alarmRunning);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isCancelled());
        // No observer left on the system settings URI shows the volume observer was unregistered.
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
        assertEquals(service.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(IDLE, background(activity, stopButton));
        return activity;
    }

    /** Stopped from the home screen before its alarm, the service no longer hears the sensor. */
    private void stopBeforeTheAlarm(Class<? extends Service> service, int stopButton, Sensor sensor, float... alarming) {
        ServiceController<? extends Service> early = Robolectric.buildService(service).create();
        runningServices(service);
        home().findViewById(stopButton).performClick();
        // Stopped and destroyed, the service must not raise the alarm for a reading that would
        // otherwise set it off.
        early.destroy();
        sense(sensor, alarming);
        assertFalse(AlarmState.alarmRunning);
    }

    @Test
    public void homeScreenShowsRunningModesAndMaximisesMusicVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Music volume starts at 1 so that finding the maximum after home() shows the home screen
        // raised it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        // Two of the three modes listed as running: their stop buttons take RUNNING and the pocket
        // one stays IDLE.
        runningServices(dontservice.class, chargeservice.class);
        MainActivity activity = home();
        assertEquals(RUNNING, background(activity, R.id.dontde));
        assertEquals(IDLE, background(activity, R.id.theftde1));
        assertEquals(RUNNING, background(activity, R.id.chargedea));
        MainActivityTest.assertRoomToTap(activity.findViewById(R.id.chargedea));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void dontTouchRecordsTheRestingPositionThenSoundsOnAMoveUntilStopped() {
        MainActivity activity = home();
        activity.findViewById(R.id.dontacti).performClick();
        // Sent during the countdown, while the start listener has the fragment registered for the
        // accelerometer, so it becomes the recorded baseline.
        sense(accelerometer, 0f, 0f, 9.8f);
        assertEquals(9.8f, AlarmState.accelZ, 0f);
        assertEquals(dontservice.class.getName(), countdown("Place the device on flat surface", 5, activity));

        Robolectric.buildService(dontservice.class).create();
        // Against the 9.8 baseline, a shift of 0.5 on x and z leaves the alarm off, while z
        // dropping to 8.5, 1.3 below, sounds it.
        sense(accelerometer, 0.5f, 0f, 9.3f);
        assertFalse(AlarmState.alarmRunning);
        sense(accelerometer, 0f, 0f, 8.5f);
        assertSounding(dontservice.sirenPlayer, R.raw.siren, "Dont Touch my Phone");
        stop(dontservice.class, R.id.dontde, dontservice.sirenPlayer);
        stopBeforeTheAlarm(dontservice.class, R.id.dontde, accelerometer, 0f, 0f, 8.5f);
    }

    @Test
    public void pocketSoundsWhenTheProximitySensorIsUncoveredUntilStopped() {
        MainActivity activity = home();
        activity.findViewById(R.id.theftacti).performClick();
        assertEquals(pocketservice.class.getName(), countdown(
                "Place the device in your pocket\n(Dont use Flip-Cover for device)", 10, activity));

        Robolectric.buildService(pocketservice.class).create();
        // 0 is the covered reading, as in a pocket, and does not alarm; 5, the range maximum set
        // in setUp, does.
        sense(proximity, 0f);
        assertFalse(AlarmState.alarmRunning);
        sense(proximity, 5f);
        assertSounding(pocketservice.sirenPlayer, R.raw.siren, "Anti-Theft Protection");
        MainActivity stopping = stop(pocketservice.class, R.id.theftde1, pocketservice.sirenPlayer);
        // The stop cleared the running flag: a second press stops nothing.
        stopping.findViewById(R.id.theftde1).performClick();
        assertNull(shadowOf(app).getNextStoppedService());
        stopBeforeTheAlarm(pocketservice.class, R.id.theftde1, proximity, 5f);
    }

    @Test
    public void chargerModeNeedsTheChargerThenSoundsWhenUnpluggedUntilStopped() {
        MainActivity activity = home();
        // No ACTION_POWER_CONNECTED has arrived yet, so the listener only shows its toast and
        // leaves charger mode unarmed.
        activity.findViewById(R.id.chargeacti).performClick();
        assertEquals("Connect/Re-connect the charger", ShadowToast.getTextOfLatestToast());
        assertFalse(AlarmState.isChargeAlarmArmed);
        // Unplugging before the mode is started sounds nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        // Broadcasts reach PlugInConnector on the main looper, so it is idled before the result is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.chargeacti).performClick();
        // With the charger connected the click arms the mode, and the 4-second countdown ends
        // without starting any service.
        assertNull(countdown("Detects when the charging is diconnected", 4, activity));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AlarmState.isChargerConnected);
        Intent alarm = shadowOf(app).getNextStartedService();
        assertEquals(chargeservice.class.getName(), alarm.getComponent().getClassName());
        // The service is built with the broadcast's own intent; startCommand(0, 1) passes no flags
        // and start id 1.
        Robolectric.buildService(chargeservice.class, alarm).create().startCommand(0, 1);
        assertSounding(chargeservice.player, R.raw.siren, "Dont Touch my Charger");

        MainActivity stopping = stop(chargeservice.class, R.id.chargedea, chargeservice.player);
        // The stop posts its own notification under id 1, replacing the alarm's title.
        assertEquals("Charger alarm stopped", shadowOf(notifications()).getNotification(1).extras.getString("android.title"));
        ComponentName receiver = new ComponentName(app, PlugInConnector.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                stopping.getPackageManager().getComponentEnabledSetting(receiver));
        // A fresh start enables PlugInConnector again, so charger mode can be armed after the stop
        // disabled it.
        MainActivityTest.start();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                stopping.getPackageManager().getComponentEnabledSetting(receiver));
    }

    @Test
    public void chosenSoundIsStoredHighlightedPreviewedAndUsedByTheNextAlarm() {
        List<MediaPlayer> created = new ArrayList<>();
        // Collects every player the app creates, so the newest one is the preview of the last
        // sound tapped.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        MainActivity activity = MainActivityTest.start();
        MainActivityTest.tapDrawerItem(activity, "Alarm sounds");
        assertEquals(RUNNING, background(activity, R.id.ssong1));
        MainActivityTest.assertRoomToTap(activity.findViewById(R.id.ssong5));

        activity.findViewById(R.id.song2).performClick();
        MediaPlayer preview = created.get(created.size() - 1);
        assertEquals(R.raw.donttouch, shadowOf(preview).getSourceResId());
        assertTrue(preview.isPlaying());
        // A second tap on the same sound stops its preview and releases the player, leaving it in
        // END.
        activity.findViewById(R.id.song2).performClick();
        assertFalse(preview.isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());

        activity.findViewById(R.id.song3).performClick();
        preview = created.get(created.size() - 1);
        // Choosing a sound stops the running preview, stores its name under title and moves the
        // RUNNING highlight off the default first sound.
        activity.findViewById(R.id.ssong4).performClick();
        assertFalse(preview.isPlaying());
        assertEquals("horror", MainActivity.prefs.getString("title", null));
        assertEquals(RUNNING, background(activity, R.id.ssong4));
        assertEquals(IDLE, background(activity, R.id.ssong1));
        MainActivityTest.tapDrawerItem(activity, "Alarm sounds");
        assertEquals(RUNNING, background(activity, R.id.ssong4));

        // A newly created service builds its siren from the stored choice, here R.raw.horror.
        Robolectric.buildService(dontservice.class).create();
        assertEquals(R.raw.horror, shadowOf(dontservice.sirenPlayer).getSourceResId());
    }

    @Test
    public void volumeIsPutBackToMaximumWhileAnAlarmSounds() {
        MainActivityTest.start();
        Robolectric.buildService(chargeservice.class).create().startCommand(0, 1);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        // The change notice is delivered on the main looper, where the service's observer sets
        // music volume back to its maximum.
        app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
