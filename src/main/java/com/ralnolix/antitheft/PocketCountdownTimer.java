/*
 * Ten-second countdown with one-second ticks that fills the fragment's time text, then closes the
 * dialog, starts pocketservice and finishes the activity task.
 */
package com.ralnolix.antitheft;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;

final class PocketCountdownTimer
        extends CountDownTimer
{
    final PocketStartClickListener host;

    PocketCountdownTimer(PocketStartClickListener host)
    {
        super(10000L, 1000L);
        this.host = host;
    }

    @Override
    public final void onFinish()
    {
        host.homeFragment.countdownDialog.dismiss();
        // The service is started from the fragment's context before the activity is finished, so
        // it is launched while that context still exists.
        host.homeFragment.f().startService(new Intent(host.homeFragment.f(), pocketservice.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            host.homeFragment.g().finishAffinity();
        } else {
            host.homeFragment.g().finish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
        // With 10000 ms and 1000 ms steps, 6500 ms left displays 6.
        String seconds = String.valueOf(millisUntilFinished / 1000L);
        host.homeFragment.timeText.setText(seconds);
    }
}
