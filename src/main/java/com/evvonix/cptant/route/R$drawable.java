/*
 * Maps each drawable name to a fixed int resource ID, held as a public static final constant, so
 * other code can name a drawable instead of writing its number. The class has no methods and no
 * state beyond these constants, and callers use it only by reading its static fields. Its 429
 * values rise strictly in the same ASCII order as the names, from 2131231034 to 2131231947, so no
 * two names share a value.
 */
package com.evvonix.cptant.route;

/**
 * Resource IDs of the drawables.
 */
public final class R$drawable {

  /**
   * Private, so no instance can be made; with the class final, the constants are reached only as
   * static fields such as R$drawable.ic_back, and the empty body does no work.
   */
  private R$drawable() {

  }

  /**
   * First of 79 abc_ names, which take the consecutive values 2131231034 through 2131231112 with
   * no gap. Each field is a primitive static final with a constant initializer, so Java treats it
   * as a compile-time constant. Code compiled against it stores the number itself, so a value
   * changed here reaches other classes only once they are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231034;

  /**
   * Because these fields are constant expressions, they can serve as case labels in a switch over
   * an int. Any two such labels in one switch must differ, which holds here since every value is
   * distinct.
   */
  public static final int abc_action_bar_item_background_material = 2131231035;

  public static final int abc_btn_borderless_material = 2131231036;

  public static final int abc_btn_check_material = 2131231037;

  /**
   * A name that extends another name sorts right after it, so here the value is the shorter name's
   * value plus one: 2131231037 + 1 = 2131231038.
   */
  public static final int abc_btn_check_material_anim = 2131231038;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131231039;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231040;

  public static final int abc_btn_colored_material = 2131231041;

  public static final int abc_btn_default_mtrl_shape = 2131231042;

  public static final int abc_btn_radio_material = 2131231043;

  public static final int abc_btn_radio_material_anim = 2131231044;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231045;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231046;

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

  public static final int abc_star_black_48dp = 2131231097;

  public static final int abc_star_half_black_48dp = 2131231098;

  public static final int abc_switch_thumb_material = 2131231099;

  public static final int abc_switch_track_mtrl_alpha = 2131231100;

  public static final int abc_tab_indicator_material = 2131231101;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231102;

  public static final int abc_text_cursor_material = 2131231103;

  public static final int abc_text_select_handle_left_mtrl = 2131231104;

  public static final int abc_text_select_handle_middle_mtrl = 2131231105;

  public static final int abc_text_select_handle_right_mtrl = 2131231106;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231107;

  public static final int abc_textfield_default_mtrl_alpha = 2131231108;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231109;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231110;

  public static final int abc_textfield_search_material = 2131231111;

  /**
   * Ends the abc_ run at 2131231112. The next name, avd_hide_password, is 2131231121, so the eight
   * values 2131231113 to 2131231120 belong to no name in this class.
   */
  public static final int abc_vector_test = 2131231112;

  public static final int avd_hide_password = 2131231121;

  public static final int avd_show_password = 2131231122;

  /**
   * Follows avd_show_password at 2131231122 and leaves the twelve values 2131231123 through
   * 2131231134 without a name in this class.
   */
  public static final int bg_shape_choice_dialog = 2131231135;

  /**
   * Starts a gap-free run of 13 names, from 2131231145 up to btn_radio_on_to_off_mtrl_animation at
   * 2131231157, after nine unused values, 2131231136 to 2131231144.
   */
  public static final int box_agreement_checked = 2131231145;

  public static final int box_agreement_unchecked = 2131231146;

  public static final int brvah_sample_footer_loading = 2131231147;

  public static final int brvah_sample_footer_loading_progress = 2131231148;

  public static final int btn_back = 2131231149;

  public static final int btn_checkbox_checked_mtrl = 2131231150;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231151;

  public static final int btn_checkbox_unchecked_mtrl = 2131231152;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231153;

