/*
 * Table of integer view identifiers; BaseLockActivity passes pin__input_view and pin__description
 * to findViewById to fetch the PIN input view and the description text.
 */
package com.syrino.applock;

/**
 * Final, with only static fields, so it is used through its class name and never needs an
 * instance.
 */
public final class IdRes
{
    /**
     * Constant fields like this are copied into calling code at compile time; after changing a
     * value, recompile every class that uses it.
     */
    public static final int checkbox = 2131558492;
    public static final int search_edit_frame = 2131558507;
    public static final int home = 2131558404;
    /**
     * Entries are sorted neither by name nor by value, so new identifiers cannot be placed by
     * order alone.
     */
    public static final int beginning = 2131558452;
    public static final int end = 2131558438;
    public static final int middle = 2131558453;
    public static final int ifRoom = 2131558458;
    public static final int none = 2131558416;
    public static final int withText = 2131558460;
    public static final int action0 = 2131558601;
    public static final int action_divider = 2131558605;
    public static final int end_padder = 2131558612;
    public static final int image = 2131558473;
    public static final int media_actions = 2131558604;
    public static final int text = 2131558610;
    public static final int text2 = 2131558608;
    public static final int cancel_action = 2131558602;
    public static final int chronometer = 2131558607;
    public static final int line1 = 2131558606;
    public static final int action_bar = 2131558501;
    public static final int search_go_btn = 2131558513;
    public static final int search_plate = 2131558509;
    public static final int search_src_text = 2131558510;
    public static final int progress_horizontal = 2131558407;
    public static final int status_bar_latest_event_content = 2131558603;
    /**
     * Declared without a value and assigned in the static block; BaseLockActivity fetches the
     * PINInputView through this id, so a wrong value makes findViewById return null or another
     * view.
     */
    public static final int pin__input_view;
    /**
     * Source of the description TextView that BaseLockActivity stores and the create and unlock
     * screens write prompts into.
     */
    public static final int pin__description;
    public static final int radio = 2131558494;
    public static final int time = 2131558524;

    static {
        // Both pin__ ids are set here exactly once; not being constant expressions, they cannot be
        // used as switch labels, unlike the literal-initialized ids.
        pin__description = 2131558516;
        // findViewById searches the hierarchy set by setContentView, so this id only resolves if a
        // view in LayoutRes.activity_app_lock carries it.
        pin__input_view = 2131558517;
    }

    /**
     * Constant declarations resume after the static block; their position relative to it does not
     * affect their values.
     */
    public static final int submit_area = 2131558512;
    public static final int action_mode_close_button = 2131558470;
    public static final int activity_chooser_view_content = 2131558471;
    public static final int alertTitle = 2131558483;
    public static final int always = 2131558456;
    public static final int contentPanel = 2131558484;
    public static final int collapseActionView = 2131558457;
    public static final int custom = 2131558490;
    public static final int customPanel = 2131558489;
    public static final int decor_content_parent = 2131558499;
    public static final int default_activity_button = 2131558474;
    public static final int disableHome = 2131558414;
    public static final int edit_query = 2131558503;
    public static final int list_item = 2131558475;
    public static final int expand_activities_button = 2131558472;
    public static final int expanded_menu = 2131558491;
    public static final int homeAsUp = 2131558415;
    public static final int showCustom = 2131558417;
    public static final int showHome = 2131558418;
    public static final int showTitle = 2131558419;
    public static final int src_atop = 2131558429;
    public static final int icon = 2131558476;
    public static final int title = 2131558477;
    public static final int shortcut = 2131558493;
    public static final int info = 2131558611;
    public static final int listMode = 2131558411;
    public static final int normal = 2131558412;
    public static final int line3 = 2131558609;
    public static final int multiply = 2131558427;
    public static final int search_bar = 2131558504;
    public static final int screen = 2131558428;
    public static final int scrollIndicatorDown = 2131558488;
    public static final int scrollIndicatorUp = 2131558485;
    public static final int scrollView = 2131558486;
    public static final int search_badge = 2131558505;
    public static final int search_button = 2131558506;
    public static final int search_close_btn = 2131558511;
    public static final int search_mag_icon = 2131558508;
    public static final int search_voice_btn = 2131558514;
    public static final int select_dialog_listview = 2131558515;
    public static final int spacer = 2131558479;
    public static final int split_action_bar = 2131558408;
    public static final int src_in = 2131558430;
    public static final int src_over = 2131558431;
    public static final int tabMode = 2131558413;
    public static final int textSpacerNoButtons = 2131558487;
    public static final int title_template = 2131558482;
    public static final int topPanel = 2131558481;
    public static final int up = 2131558409;
    public static final int useLogo = 2131558420;
    public static final int wrap_content = 2131558432;
    /**
     * Spacing before the equals sign has no effect; the value is a constant like the others.
     */
    public static final int action_bar_activity_content= 2131558400;
    public static final int action_bar_container = 2131558500;
    public static final int action_bar_root = 2131558496;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558469;
    public static final int action_bar_title = 2131558468;
    public static final int action_context_bar = 2131558502;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558498;
    public static final int action_mode_bar_stub = 2131558497;
    public static final int buttonPanel = 2131558478;
    public static final int never = 2131558459;
    public static final int parentPanel = 2131558480;
    /**
     * Adding a new id anywhere in the class works the same, as declaration order has no effect on
     * constants.
     */
    public static final int progress_circular = 2131558406;
}
