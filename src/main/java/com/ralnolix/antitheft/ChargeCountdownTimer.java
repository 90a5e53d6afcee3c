/*
 * Four-second countdown after the charge alarm is armed: each one-second tick writes the seconds
 * left into the fragment's time text, and finishing closes the dialog and the activity.
 */
package com.ralnolix.antitheft;

import android.os.Build;
import android.os.CountDownTimer;

final class ChargeCountdownTimer
        extends CountDownTimer
{
    final ChargeStartClickListener listener;

    ChargeCountdownTimer(ChargeStartClickListener listener)
    {
        super(4000L, 1000L);
        this.listener = listener;
    }

    @Override
    public final void onFinish()
    {
        listener.fragment.countdownDialog.dismiss();
        // finishAffinity exists only from API 16, so older devices finish just this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            listener.fragment.g().finishAffinity();
        } else {
            listener.fragment.g().finish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {
        // Integer division truncates, so 3999 ms left shows 3.
        String seconds = String.valueOf(millisUntilFinished / 1000L);
        listener.fragment.timeText.setText(seconds);
    }
}
