/*
 * Integer identifiers for boolean resources; BaseLockActivity passes
 * pin__default_item_password_chars_enabled to getBoolean as the default password-character
 * setting.
 */
package com.syrino.applock;

public final class BoolRes
{
    public static final int pin__default_item_password_chars_enabled;
    public static final int abc_config_actionMenuItemAllCaps = 2131361794;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131361795;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131361796;
    public static final int abc_action_bar_embed_tabs = 2131361792;
    public static final int abc_allow_stacked_button_bar = 2131361793;

    static {
        // Being assigned here, this field is not a compile-time constant.
        pin__default_item_password_chars_enabled = 2131361797;
    }
}
