/*
 * Five-second countdown started by DontTouchStartClickListener while the countdown dialog is
 * shown. Each tick writes the whole seconds left into the dialog's time text. On finish it stops
 * the fragment's accelerometer listener, closes the dialog, starts dontservice and ends the
 * activity from g().
 */
package com.ralnolix.antitheft;

import android.content.Intent;
import android.os.CountDownTimer;

final class DontTouchCountdownTimer extends CountDownTimer {
    final DontTouchStartClickListener startListener;

    DontTouchCountdownTimer(DontTouchStartClickListener startListener) {
        // 5000 ms in total, with a tick every 1000 ms.
        super(5000, 1000);
        this.startListener = startListener;
    }

    @Override
    public final void onFinish() {
        // Unregistering freezes AlarmState.accelX/Y/Z at the last reading, which dontservice then
        // compares against.
        startListener.homeFragment.sensorManager.unregisterListener(startListener.homeFragment, startListener.homeFragment.sensor);
        startListener.homeFragment.countdownDialog.dismiss();
        startListener.homeFragment.f().startService(new Intent(startListener.homeFragment.f(),dontservice.class));
        // finishAffinity exists from API 16; older versions only call finish().
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
        startListener.homeFragment.g().finishAffinity();
        else
        startListener.homeFragment.g().finish();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows "4".
        String seconds = String.valueOf(millisUntilFinished/1000);
        startListener.homeFragment.timeText.setText(seconds);
    }

}