  public static final int btn_radio_off_mtrl = 2131231154;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231155;

  public static final int btn_radio_on_mtrl = 2131231156;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231157;

  /**
   * Stands alone at 2131231168, ten values after 2131231157, the end of the btn_ run.
   */
  public static final int circle_shape = 2131231168;

  /**
   * The gap before this value is the widest in the class: 2131231169 through 2131231470, 302
   * values with no name here. From this field to dkplayer_shape_status_view_btn, 54 names take 54
   * consecutive values, 2131231471 to 2131231524.
   */
  public static final int compat_splash_screen = 2131231471;

  public static final int compat_splash_screen_no_icon_background = 2131231472;

  public static final int cptant_anim_loading = 2131231473;

  /**
   * The seven names default_avatar_bg_0 to _6 take 2131231474 to 2131231480. In this class each
   * value equals 2131231474 plus the trailing digit, so _4 is 2131231478.
   */
  public static final int default_avatar_bg_0 = 2131231474;

  public static final int default_avatar_bg_1 = 2131231475;

  public static final int default_avatar_bg_2 = 2131231476;

  public static final int default_avatar_bg_3 = 2131231477;

  public static final int default_avatar_bg_4 = 2131231478;

  public static final int default_avatar_bg_5 = 2131231479;

  public static final int default_avatar_bg_6 = 2131231480;

  public static final int design_fab_background = 2131231481;

  public static final int design_ic_visibility = 2131231482;

  public static final int design_ic_visibility_off = 2131231483;

  public static final int design_password_eye = 2131231484;

  public static final int design_snackbar_background = 2131231485;

  /**
   * First of 39 dkplayer_ names, which use 2131231486 through 2131231524 without a gap.
   */
  public static final int dkplayer_battery_level = 2131231486;

  public static final int dkplayer_ic_action_arrow_back = 2131231487;

  public static final int dkplayer_ic_action_autorenew = 2131231488;

  public static final int dkplayer_ic_action_battery = 2131231489;

  /**
   * The tens-suffixed battery names sort by their digit, so each sits that many places after the
   * plain battery name's 2131231489. For example, battery_50 is 2131231489 + 5 = 2131231494, and
   * battery_90 is 2131231498.
   */
  public static final int dkplayer_ic_action_battery_10 = 2131231490;

  public static final int dkplayer_ic_action_battery_20 = 2131231491;

  public static final int dkplayer_ic_action_battery_30 = 2131231492;

  public static final int dkplayer_ic_action_battery_40 = 2131231493;

  public static final int dkplayer_ic_action_battery_50 = 2131231494;

  public static final int dkplayer_ic_action_battery_60 = 2131231495;

  public static final int dkplayer_ic_action_battery_70 = 2131231496;

  public static final int dkplayer_ic_action_battery_80 = 2131231497;

  public static final int dkplayer_ic_action_battery_90 = 2131231498;

  public static final int dkplayer_ic_action_brightness = 2131231499;

  public static final int dkplayer_ic_action_close = 2131231500;

  public static final int dkplayer_ic_action_fast_forward = 2131231501;

  public static final int dkplayer_ic_action_fast_rewind = 2131231502;

  public static final int dkplayer_ic_action_fullscreen = 2131231503;

  public static final int dkplayer_ic_action_fullscreen_exit = 2131231504;

  public static final int dkplayer_ic_action_lock_close = 2131231505;

  public static final int dkplayer_ic_action_lock_open = 2131231506;

  public static final int dkplayer_ic_action_pause = 2131231507;

  public static final int dkplayer_ic_action_play_arrow = 2131231508;

  public static final int dkplayer_ic_action_replay = 2131231509;

  public static final int dkplayer_ic_action_volume_off = 2131231510;

  public static final int dkplayer_ic_action_volume_up = 2131231511;

  public static final int dkplayer_layer_progress_bar = 2131231512;

  public static final int dkplayer_progress_loading = 2131231513;

  public static final int dkplayer_seekbar_thumb = 2131231514;

