/*
 * Main screen that arms and disarms three alarm modes. Its view method inflates the layout and a
 * shared countdown dialog, loads ads and raises media volume to maximum. It opens the unlock
 * screen when a PIN is stored and the create-lock screen otherwise. It highlights deactivate
 * buttons for services already running and attaches one listener per button. Those listeners reach
 * into its package-private fields, so all of them are set here before any click. As a
 * SensorEventListener it copies accelerometer readings into AlarmState while the don't-touch
 * countdown has it registered.
 */
package com.ralnolix.antitheft;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.support.v4.app.bk;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.syrino.applock.CreateLockActivity;
import com.syrino.applock.UnlockActivity;

import ru.katso.livebutton.LiveButton;

public final class HomeFragment extends android.support.v4.app.p implements SensorEventListener {
    private AudioManager audioManager;
    View homeView;
    /**
     * One dialog serves both start listeners; they only change headingText before showing it.
     */
    Dialog countdownDialog;
    TextView headingText;
    TextView timeText;
    /**
     * Filled by DontTouchStartClickListener and read by DontTouchCountdownTimer to unregister this
     * fragment.
     */
    SensorManager sensorManager;
    Sensor sensor;
    /**
     * Start false and become true only when isServiceRunning finds the service during view
     * creation; stop code such as DontTouchStopListener and resetButtons sets them false again.
     */
    boolean dontServiceRunning = false;
    boolean pocketServiceRunning = false;
    boolean chargeServiceRunning = false;
    LiveButton dontActivateButton;
    LiveButton dontDeactivateButton;
    LiveButton theftActivateButton;
    LiveButton theftDeactivateButton;
    LiveButton chargeActivateButton;
    LiveButton chargeDeactivateButton;
    /**
     * Shared with AdFailedListener, which requests it again, and DontTouchStopListener.
     */
    InterstitialAd interstitialAd;
    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        homeView = inflater.inflate(R.layout.fragment_home, container, false);
        countdownDialog = new Dialog(f());
        countdownDialog.setContentView(R.layout.customdialog);
        // Not cancelable, so back cannot dismiss it during the countdown; the don't-touch timer's
        // onFinish closes it.
        countdownDialog.setCancelable(false);
        // Looked up in the dialog rather than homeView because they belong to the customdialog
        // layout.
        headingText = countdownDialog.findViewById(R.id.heading);
        timeText = countdownDialog.findViewById(R.id.time);
        dontActivateButton = homeView.findViewById(R.id.dontacti);
        dontDeactivateButton = homeView.findViewById(R.id.dontde);
        theftActivateButton = homeView.findViewById(R.id.theftacti);
        theftDeactivateButton = homeView.findViewById(R.id.theftde1);
        chargeActivateButton = homeView.findViewById(R.id.chargeacti);
        chargeDeactivateButton = homeView.findViewById(R.id.chargedea);
        AdView adView = homeView.findViewById(R.id.homeadView);
        adView.a(new AdRequest.Builder().a());
        interstitialAd = new InterstitialAd(f());
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.a(new AdRequest.Builder().a());
        interstitialAd.a(new AdFailedListener(this));
        audioManager = (AudioManager) f().getSystemService(Context.AUDIO_SERVICE);
        // Runs on every view creation; flag 0 changes the music stream volume without showing
        // volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        SharedPreferences prefs = f().getSharedPreferences("pin__preferences", Context.MODE_PRIVATE);
        String pass =  prefs.getString("pin__saved_locked_password", null);
        // Only presence matters: getString returns null when no PIN has been saved, and that sends
        // the user to the create screen instead of unlock.
        boolean lockEnabled = pass != null;
        if(lockEnabled)
        {
            Intent intent_unlock = new Intent(f(), UnlockActivity.class);
            startActivityForResult(intent_unlock, 9371);
        }
        else
        {
            Intent intent_create = new Intent(f(), CreateLockActivity.class);
            startActivityForResult(intent_create, 9372);
        }
        // Restores state after the fragment is rebuilt while a service keeps running: the matching
        // deactivate button gets the highlight pair and its flag turns true.
        if(isServiceRunning(dontservice.class))
        {
            dontServiceRunning = true;
            dontDeactivateButton.setBackgroundColor(0xfff57f76);
            dontDeactivateButton.setShadowColor(0xffb16262);
        }
        if(isServiceRunning(pocketservice.class))
        {
            pocketServiceRunning = true;
            theftDeactivateButton.setBackgroundColor(0xfff57f76);
            theftDeactivateButton.setShadowColor(0xffb16262);
        }
        if(isServiceRunning(chargeservice.class))
        {
            chargeServiceRunning = true;
            chargeDeactivateButton.setBackgroundColor(0xfff57f76);
            chargeDeactivateButton.setShadowColor(0xffb16262);
        }
        // Each listener gets this fragment so it can read and change the fields above.
        dontActivateButton.setOnClickListener(new DontTouchStartClickListener(this));
        dontDeactivateButton.setOnClickListener(new DontTouchStopListener(this));
        theftActivateButton.setOnClickListener(new PocketStartClickListener(this));
        theftDeactivateButton.setOnClickListener(new TheftStopClickListener(this));
        chargeActivateButton.setOnClickListener(new ChargeStartClickListener(this));
        chargeDeactivateButton.setOnClickListener(new ChargeStopClickListener(this));
        return homeView;
    }
    /**
     * Compares fully qualified class names with every running service the ActivityManager reports.
     * Integer.MAX_VALUE requests no limit, and a false result means no match was found.
     */
    private boolean isServiceRunning(Class<?> service){
        ActivityManager manager = (ActivityManager) g().getSystemService(Context.ACTIVITY_SERVICE);
        for(ActivityManager.RunningServiceInfo srvInfo:manager.getRunningServices(Integer.MAX_VALUE)){
            if(service.getName().equals(srvInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Called once the pocket service is stopped.
     */
    static void resetButtons(HomeFragment fragment) {
        // Only the flag changes; button colours are left untouched.
        fragment.pocketServiceRunning = false;
    }

    /**
     * Tells the user that the charger alarm is stopped, in place of its notification (id 1).
     */
    void sendNotification() {
        // Both alarm services also post with id 1, so whichever notification came last is
        // replaced.
        bk builder = new bk(f())
                .a(R.drawable.noti_icon)
                .a("Charger alarm stopped")
                .b("Anti-Theft protection is off");
        ((NotificationManager) f().getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, builder.c());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Indexes 0, 1 and 2 hold x, y and z acceleration. AlarmState is static, so dontservice
        // can read the last values after this screen's activity has finished.
        float[] values = event.values;
        AlarmState.accelX = values[0];
        AlarmState.accelY = values[1];
        AlarmState.accelZ = values[2];
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
