/*
 * Listener that HomeFragment attaches to its interstitial. When its int callback runs, it ignores
 * the error code and sends that fragment's interstitial a newly built request.
 */
package com.ralnolix.antitheft;

import com.google.android.gms.ads.AdRequest;

final class AdFailedListener extends com.google.android.gms.ads.AdListener {
    /**
     * Kept so the callback can reach the fragment's interstitialAd field.
     */
    final HomeFragment homeFragment;

    AdFailedListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    // Reload the interstitial after a failed load
    @Override
    public final void a(int errorCode) {
        homeFragment.interstitialAd.a(new AdRequest.Builder().a());
    }
}