  public static final int dkplayer_seekbar_thumb_normal = 2131231515;

  public static final int dkplayer_seekbar_thumb_pressed = 2131231516;

  public static final int dkplayer_selector_full_screen_button = 2131231517;

  public static final int dkplayer_selector_lock_button = 2131231518;

  public static final int dkplayer_selector_play_button = 2131231519;

  public static final int dkplayer_shape_back_bg = 2131231520;

  public static final int dkplayer_shape_play_bg = 2131231521;

  public static final int dkplayer_shape_standard_controller_top_bg = 2131231522;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231523;

  public static final int dkplayer_shape_status_view_btn = 2131231524;

  /**
   * The ic_ names are spread with gaps. ic_back at 2131231528 and ic_clear at 2131231530 skip
   * 2131231529, and ic_clock_black_24dp to ic_keyboard_black_24dp skips the twelve values
   * 2131231532 to 2131231543.
   */
  public static final int ic_back = 2131231528;

  public static final int ic_clear = 2131231530;

  public static final int ic_clock_black_24dp = 2131231531;

  public static final int ic_keyboard_black_24dp = 2131231544;

  public static final int ic_launcher_background = 2131231545;

  public static final int ic_list_empty = 2131231547;

  /**
   * Six values, 2131231548 to 2131231553, lie unused between ic_list_empty and this name. The run
   * of ic_logo, ic_logo_round and the three ic_m3_chip_ names then fills 2131231554 to 2131231558.
   */
  public static final int ic_logo = 2131231554;

  public static final int ic_logo_round = 2131231555;

  public static final int ic_m3_chip_check = 2131231556;

  public static final int ic_m3_chip_checked_circle = 2131231557;

  public static final int ic_m3_chip_close = 2131231558;

  /**
   * Comes 24 values after ic_m3_chip_close: 2131231559 through 2131231582 have no name here. Five
   * more values, 2131231584 to 2131231588, separate it from ic_mtrl_checked_circle.
   */
  public static final int ic_more_black = 2131231583;

  public static final int ic_mtrl_checked_circle = 2131231589;

  public static final int ic_mtrl_chip_checked_black = 2131231590;

  public static final int ic_mtrl_chip_checked_circle = 2131231591;

  public static final int ic_mtrl_chip_close_circle = 2131231592;

  /**
   * The next value in use, 2131231626, is 21 above this one, leaving 2131231606 to 2131231625
   * without a name in this class.
   */
  public static final int ic_search_black = 2131231605;

  public static final int ic_yunxin = 2131231626;

  public static final int icon_background = 2131231627;

  public static final int img_arrow_right_black = 2131231630;

  public static final int img_delete_trans = 2131231631;

  public static final int img_encounter_release = 2131231632;

  public static final int img_launch_bg2 = 2131231633;

  /**
   * The twelve img_loading names have two-digit suffixes. That zero padding keeps their ASCII
   * order the same as their numeric order, so img_loading10 follows img_loading09 rather than
   * img_loading01. Each value is 2131231633 plus the suffix, so img_loading07 is 2131231640.
   */
  public static final int img_loading01 = 2131231634;

  public static final int img_loading02 = 2131231635;

  public static final int img_loading03 = 2131231636;

  public static final int img_loading04 = 2131231637;

  public static final int img_loading05 = 2131231638;

  public static final int img_loading06 = 2131231639;

  public static final int img_loading07 = 2131231640;

  public static final int img_loading08 = 2131231641;

  public static final int img_loading09 = 2131231642;

  public static final int img_loading10 = 2131231643;

  public static final int img_loading11 = 2131231644;

  public static final int img_loading12 = 2131231645;

  public static final int img_one_key_bg = 2131231646;

  public static final int img_release_btn = 2131231647;

  /**
   * The eight m3_ names fill 2131231650 through 2131231657. The single value 2131231658 is unused
   * before material_cursor_drawable.
   */
  public static final int m3_appbar_background = 2131231650;

