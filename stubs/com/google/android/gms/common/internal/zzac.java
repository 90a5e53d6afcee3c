/*
 * Stand-in for Play Services' argument checks: a(value, message) returns a non-empty string and
 * refuses an empty one with the message.
 */
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class zzac {
    public static String a(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
