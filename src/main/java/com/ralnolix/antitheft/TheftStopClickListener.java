/*
 * Stop-button handler: clears the running-alarm flag, and when the fragment reports the pocket
 * service running, stops the siren, cancels vibration, unregisters the volume observer, stops the
 * service and recolors the deactivate button; then it checks the interstitial ad.
 */
package com.ralnolix.antitheft;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

final class TheftStopClickListener
        implements View.OnClickListener
{
    final HomeFragment fragment;

    TheftStopClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Cleared first, so the flag is off even when the service branch is skipped.
        AlarmState.alarmRunning = false;
        if (fragment.pocketServiceRunning)
        {
            pocketservice.sirenPlayer.stop();
            pocketservice.sirenPlayer.release();
            pocketservice.vibrator.cancel();
            fragment.f().getContentResolver().unregisterContentObserver(pocketservice.volumeObserver);
            // The observer is unregistered through the same content resolver before the service is
            // stopped.
            fragment.f().stopService(new Intent(fragment.f(), pocketservice.class));
            fragment.theftDeactivateButton.setBackgroundColor(Color.parseColor("#004284"));
            fragment.theftDeactivateButton.setShadowColor(Color.parseColor("#4d6c8c"));
            HomeFragment.resetButtons(fragment);
        }
        // Show the interstitial ad once it has loaded
        if (fragment.interstitialAd.a.a()) {
            fragment.interstitialAd.a();
        }
    }
}