  public static final int m3_popupmenu_background_overlay = 2131231651;

  public static final int m3_radiobutton_ripple = 2131231652;

  public static final int m3_selection_control_ripple = 2131231653;

  public static final int m3_tabs_background = 2131231654;

  public static final int m3_tabs_line_indicator = 2131231655;

  public static final int m3_tabs_rounded_line_indicator = 2131231656;

  public static final int m3_tabs_transparent_background = 2131231657;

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
   * Follows a gap of 17 values, 2131231669 to 2131231685. From here, 89 names run without a gap
   * through 2131231774, covering the mtrl_, notification, ps_ and selector names and ending at
   * selector_checkbox_encounter.
   */
  public static final int mtrl_dialog_background = 2131231686;

  public static final int mtrl_dropdown_arrow = 2131231687;

  public static final int mtrl_ic_arrow_drop_down = 2131231688;

  public static final int mtrl_ic_arrow_drop_up = 2131231689;

  public static final int mtrl_ic_cancel = 2131231690;

  public static final int mtrl_ic_error = 2131231691;

  public static final int mtrl_navigation_bar_item_background = 2131231692;

  public static final int mtrl_popupmenu_background = 2131231693;

  public static final int mtrl_popupmenu_background_overlay = 2131231694;

  public static final int mtrl_tabs_default_indicator = 2131231695;

  public static final int navigation_empty_icon = 2131231696;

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
   * First of 62 ps_ names, which take 2131231709 through 2131231770 in order.
   */
  public static final int ps_album_bg = 2131231709;

  public static final int ps_anim_progress = 2131231710;

  public static final int ps_audio_placeholder = 2131231711;

  public static final int ps_btn_left_bottom_selector = 2131231712;

  public static final int ps_btn_left_normal = 2131231713;

  public static final int ps_btn_left_select = 2131231714;

  public static final int ps_btn_right_bottom_selector = 2131231715;

  public static final int ps_btn_right_normal = 2131231716;

  public static final int ps_btn_right_select = 2131231717;

  public static final int ps_btn_selector = 2131231718;

  public static final int ps_cancel_default_bg = 2131231719;

  public static final int ps_checkbox_selector = 2131231720;

  public static final int ps_default_num_oval_normal = 2131231721;

  public static final int ps_default_num_oval_selected = 2131231722;

  public static final int ps_default_num_selector = 2131231723;

  public static final int ps_dialog_loading_bg = 2131231724;

  public static final int ps_dialog_shadow = 2131231725;

  public static final int ps_gif_tag = 2131231726;

  public static final int ps_ic_audio = 2131231727;

  public static final int ps_ic_audio_placeholder = 2131231728;

  public static final int ps_ic_audio_play = 2131231729;

  public static final int ps_ic_audio_play_cover = 2131231730;

  public static final int ps_ic_audio_stop = 2131231731;

  public static final int ps_ic_back = 2131231732;

  public static final int ps_ic_black_back = 2131231733;

  public static final int ps_ic_camera = 2131231734;

  public static final int ps_ic_default_arrow = 2131231735;

  public static final int ps_ic_delete = 2131231736;

  public static final int ps_ic_editor = 2131231737;

  public static final int ps_ic_fast_play = 2131231738;

  public static final int ps_ic_grey_arrow = 2131231739;

  public static final int ps_ic_no_data = 2131231740;

  public static final int ps_ic_normal = 2131231741;

  public static final int ps_ic_normal_back = 2131231742;

  public static final int ps_ic_placeholder = 2131231743;

  public static final int ps_ic_preview_selected = 2131231744;

  public static final int ps_ic_progress = 2131231745;

  public static final int ps_ic_seek_bar_thumb = 2131231746;

  public static final int ps_ic_selected = 2131231747;

  public static final int ps_ic_shadow_bg = 2131231748;

  public static final int ps_ic_slow_audio = 2131231749;

