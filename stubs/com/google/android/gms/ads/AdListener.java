/*
 * Stand-in for Google Mobile Ads' listener: a(errorCode) hears of a failed load. The stand-in
 * ads never load and never report.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a(int errorCode) {
    }
}
