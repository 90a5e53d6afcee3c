/*
 * Deferred task whose a() writes the time given at construction under app_last_background_time_ms
 * in the preferences from zzkp.a, applied asynchronously.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.content.SharedPreferences;

final class ll
        extends lq
{
    final Context a;
    final long b;

    ll(Context context, long time)
    {
        super((byte)0);
        this.a = context;
        this.b = time;
    }

    @Override
    public final void a()
    {
        SharedPreferences.Editor editor = zzkp.a(this.a).edit();
        editor.putLong("app_last_background_time_ms", this.b);
        editor.apply();
    }
}