  public static final int ps_ic_trans_1px = 2131231750;

  public static final int ps_ic_video = 2131231751;

  public static final int ps_ic_video_play = 2131231752;

  public static final int ps_image_placeholder = 2131231753;

  public static final int ps_item_select_bg = 2131231754;

  public static final int ps_layer_progress = 2131231755;

  public static final int ps_num_oval = 2131231756;

  public static final int ps_orange_oval = 2131231757;

  public static final int ps_original_checkbox = 2131231758;

  public static final int ps_original_wechat_normal = 2131231759;

  public static final int ps_original_wechat_selected = 2131231760;

  public static final int ps_preview_checkbox_selector = 2131231761;

  public static final int ps_preview_gallery_bg = 2131231762;

  public static final int ps_preview_gallery_frame = 2131231763;

  public static final int ps_seek_bar_thumb_normal = 2131231764;

  public static final int ps_seek_bar_thumb_pressed = 2131231765;

  public static final int ps_select_complete_bg = 2131231766;

  public static final int ps_select_complete_normal_bg = 2131231767;

  public static final int ps_transparent_space = 2131231768;

  public static final int ps_view_normal = 2131231769;

  public static final int ps_view_press = 2131231770;

  public static final int push_pure_close = 2131231771;

  public static final int rectangle_white_reduce_bg = 2131231772;

  public static final int selector_checkbox_agreement = 2131231773;

  public static final int selector_checkbox_encounter = 2131231774;

  /**
   * First of 105 shape_ names, which run without a gap from 2131231785 to 2131231889. Ten unused
   * values, 2131231775 to 2131231784, come before it.
   */
  public static final int shape_bg_1f1c1d = 2131231785;

  public static final int shape_bg_bl_stroke_ffffff_ff3725 = 2131231786;

  public static final int shape_bg_bottom_round12_color232323 = 2131231787;

  public static final int shape_bg_bottom_round4_color00000_60 = 2131231788;

  public static final int shape_bg_corner2_f5f5f5 = 2131231789;

  public static final int shape_bg_edit_grey_dark = 2131231790;

  public static final int shape_bg_gradient_4e3d3d_2d2d2d = 2131231791;

  public static final int shape_bg_gradient_black = 2131231792;

  public static final int shape_bg_launch = 2131231793;

  public static final int shape_bg_round10_color000000_10 = 2131231794;

  public static final int shape_bg_round10_color272224 = 2131231795;

  public static final int shape_bg_round10_color302a2a = 2131231796;

  public static final int shape_bg_round10_colorffffff_12 = 2131231797;

  public static final int shape_bg_round10_gradient_black = 2131231798;

  public static final int shape_bg_round10_gradient_white = 2131231799;

  public static final int shape_bg_round12_1fffffff = 2131231800;

  public static final int shape_bg_round12_color141414 = 2131231801;

  public static final int shape_bg_round12_color1d191a = 2131231802;

  public static final int shape_bg_round12_color2d2d2d = 2131231803;

  public static final int shape_bg_round12_color3d3a3a_20 = 2131231804;

  public static final int shape_bg_round12_gradient_custom = 2131231805;

  public static final int shape_bg_round12_red = 2131231806;

  public static final int shape_bg_round12_stroke4f4f4f = 2131231807;

  public static final int shape_bg_round12_stroke544747_color141414 = 2131231808;

  public static final int shape_bg_round12_stroke_1f1f1f = 2131231809;

  public static final int shape_bg_round12_stroke_ababab = 2131231810;

  public static final int shape_bg_round12_stroke_gradient = 2131231811;

  public static final int shape_bg_round15_color393939 = 2131231812;

  public static final int shape_bg_round16_color1f1c1c = 2131231813;

  public static final int shape_bg_round16_color232323 = 2131231814;

  public static final int shape_bg_round16_gradient_black = 2131231815;

  public static final int shape_bg_round16_stroke_4f4f4f = 2131231816;

