/*
 * Integer resource identifiers; BaseLockActivity reads pin__default_input_count through
 * getResources().getInteger as the fallback count of PIN input views.
 */
package com.syrino.applock;

public final class IntegerRes
{
    public static final int status_bar_notification_info_maxnum = 2131427339;
    public static final int cancel_button_image_alpha = 2131427333;

    public static final int pin__default_failure_retry_delay;
    static {
        // These three blank finals are set here; the last two are declared below, which is legal
        // because the block only assigns them.
        pin__default_failure_retry_delay = 2131427336;
        pin__default_input_count = 2131427337;
        pin__default_max_retry_count = 2131427338;
    }
    public static final int pin__default_input_count;
    public static final int pin__default_max_retry_count;

    public static final int abc_config_activityDefaultDur = 2131427329;

    public static final int abc_config_activityShortDur = 2131427330;

    public static final int pin__default_activity_lock_reenable_minutes = 2131427335;
}
