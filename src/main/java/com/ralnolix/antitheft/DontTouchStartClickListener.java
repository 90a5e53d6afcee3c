/*
 * Arms the don't-touch mode. It registers HomeFragment itself as an accelerometer listener at the
 * fastest rate so readings land in AlarmState. It then shows the shared countdown dialog with a
 * placement hint and starts DontTouchCountdownTimer, whose finish hands over to dontservice.
 */
package com.ralnolix.antitheft;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

final class DontTouchStartClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    DontTouchStartClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        homeFragment.sensorManager = (SensorManager) homeFragment.f().getSystemService(Context.SENSOR_SERVICE);
        homeFragment.sensor = homeFragment.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registration comes before the timer so AlarmState holds a current reading by the time
        // the service begins comparing.
        homeFragment.sensorManager.registerListener(homeFragment, homeFragment.sensor, SensorManager.SENSOR_DELAY_FASTEST);
        homeFragment.headingText.setText("Place the device on flat surface");
        homeFragment.countdownDialog.show();
        new DontTouchCountdownTimer(this).start();
    }
}