  public static final int shape_bg_round16_stroke_gradient = 2131231817;

  public static final int shape_bg_round16_stroke_gradient_custom = 2131231818;

  public static final int shape_bg_round16_stroke_gradient_dialog = 2131231819;

  public static final int shape_bg_round19_stroke_4f4f4f = 2131231820;

  public static final int shape_bg_round22_color171113 = 2131231821;

  public static final int shape_bg_round22_color1f1c1c = 2131231822;

  public static final int shape_bg_round22_color2c2829 = 2131231823;

  public static final int shape_bg_round22_gradient_4e3d3d_2d2d2d = 2131231824;

  public static final int shape_bg_round24_color171113 = 2131231825;

  public static final int shape_bg_round24_color322e2e = 2131231826;

  public static final int shape_bg_round26_color414141_40 = 2131231827;

  public static final int shape_bg_round26_stroke_color4f4f4f = 2131231828;

  /**
   * The order here is by character code, not by the corner number. In round26 the character 6
   * sorts before the underscore in round2_, so round26_stroke_color4f4f4f gets 2131231828 and this
   * name 2131231829. Likewise round49 takes 2131231832, ahead of round4_4b4b4b at 2131231833.
   */
  public static final int shape_bg_round2_color2b2b2b = 2131231829;

  public static final int shape_bg_round30_gradient_color3b4949_color745959 = 2131231830;

  public static final int shape_bg_round34_lb_custom_gradient_gorgeous = 2131231831;

  public static final int shape_bg_round49_color282828 = 2131231832;

  public static final int shape_bg_round4_4b4b4b = 2131231833;

  public static final int shape_bg_round4_gradient_blue = 2131231834;

  public static final int shape_bg_round4_gradient_org = 2131231835;

  public static final int shape_bg_round4_gradient_red = 2131231836;

  public static final int shape_bg_round4_stroke_1b1b1b = 2131231837;

  public static final int shape_bg_round5_color2c2c2c = 2131231838;

  public static final int shape_bg_round5_stroke_color494345 = 2131231839;

  public static final int shape_bg_round5_stroke_colorffffff = 2131231840;

  public static final int shape_bg_round5_stroke_gradient = 2131231841;

  public static final int shape_bg_round7_color373737 = 2131231842;

  public static final int shape_bg_round8_10ffffff = 2131231843;

  public static final int shape_bg_round8_131313 = 2131231844;

  public static final int shape_bg_round8_1f1c1c = 2131231845;

  public static final int shape_bg_round8_color1a1718 = 2131231846;

  public static final int shape_bg_round8_color1d191a = 2131231847;

  public static final int shape_bg_round8_color232323 = 2131231848;

  public static final int shape_bg_round8_color322e2e = 2131231849;

  public static final int shape_bg_round8_color393939 = 2131231850;

  public static final int shape_bg_round8_gradient_colord1d1d1 = 2131231851;

  public static final int shape_bg_round8_stroke_383838 = 2131231852;

  public static final int shape_bg_round8_stroke_4f4f4f = 2131231853;

  public static final int shape_bg_round8_stroke_694c42 = 2131231854;

  public static final int shape_bg_round8_stroke_gradient = 2131231855;

  public static final int shape_bg_round8_stroke_gradient_price_check = 2131231856;

  public static final int shape_bg_round8_stroke_gradient_price_uncheck = 2131231857;

  public static final int shape_bg_stroke_gradient = 2131231858;

  public static final int shape_bg_top_round16_gradient_black = 2131231859;

  public static final int shape_bg_white_pink = 2131231860;

  public static final int shape_btn_custom_gradient_gorgeous = 2131231861;

  public static final int shape_btn_custom_gray_unselected = 2131231862;

  public static final int shape_btn_custom_white_stroke = 2131231863;

  public static final int shape_btn_like_gradient = 2131231864;

  public static final int shape_btn_stroke_gradient_custom = 2131231865;

