/*
 * Stand-in for Google Mobile Ads' interstitial. The ad service is not rebuilt here: nothing is
 * ever loaded, so a.a() (is one loaded) stays false and a() (show) has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public final Loader a = new Loader();

    public InterstitialAd(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdRequest request) {
    }

    public void a(AdListener listener) {
    }

    public void a() {
    }

    public static final class Loader {
        public boolean a() {
            return false;
        }
    }
}
