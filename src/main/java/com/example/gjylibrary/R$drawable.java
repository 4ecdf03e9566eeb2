/*
 * Maps drawable names to fixed int IDs so that code can refer to each drawable by name rather than
 * by a raw number. There are no methods and no mutable state, and each field is read directly and
 * on its own. Every field is static final with a constant initializer, so Java copies its value
 * into each class that reads it at compile time. A value changed here therefore reaches a caller
 * only after that caller is recompiled.
 */
package com.example.gjylibrary;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated and is used only through static reads such as R$drawable.abc_vector_test. The
 * dollar sign is a legal identifier character, so R$drawable is a single class name.
 */
public final class R$drawable {
    /**
     * Values rise in declaration order, from 2131231034 here to 2131231902 for
     * tooltip_frame_light. Since each value is larger than the one before, no two names share an
     * ID, and an ID compared against these fields matches at most one name.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231034;
    public static final int abc_action_bar_item_background_material = 2131231035;
    public static final int abc_btn_borderless_material = 2131231036;
    public static final int abc_btn_check_material = 2131231037;
    public static final int abc_btn_check_material_anim = 2131231038;
    /**
     * The digits in suffixes such as 000 and 015 belong to the names, not the values. Here
     * 2131231039 and 2131231040 differ by one only because the fields are neighbours, so no
     * arithmetic links a name's digits to its ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231039;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231040;
    public static final int abc_btn_colored_material = 2131231041;
    public static final int abc_btn_default_mtrl_shape = 2131231042;
    public static final int abc_btn_radio_material = 2131231043;
    public static final int abc_btn_radio_material_anim = 2131231044;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231045;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231046;
    /**
     * Likewise, 00001 and 00012 map to consecutive values, 2131231047 and 2131231048, despite the
     * jump in the suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231047;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231048;
    public static final int abc_cab_background_internal_bg = 2131231049;
    public static final int abc_cab_background_top_material = 2131231050;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231051;
    public static final int abc_control_background_material = 2131231052;
    public static final int abc_dialog_material_background = 2131231053;
    public static final int abc_edit_text_material = 2131231054;
    public static final int abc_ic_ab_back_material = 2131231055;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231056;
    public static final int abc_ic_clear_material = 2131231057;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231058;
    public static final int abc_ic_go_search_api_material = 2131231059;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231060;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231061;
    public static final int abc_ic_menu_overflow_material = 2131231062;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231063;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231064;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231065;
    public static final int abc_ic_search_api_material = 2131231066;
    public static final int abc_ic_voice_search_api_material = 2131231067;
    public static final int abc_item_background_holo_dark = 2131231068;
    public static final int abc_item_background_holo_light = 2131231069;
    public static final int abc_list_divider_material = 2131231070;
    public static final int abc_list_divider_mtrl_alpha = 2131231071;
    public static final int abc_list_focused_holo = 2131231072;
    public static final int abc_list_longpressed_holo = 2131231073;
    public static final int abc_list_pressed_holo_dark = 2131231074;
    public static final int abc_list_pressed_holo_light = 2131231075;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231076;
    public static final int abc_list_selector_background_transition_holo_light = 2131231077;
    public static final int abc_list_selector_disabled_holo_dark = 2131231078;
    public static final int abc_list_selector_disabled_holo_light = 2131231079;
    public static final int abc_list_selector_holo_dark = 2131231080;
    public static final int abc_list_selector_holo_light = 2131231081;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231082;
    public static final int abc_popup_background_mtrl_mult = 2131231083;
    public static final int abc_ratingbar_indicator_material = 2131231084;
    public static final int abc_ratingbar_material = 2131231085;
    public static final int abc_ratingbar_small_material = 2131231086;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231087;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231088;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231089;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231090;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231091;
    public static final int abc_seekbar_thumb_material = 2131231092;
    public static final int abc_seekbar_tick_mark_material = 2131231093;
    public static final int abc_seekbar_track_material = 2131231094;
    public static final int abc_spinner_mtrl_am_alpha = 2131231095;
    public static final int abc_spinner_textfield_background_material = 2131231096;
    /**
     * The values are not contiguous. The previous field is 2131231096 and this one is 2131231099,
     * so 2131231097 and 2131231098 have no name here. Code must never step to the next drawable by
     * adding one to an ID.
     */
    public static final int abc_switch_thumb_material = 2131231099;
    public static final int abc_switch_track_mtrl_alpha = 2131231100;
    public static final int abc_tab_indicator_material = 2131231101;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231102;
    public static final int abc_text_cursor_material = 2131231103;
    /**
     * This is another gap: 2131231103 is followed by 2131231107, which skips three values.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231107;
    public static final int abc_textfield_default_mtrl_alpha = 2131231108;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231109;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231110;
    public static final int abc_textfield_search_material = 2131231111;
    public static final int abc_vector_test = 2131231112;
    /**
     * The jump from 2131231112 to 2131231121 skips eight values, so only the listed constants are
     * valid lookups from this class.
     */
    public static final int avd_hide_password = 2131231121;
    public static final int avd_show_password = 2131231122;
    /**
     * These three bg_text fields are consecutive, 2131231139 to 2131231141, so they are the rare
     * case where adjacent names differ by exactly one.
     */
    public static final int bg_text_complete = 2131231139;
    public static final int bg_text_focus = 2131231140;
    public static final int bg_text_normal = 2131231141;
    public static final int btn_checkbox_checked_mtrl = 2131231150;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231151;
    public static final int btn_checkbox_unchecked_mtrl = 2131231152;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231153;
    public static final int btn_radio_off_mtrl = 2131231154;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231155;
    public static final int btn_radio_on_mtrl = 2131231156;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231157;
    /**
     * This is the widest gap in the class, from 2131231157 to 2131231481. Values also rise with
     * the alphabetical order of names throughout, for example design_ after btn_. A field added by
     * hand in the middle could not keep both orders.
     */
    public static final int design_fab_background = 2131231481;
    public static final int design_ic_visibility = 2131231482;
    public static final int design_ic_visibility_off = 2131231483;
    public static final int design_password_eye = 2131231484;
    public static final int design_snackbar_background = 2131231485;
    /**
     * The ic_ fields are not contiguous: 2131231531 jumps to 2131231544, then to 2131231545 and
     * 2131231546, and then to 2131231589.
     */
    public static final int ic_clock_black_24dp = 2131231531;
    public static final int ic_keyboard_black_24dp = 2131231544;
    public static final int ic_launcher_background = 2131231545;
    public static final int ic_launcher_foreground = 2131231546;
    public static final int ic_mtrl_checked_circle = 2131231589;
    public static final int ic_mtrl_chip_checked_black = 2131231590;
    public static final int ic_mtrl_chip_checked_circle = 2131231591;
    public static final int ic_mtrl_chip_close_circle = 2131231592;
    /**
     * The material_ fields run without gaps from 2131231659 to 2131231668, ten names on ten
     * consecutive values.
     */
    public static final int material_cursor_drawable = 2131231659;
    public static final int material_ic_calendar_black_24dp = 2131231660;
    public static final int material_ic_clear_black_24dp = 2131231661;
    public static final int material_ic_edit_black_24dp = 2131231662;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231663;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231664;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231665;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231666;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231667;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231668;
    /**
     * Among the mtrl_ fields, 2131231691 is followed by 2131231693 and then 2131231695, so single
     * values are skipped between some neighbours.
     */
    public static final int mtrl_dialog_background = 2131231686;
    public static final int mtrl_dropdown_arrow = 2131231687;
    public static final int mtrl_ic_arrow_drop_down = 2131231688;
    public static final int mtrl_ic_arrow_drop_up = 2131231689;
    public static final int mtrl_ic_cancel = 2131231690;
    public static final int mtrl_ic_error = 2131231691;
    public static final int mtrl_popupmenu_background = 2131231693;
    public static final int mtrl_tabs_default_indicator = 2131231695;
    public static final int navigation_empty_icon = 2131231696;
    /**
     * The notification_ fields and notify_panel_notification_icon_bg run without gaps from
     * 2131231697 to 2131231708, following navigation_empty_icon at 2131231696.
     */
    public static final int notification_action_background = 2131231697;
    public static final int notification_bg = 2131231698;
    public static final int notification_bg_low = 2131231699;
    public static final int notification_bg_low_normal = 2131231700;
    public static final int notification_bg_low_pressed = 2131231701;
    public static final int notification_bg_normal = 2131231702;
    public static final int notification_bg_normal_pressed = 2131231703;
    public static final int notification_icon_background = 2131231704;
    public static final int notification_template_icon_bg = 2131231705;
    public static final int notification_template_icon_low_bg = 2131231706;
    public static final int notification_tile_bg = 2131231707;
    public static final int notify_panel_notification_icon_bg = 2131231708;
    /**
     * The last three fields jump from 2131231708 to 2131231899 and then to 2131231901 and
     * 2131231902. The largest value, 2131231902, still fits in an int, so none of these constants
     * overflows.
     */
    public static final int test_custom_background = 2131231899;
    public static final int tooltip_frame_dark = 2131231901;
    public static final int tooltip_frame_light = 2131231902;

    /**
     * The empty private constructor exists only to stop instances from being created, and nothing
     * in the class calls it.
     */
    private R$drawable() {
    }
}