  public static final int shape_btn_stroke_gradient_custom_1b1b1b = 2131231866;

  public static final int shape_circle_gradient_927cfb = 2131231867;

  public static final int shape_circle_gradient_custom = 2131231868;

  public static final int shape_circle_red_size18 = 2131231869;

  public static final int shape_circle_stroke_gradient_custom = 2131231870;

  public static final int shape_circle_stroke_white = 2131231871;

  public static final int shape_circle_trans_20 = 2131231872;

  public static final int shape_circular_03b3ff = 2131231873;

  public static final int shape_circular_34ca00 = 2131231874;

  public static final int shape_circular_4f4f4f = 2131231875;

  public static final int shape_circular_8b90b4 = 2131231876;

  public static final int shape_corner15_f0f4fe = 2131231877;

  public static final int shape_corner15_f6f7f7 = 2131231878;

  public static final int shape_corner15_white = 2131231879;

  public static final int shape_corner15_white_eaeaea = 2131231880;

  public static final int shape_corner5_8b90b4 = 2131231881;

  public static final int shape_corner5_f5f5f5 = 2131231882;

  public static final int shape_corner5_white = 2131231883;

  public static final int shape_divider_20 = 2131231884;

  public static final int shape_like_label_gradient = 2131231885;

  public static final int shape_line_1dp_gray = 2131231886;

  public static final int shape_round_gradient_6f97fa = 2131231887;

  public static final int shape_top_corner16_dark_gray = 2131231888;

  public static final int shape_top_corner16_white = 2131231889;

  public static final int stat_sys_third_app_notify = 2131231890;

  /**
   * Four values, 2131231891 to 2131231894, separate this name from stat_sys_third_app_notify. Two
   * more, 2131231896 and 2131231897, are unused before switch_track_selector.
   */
  public static final int switch_thumb_selector = 2131231895;

  public static final int switch_track_selector = 2131231898;

  /**
   * Starts the last gap-free stretch: 26 names from 2131231899 to ucrop_wrapper_controls_shape at
   * 2131231924, including the 21 ucrop_ names from 2131231904.
   */
  public static final int test_custom_background = 2131231899;

  public static final int test_level_drawable = 2131231900;

  public static final int tooltip_frame_dark = 2131231901;

  public static final int tooltip_frame_light = 2131231902;

  public static final int trans_corner_bottom_dialog_bg = 2131231903;

  public static final int ucrop_crop = 2131231904;

  public static final int ucrop_gallery_bg = 2131231905;

  public static final int ucrop_gallery_current = 2131231906;

  public static final int ucrop_ic_angle = 2131231907;

  public static final int ucrop_ic_crop = 2131231908;

  public static final int ucrop_ic_crop_unselected = 2131231909;

  public static final int ucrop_ic_cross = 2131231910;

  public static final int ucrop_ic_done = 2131231911;

  public static final int ucrop_ic_next = 2131231912;

  public static final int ucrop_ic_reset = 2131231913;

  public static final int ucrop_ic_rotate = 2131231914;

  public static final int ucrop_ic_rotate_unselected = 2131231915;

  public static final int ucrop_ic_scale = 2131231916;

  public static final int ucrop_ic_scale_unselected = 2131231917;

  public static final int ucrop_rotate = 2131231918;

  public static final int ucrop_scale = 2131231919;

  public static final int ucrop_shadow_upside = 2131231920;

  public static final int ucrop_vector_ic_crop = 2131231921;

  public static final int ucrop_vector_loader = 2131231922;

  public static final int ucrop_vector_loader_animated = 2131231923;

  public static final int ucrop_wrapper_controls_shape = 2131231924;

  /**
   * Largest value in the class, 22 above the ucrop_ run's end, with 2131231925 to 2131231946
   * unused here. It stays 16251700 below Integer.MAX_VALUE, 2147483647, so every value here is a
   * positive int.
   */
  public static final int utils_toast_bg = 2131231947;
}
