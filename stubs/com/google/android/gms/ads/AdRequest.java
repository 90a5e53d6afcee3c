/*
 * Stand-in for Google Mobile Ads' ad request and its Builder, whose a() builds it.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
