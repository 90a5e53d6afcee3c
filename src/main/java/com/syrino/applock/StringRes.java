/*
 * Holds the app's string resource ids as static finals set in one static initializer;
 * PinController looks up pin__unlock_error_match_failed through it to build the message it reports
 * when a PIN does not match.
 */
package com.syrino.applock;

/**
 * String resource ids used with getString.
 */
public final class StringRes
{
    public static final int app_name;
    public static final int pin__description_create;
    public static final int pin__description_confirm;
    public static final int pin__description_unlock;
    public static final int pin__unlock_error_insufficient_selection;
    public static final int pin__unlock_error_match_failed;
    public static final int pin__toast_lock_success;
    public static final int pin__toast_unlock_success;
    public static final int pin__toast_unlock_required;

    static {
        // Assigned here, so these are read at runtime and never inlined.
        app_name = 2131165184;
        // The values rise by one per field in declaration order, continuing on from app_name's.
        pin__description_create = 2131165185;
        pin__description_confirm = 2131165186;
        pin__description_unlock = 2131165187;
        pin__unlock_error_insufficient_selection = 2131165188;
        pin__unlock_error_match_failed = 2131165189;
        pin__toast_lock_success = 2131165190;
        pin__toast_unlock_success = 2131165191;
        pin__toast_unlock_required = 2131165192;
    }
}
