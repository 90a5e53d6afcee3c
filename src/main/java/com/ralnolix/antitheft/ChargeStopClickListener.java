/*
 * Handles the stop button for the charger alarm: it clears AlarmState.alarmRunning and, when the
 * fragment reports the charge service as running, tears down the service's shared player, vibrator
 * and volume observer, stops the service and disables the PlugInConnector receiver until
 * MainActivity's next onCreate enables it again. The ad check at the end runs whether or not the
 * service was running.
 */
package com.ralnolix.antitheft;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

final class ChargeStopClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ChargeStopClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        AlarmState.alarmRunning=false;
        if(fragment.chargeServiceRunning)
        {
            // These statics are set in chargeservice.onCreate, so this branch needs the service to
            // have been created; after release() the player cannot be reused, and the next service
            // creation makes a new one.
            chargeservice.player.stop();
            chargeservice.player.release();
            chargeservice.vibrator.cancel();
            fragment.f().getContentResolver().unregisterContentObserver(chargeservice.volumeObserver);
            fragment.f().stopService(new Intent(fragment.f(), chargeservice.class));
            fragment.chargeDeactivateButton.setBackgroundColor(Color.parseColor("#004284"));
            fragment.chargeDeactivateButton.setShadowColor(Color.parseColor("#4d6c8c"));
            fragment.sendNotification();
            ComponentName receiver = new ComponentName(fragment.f(), PlugInConnector.class);
            PackageManager pm = fragment.g().getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
        if (fragment.interstitialAd.a.a()) {
            fragment.interstitialAd.a();
        }
    }
}
