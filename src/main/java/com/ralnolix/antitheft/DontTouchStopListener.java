/*
 * Deactivate handler for the don't-touch alarm. It always clears AlarmState.alarmRunning. Only
 * when HomeFragment's flag says dontservice is running does it halt siren and vibration, drop the
 * volume observer, stop the service and restore the plain colours. Last, it calls the
 * interstitial's a() when interstitialAd.a.a() is true.
 */
package com.ralnolix.antitheft;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

final class DontTouchStopListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    DontTouchStopListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        AlarmState.alarmRunning = false;
        // The static fields used below are set in dontservice.onCreate, so this branch depends on
        // the flag being true only while that service exists.
        if(homeFragment.dontServiceRunning)
        {
           dontservice.sirenPlayer.stop();
           dontservice.sirenPlayer.release();
           dontservice.vibrator.cancel();
           homeFragment.f().getContentResolver().unregisterContentObserver(dontservice.volumeObserver);
           // Stopping the service runs its onDestroy, which removes its accelerometer listener.
           homeFragment.f().stopService(new Intent(homeFragment.f(),dontservice.class));
           homeFragment.dontDeactivateButton.setBackgroundColor(Color.parseColor("#004284"));
           homeFragment.dontDeactivateButton.setShadowColor(Color.parseColor("#4d6c8c"));
           // Cleared last so a repeat tap skips the block, since the player has already been
           // released.
           homeFragment.dontServiceRunning = false;
        }
        if(homeFragment.interstitialAd.a.a()) {
            homeFragment.interstitialAd.a();
        }
    }
}
