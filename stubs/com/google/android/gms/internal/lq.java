/*
 * Stand-in for the Play Services task that ll extends: a() does its work.
 */
package com.google.android.gms.internal;

abstract class lq {
    lq(byte unused) {
    }

    public abstract void a();
}
