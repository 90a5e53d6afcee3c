/*
 * Checked exception type; the public constructor routes its message through zzac.a before passing
 * it on.
 */
package com.google.a;

import com.google.android.gms.common.internal.zzac;

public class b
        extends Exception
{
    public b(String message)
    {
        super(zzac.a(message, "Detail message must not be empty"));
    }

    @Deprecated
    protected b()
    {
    }
}
