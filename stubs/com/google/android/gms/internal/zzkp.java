/*
 * Stand-in for Play Services' own preferences: a(context) is the file it keeps its values in.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.content.SharedPreferences;

final class zzkp {
    static SharedPreferences a(Context context) {
        return context.getSharedPreferences("gms_internal", Context.MODE_PRIVATE);
    }
}
