/*
 * Table of integer color resource identifiers; every field is a public static final int, grouped
 * by name prefix rather than by value, and no other file here reads any of them.
 */
package com.syrino.applock;

public final class ColorRes
{
    /**
     * Literal-initialized fields like this one are compile-time constants, so callers embed the
     * number itself; a changed value only reaches code that is recompiled.
     */
    public static final int switch_thumb_material_dark = 2131492981;
    public static final int switch_thumb_material_light = 2131492982;
    public static final int switch_thumb_normal_material_dark = 2131492956;
    public static final int switch_thumb_normal_material_light = 2131492957;
    /**
     * Declaration order carries no meaning: entries are not sorted by value, so look a value up by
     * name, not by position.
     */
    public static final int abc_search_url_text_normal = 2131492865;
    public static final int abc_search_url_text_selected = 2131492867;

    /**
     * A blank final that the static block assigns; because its value is not a constant expression,
     * it cannot serve as a switch case label.
     */
    public static final int pin__default_item_background;

    static {
        // Runs once on class initialization; each blank final must be assigned exactly once here,
        // or the class does not compile.
        pin__default_item_background = 2131492938;
        // Assigning a field declared further down is legal because the name appears only on the
        // left of the assignment; reading it here would be an illegal forward reference.
        pin__default_item_text = 2131492939;
    }

    /**
     * Declared after the static block that assigns it; moving the declaration does not change its
     * value.
     */
    public static final int pin__default_item_text;
    /**
     * Fields from here on get their values as constants again, independent of the static block
     * above.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131492959;
    public static final int abc_background_cache_hint_selector_material_light = 2131492960;
    public static final int abc_color_highlight_material = 2131492962;
    public static final int abc_primary_text_disable_only_material_dark = 2131492963;
    public static final int abc_primary_text_disable_only_material_light = 2131492964;
    public static final int abc_primary_text_material_dark = 2131492965;
    public static final int abc_primary_text_material_light = 2131492966;
    public static final int abc_search_url_text = 2131492967;
    public static final int abc_secondary_text_material_dark = 2131492968;
    public static final int abc_secondary_text_material_light = 2131492969;
    public static final int accent_material_dark = 2131492869;
    public static final int accent_material_light = 2131492870;
    public static final int background_floating_material_dark = 2131492871;
    public static final int background_floating_material_light = 2131492872;
    public static final int background_material_dark = 2131492873;
    public static final int background_material_light = 2131492874;
    public static final int bright_foreground_disabled_material_dark = 2131492876;
    public static final int bright_foreground_disabled_material_light = 2131492877;
    public static final int bright_foreground_inverse_material_dark = 2131492878;
    public static final int bright_foreground_inverse_material_light = 2131492879;
    public static final int bright_foreground_material_dark = 2131492880;
    public static final int bright_foreground_material_light = 2131492881;
    public static final int button_material_dark = 2131492882;
    public static final int button_material_light = 2131492883;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark hold three consecutive values; look each up
     * by its own name rather than computing one from another.
     */
    public static final int colorAccent = 2131492888;
    public static final int colorPrimary = 2131492889;
    public static final int colorPrimaryDark = 2131492890;
    public static final int dim_foreground_disabled_material_dark = 2131492911;
    public static final int dim_foreground_disabled_material_light = 2131492912;
    public static final int dim_foreground_material_dark = 2131492913;
    public static final int dim_foreground_material_light = 2131492914;
    public static final int foreground_material_dark = 2131492915;
    public static final int foreground_material_light = 2131492916;
    public static final int highlighted_text_material_dark = 2131492920;
    public static final int highlighted_text_material_light = 2131492921;
    public static final int hint_foreground_material_dark = 2131492922;
    public static final int hint_foreground_material_light = 2131492923;
    /**
     * Names with a numeric suffix, such as material_grey_50 through material_grey_900, are
     * independent entries; the suffix is part of the name, not an index.
     */
    public static final int material_blue_grey_800 = 2131492924;
    public static final int material_blue_grey_900 = 2131492925;
    public static final int material_blue_grey_950 = 2131492926;
    public static final int material_deep_teal_200 = 2131492927;
    public static final int material_deep_teal_500 = 2131492928;
    public static final int material_grey_100 = 2131492929;
    public static final int material_grey_300 = 2131492930;
    public static final int material_grey_50 = 2131492931;
    public static final int material_grey_600 = 2131492932;
    public static final int material_grey_800 = 2131492933;
    public static final int material_grey_850 = 2131492934;
    public static final int material_grey_900 = 2131492935;
    public static final int primary_dark_material_dark = 2131492940;
    public static final int primary_dark_material_light = 2131492941;
    public static final int primary_material_dark = 2131492942;
    public static final int primary_material_light = 2131492943;
    public static final int primary_text_default_material_dark = 2131492944;
    public static final int primary_text_default_material_light = 2131492945;
    public static final int primary_text_disabled_material_dark = 2131492946;
    public static final int primary_text_disabled_material_light = 2131492947;
    public static final int ripple_material_dark = 2131492948;
    public static final int ripple_material_light = 2131492949;
    public static final int secondary_text_default_material_dark = 2131492950;
    public static final int secondary_text_default_material_light = 2131492951;
    public static final int secondary_text_disabled_material_dark = 2131492952;
    public static final int secondary_text_disabled_material_light = 2131492953;
    public static final int switch_thumb_disabled_material_dark = 2131492954;
    public static final int switch_thumb_disabled_material_light = 2131492955;
    public static final int abc_input_method_navigation_guard = 2131492864;
    public static final int abc_search_url_text_pressed = 2131492866;
    /**
     * The pin__ color entries are split: these two are constants, while
     * pin__default_item_background and pin__default_item_text are set in the static block.
     */
    public static final int pin__default_activity_background = 2131492936;
    public static final int pin__default_description_text = 2131492937;
}
