/*
 * Holds int constants that name drawable resources by their resource names, so code in this
 * package can pass them to Android APIs that take a drawable resource ID. Nothing here holds
 * mutable state or runs logic: every field is a compile-time constant initialised with a literal,
 * and the class has no instances. Because the Java compiler copies such constants into each class
 * that reads them, a changed value does not reach callers until they are recompiled. The numbers
 * are lookup keys for the resource system, not indexes, sizes or flags.
 */
package com.evvonix.cptant.pickerview;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated. It
 * is a plain namespace for static fields, read as R$drawable.name.
 */
public final class R$drawable {
    /**
     * The IDs rise down the listing, but the listing has gaps, so no ID can be computed from
     * another. For example, abc_vector_test is 0x7f080188 while the next entry, avd_hide_password,
     * is 0x7f080191, a jump of 9 rather than 1. Always look a drawable up by its field name and
     * never by offset arithmetic.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f08013a;
    public static final int abc_action_bar_item_background_material=0x7f08013b;
    public static final int abc_btn_borderless_material=0x7f08013c;
    public static final int abc_btn_check_material=0x7f08013d;
    public static final int abc_btn_check_material_anim=0x7f08013e;
    /**
     * The numeric suffixes in names such as _000 and _015 are part of the resource name as it
     * stands. Treat them as labels and not as values the code reads.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08013f;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f080140;
    public static final int abc_btn_colored_material=0x7f080141;
    public static final int abc_btn_default_mtrl_shape=0x7f080142;
    public static final int abc_btn_radio_material=0x7f080143;
    public static final int abc_btn_radio_material_anim=0x7f080144;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080145;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080146;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080147;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080148;
    public static final int abc_cab_background_internal_bg=0x7f080149;
    public static final int abc_cab_background_top_material=0x7f08014a;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f08014b;
    public static final int abc_control_background_material=0x7f08014c;
    public static final int abc_dialog_material_background=0x7f08014d;
    public static final int abc_edit_text_material=0x7f08014e;
    /**
     * Each name in this block maps to exactly one ID. No two fields in the class share a value, so
     * the reverse lookup from ID to name is unambiguous for the entries listed.
     */
    public static final int abc_ic_ab_back_material=0x7f08014f;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080150;
    public static final int abc_ic_clear_material=0x7f080151;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080152;
    public static final int abc_ic_go_search_api_material=0x7f080153;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080154;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080155;
    public static final int abc_ic_menu_overflow_material=0x7f080156;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080157;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080158;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080159;
    public static final int abc_ic_search_api_material=0x7f08015a;
    public static final int abc_ic_voice_search_api_material=0x7f08015b;
    public static final int abc_item_background_holo_dark=0x7f08015c;
    public static final int abc_item_background_holo_light=0x7f08015d;
    public static final int abc_list_divider_material=0x7f08015e;
    public static final int abc_list_divider_mtrl_alpha=0x7f08015f;
    public static final int abc_list_focused_holo=0x7f080160;
    public static final int abc_list_longpressed_holo=0x7f080161;
    public static final int abc_list_pressed_holo_dark=0x7f080162;
    public static final int abc_list_pressed_holo_light=0x7f080163;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080164;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080165;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080166;
    public static final int abc_list_selector_disabled_holo_light=0x7f080167;
    public static final int abc_list_selector_holo_dark=0x7f080168;
    public static final int abc_list_selector_holo_light=0x7f080169;
    /**
     * The literals are written in hexadecimal and all fit in a positive int. Comparing or
     * switching on them behaves like any other int constant, and since they are constant
     * expressions they are also valid as switch case labels.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08016a;
    public static final int abc_popup_background_mtrl_mult=0x7f08016b;
    public static final int abc_ratingbar_indicator_material=0x7f08016c;
    public static final int abc_ratingbar_material=0x7f08016d;
    public static final int abc_ratingbar_small_material=0x7f08016e;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08016f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080170;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080171;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080172;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080173;
    public static final int abc_seekbar_thumb_material=0x7f080174;
    public static final int abc_seekbar_tick_mark_material=0x7f080175;
    public static final int abc_seekbar_track_material=0x7f080176;
    public static final int abc_spinner_mtrl_am_alpha=0x7f080177;
    public static final int abc_spinner_textfield_background_material=0x7f080178;
    public static final int abc_star_black_48dp=0x7f080179;
    public static final int abc_star_half_black_48dp=0x7f08017a;
    public static final int abc_switch_thumb_material=0x7f08017b;
    public static final int abc_switch_track_mtrl_alpha=0x7f08017c;
    public static final int abc_tab_indicator_material=0x7f08017d;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08017e;
    public static final int abc_text_cursor_material=0x7f08017f;
    public static final int abc_text_select_handle_left_mtrl=0x7f080180;
    public static final int abc_text_select_handle_middle_mtrl=0x7f080181;
    public static final int abc_text_select_handle_right_mtrl=0x7f080182;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080183;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080184;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080185;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080186;
    public static final int abc_textfield_search_material=0x7f080187;
    public static final int abc_vector_test=0x7f080188;
    /**
     * This is the first of the gaps noted above: several values between 0x7f080188 and 0x7f080191
     * have no field in this class. An ID in such a gap cannot be named through R$drawable, so code
     * that needs it must obtain it elsewhere.
     */
    public static final int avd_hide_password=0x7f080191;
    public static final int avd_show_password=0x7f080192;
    /**
     * A larger jump follows the abc_ block, from 0x7f080188 up to 0x7f0801ae. This shows the class
     * lists only a subset of the drawable IDs in use, not a contiguous range.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f0801ae;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0801af;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0801b0;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0801b1;
    public static final int btn_radio_off_mtrl=0x7f0801b2;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0801b3;
    public static final int btn_radio_on_mtrl=0x7f0801b4;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0801b5;
    /**
     * The gap from 0x7f0801b5 to 0x7f0802f9 is the widest in the class. Adding a field by hand
     * with a value in this range could collide with an ID the resource system has given to another
     * name.
     */
    public static final int design_fab_background=0x7f0802f9;
    public static final int design_ic_visibility=0x7f0802fa;
    public static final int design_ic_visibility_off=0x7f0802fb;
    public static final int design_password_eye=0x7f0802fc;
    public static final int design_snackbar_background=0x7f0802fd;
    /**
     * The ic_ entries are not adjacent: ic_clock_black_24dp is 0x7f08032b and
     * ic_keyboard_black_24dp is 0x7f080338, thirteen apart.
     */
    public static final int ic_clock_black_24dp=0x7f08032b;
    public static final int ic_keyboard_black_24dp=0x7f080338;
    public static final int ic_mtrl_checked_circle=0x7f080365;
    public static final int ic_mtrl_chip_checked_black=0x7f080366;
    public static final int ic_mtrl_chip_checked_circle=0x7f080367;
    public static final int ic_mtrl_chip_close_circle=0x7f080368;
    /**
     * The material_ entries from 0x7f0803ab to 0x7f0803b4 are consecutive, ten IDs for ten names.
     * Even so, callers must not depend on that adjacency.
     */
    public static final int material_cursor_drawable=0x7f0803ab;
    public static final int material_ic_calendar_black_24dp=0x7f0803ac;
    public static final int material_ic_clear_black_24dp=0x7f0803ad;
    public static final int material_ic_edit_black_24dp=0x7f0803ae;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0803af;
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0803b0;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0803b1;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0803b2;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0803b3;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0803b4;
    public static final int mtrl_dialog_background=0x7f0803c6;
    public static final int mtrl_dropdown_arrow=0x7f0803c7;
    public static final int mtrl_ic_arrow_drop_down=0x7f0803c8;
    public static final int mtrl_ic_arrow_drop_up=0x7f0803c9;
    public static final int mtrl_ic_cancel=0x7f0803ca;
    public static final int mtrl_ic_error=0x7f0803cb;
    public static final int mtrl_navigation_bar_item_background=0x7f0803cc;
    public static final int mtrl_popupmenu_background=0x7f0803cd;
    /**
     * Here the run skips 0x7f0803ce: mtrl_popupmenu_background is 0x7f0803cd and
     * mtrl_tabs_default_indicator is 0x7f0803cf, so the value between them has no field here.
     */
    public static final int mtrl_tabs_default_indicator=0x7f0803cf;
    public static final int navigation_empty_icon=0x7f0803d0;
    /**
     * The notification_ and notify_ entries form an unbroken run from 0x7f0803d1 to 0x7f0803dc.
     */
    public static final int notification_action_background=0x7f0803d1;
    public static final int notification_bg=0x7f0803d2;
    public static final int notification_bg_low=0x7f0803d3;
    public static final int notification_bg_low_normal=0x7f0803d4;
    public static final int notification_bg_low_pressed=0x7f0803d5;
    public static final int notification_bg_normal=0x7f0803d6;
    public static final int notification_bg_normal_pressed=0x7f0803d7;
    public static final int notification_icon_background=0x7f0803d8;
    public static final int notification_template_icon_bg=0x7f0803d9;
    public static final int notification_template_icon_low_bg=0x7f0803da;
    public static final int notification_tile_bg=0x7f0803db;
    public static final int notify_panel_notification_icon_bg=0x7f0803dc;
    /**
     * The last three fields jump to 0x7f08049b and then skip 0x7f08049c. The listing ends at
     * 0x7f08049e, so it is not the full extent of drawable IDs.
     */
    public static final int test_custom_background=0x7f08049b;
    public static final int tooltip_frame_dark=0x7f08049d;
    public static final int tooltip_frame_light=0x7f08049e;
    
    /**
     * This private no-argument constructor is the only constructor, so no code outside the class
     * can create an instance. Nothing inside the class calls it, so no instance ever exists.
     */
    private R$drawable(){}
}
