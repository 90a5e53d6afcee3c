package com.syrino.applock;

/**
 * Layout resource ids used with setContentView.
 */
public final class LayoutRes
{
    public static final int activity_app_lock;

    static {
        // Assigned here, so it is read at runtime and never inlined.
        activity_app_lock = 2130968576;
    }
}
