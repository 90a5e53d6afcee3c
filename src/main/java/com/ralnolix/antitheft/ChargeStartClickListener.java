/*
 * Click handler that either asks by toast for the charger to be reconnected, or sets the armed
 * flag, changes the heading, shows the countdown dialog and starts a timer bound to this listener.
 */
package com.ralnolix.antitheft;

import android.view.View;
import android.widget.Toast;

/**
 * Starts charger-disconnect detection, but only when AlarmState.isChargerConnected is set.
 */
final class ChargeStartClickListener
        implements View.OnClickListener
{
    final HomeFragment fragment;

    ChargeStartClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        if (!AlarmState.isChargerConnected) {
            Toast.makeText(fragment.f(), "Connect/Re-connect the charger", Toast.LENGTH_SHORT).show();
        } else {
            // The flag is set before the countdown starts, so it is already true while the dialog
            // shows.
            AlarmState.isChargeAlarmArmed = true;
            fragment.headingText.setText("Detects when the charging is diconnected");
            fragment.countdownDialog.show();
            // The timer reaches the fragment's views through this listener's fragment field.
            new ChargeCountdownTimer(this).start();
        }
    }
}
