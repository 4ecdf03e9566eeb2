/*
 * Maps drawable resource names to the integer ids that Android resource APIs such as
 * ContextCompat.getDrawable accept, as a flat table of static final int fields with no behaviour
 * of its own. Each value is a hexadecimal literal whose upper sixteen bits are 0x7f08; the values
 * differ only in the low sixteen bits. The values rise as the names run in character order, with
 * gaps in places. Callers only read these fields, so there is no shared mutable state and no call
 * order to respect. Every field is a compile-time constant, so referencing code copies the number
 * into itself at compile time rather than reading this class at run time.
 */
package com.evvonix.cptant.encounter;

/**
 * The dollar sign is an ordinary identifier character in Java, so this is a top-level class whose
 * binary name has the same form a nested class named drawable inside R would have. Being final, it
 * cannot be subclassed, so the set of ids is exactly the fields declared here.
 */
public final class R$drawable {
  /**
   * Each field is a constant variable under the Java language rules, because it is a static final
   * int initialised with a literal. That lets it serve as a case label in a switch. It also means
   * a changed literal reaches other classes only when they are recompiled. Worked number:
   * 0x7f08013a is 2131231034 in decimal, the form the id takes when printed with Integer.toString.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f08013a;

  public static final int abc_action_bar_item_background_material=0x7f08013b;

  public static final int abc_btn_borderless_material=0x7f08013c;

  /**
   * The abc_ entries run without a gap, so each name is exactly one above the previous one. For
   * example, abc_btn_check_material at 0x7f08013d plus one gives abc_btn_check_material_anim at
   * 0x7f08013e, because the longer name sorts straight after its prefix.
   */
  public static final int abc_btn_check_material=0x7f08013d;

  public static final int abc_btn_check_material_anim=0x7f08013e;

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

  /**
   * abc_vector_test closes the abc_ run at 0x7f080188. From 0x7f08013a through here there are 79
   * consecutive values: 0x188 minus 0x13a is 78, plus one for the first entry.
   */
  public static final int abc_vector_test=0x7f080188;

  /**
   * The values jump from 0x7f080188 to 0x7f080191, so the eight values 0x7f080189 through
   * 0x7f080190 belong to no field in this class. Order by value and order by name still agree, but
   * a neighbour's id cannot be found by adding one across a jump like this.
   */
  public static final int avd_hide_password=0x7f080191;

  public static final int avd_show_password=0x7f080192;

  public static final int bg_shape_choice_dialog=0x7f08019f;

  /**
   * The checked and unchecked entries are adjacent, at 0x7f0801a9 and 0x7f0801aa.
   * selector_checkbox_agreement, far below at 0x7f08041d, is a separate id, and within this class
   * only the shared word in the names relates it to this pair.
   */
  public static final int box_agreement_checked=0x7f0801a9;

  public static final int box_agreement_unchecked=0x7f0801aa;

  public static final int brvah_sample_footer_loading=0x7f0801ab;

  public static final int brvah_sample_footer_loading_progress=0x7f0801ac;

  public static final int btn_back=0x7f0801ad;

  /**
   * The checkbox and radio entries fill 0x7f0801ae through 0x7f0801b5 with no gap, eight values in
   * all. Ordering is by character: checked_mtrl precedes checked_to_unchecked_mtrl_animation
   * because m sorts before t.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f0801ae;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0801af;

  public static final int btn_checkbox_unchecked_mtrl=0x7f0801b0;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0801b1;

  public static final int btn_radio_off_mtrl=0x7f0801b2;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0801b3;

  public static final int btn_radio_on_mtrl=0x7f0801b4;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0801b5;

  public static final int circle_shape=0x7f0801c0;

  /**
   * A wide jump precedes this entry. circle_shape is 0x7f0801c0 and this is 0x7f0802ef, a
   * difference of 303, so the 302 values strictly between them belong to no field here.
   */
  public static final int compat_splash_screen=0x7f0802ef;

  public static final int compat_splash_screen_no_icon_background=0x7f0802f0;

  public static final int cptant_anim_loading=0x7f0802f1;

  /**
   * The seven avatar backgrounds are consecutive from 0x7f0802f2 to 0x7f0802f8, so an index n from
   * 0 to 6 maps to 0x7f0802f2 plus n. For example, n = 3 gives 0x7f0802f5, which is
   * default_avatar_bg_3. That arithmetic matches only while these literals stay consecutive, and n
   * = 7 would land on design_fab_background at 0x7f0802f9.
   */
  public static final int default_avatar_bg_0=0x7f0802f2;

  public static final int default_avatar_bg_1=0x7f0802f3;

  public static final int default_avatar_bg_2=0x7f0802f4;

  public static final int default_avatar_bg_3=0x7f0802f5;

  public static final int default_avatar_bg_4=0x7f0802f6;

  public static final int default_avatar_bg_5=0x7f0802f7;

  public static final int default_avatar_bg_6=0x7f0802f8;

  public static final int design_fab_background=0x7f0802f9;

  public static final int design_ic_visibility=0x7f0802fa;

  public static final int design_ic_visibility_off=0x7f0802fb;

  public static final int design_password_eye=0x7f0802fc;

  public static final int design_snackbar_background=0x7f0802fd;

  /**
   * The dkplayer_ entries are contiguous from 0x7f0802fe through 0x7f080324. The difference is
   * 0x26, or 38, so the run holds 39 ids.
   */
  public static final int dkplayer_battery_level=0x7f0802fe;

  public static final int dkplayer_ic_action_arrow_back=0x7f0802ff;

  public static final int dkplayer_ic_action_autorenew=0x7f080300;

  public static final int dkplayer_ic_action_battery=0x7f080301;

  /**
   * The nine battery levels sit at 0x7f080302 through 0x7f08030a. A level L that is a multiple of
   * ten from 10 to 90 corresponds to 0x7f080302 plus (L / 10 minus 1), so L = 50 gives 0x7f080306,
   * dkplayer_ic_action_battery_50. L = 0 in that formula gives 0x7f080301, the unsuffixed
   * dkplayer_ic_action_battery, and L = 100 gives 0x7f08030b, dkplayer_ic_action_brightness, not
   * another level.
   */
  public static final int dkplayer_ic_action_battery_10=0x7f080302;

  public static final int dkplayer_ic_action_battery_20=0x7f080303;

  public static final int dkplayer_ic_action_battery_30=0x7f080304;

  public static final int dkplayer_ic_action_battery_40=0x7f080305;

  public static final int dkplayer_ic_action_battery_50=0x7f080306;

  public static final int dkplayer_ic_action_battery_60=0x7f080307;

  public static final int dkplayer_ic_action_battery_70=0x7f080308;

  public static final int dkplayer_ic_action_battery_80=0x7f080309;

  public static final int dkplayer_ic_action_battery_90=0x7f08030a;

  public static final int dkplayer_ic_action_brightness=0x7f08030b;

  public static final int dkplayer_ic_action_close=0x7f08030c;

  public static final int dkplayer_ic_action_fast_forward=0x7f08030d;

  public static final int dkplayer_ic_action_fast_rewind=0x7f08030e;

  public static final int dkplayer_ic_action_fullscreen=0x7f08030f;

  public static final int dkplayer_ic_action_fullscreen_exit=0x7f080310;

  public static final int dkplayer_ic_action_lock_close=0x7f080311;

  public static final int dkplayer_ic_action_lock_open=0x7f080312;

  public static final int dkplayer_ic_action_pause=0x7f080313;

  public static final int dkplayer_ic_action_play_arrow=0x7f080314;

  public static final int dkplayer_ic_action_replay=0x7f080315;

  public static final int dkplayer_ic_action_volume_off=0x7f080316;

  public static final int dkplayer_ic_action_volume_up=0x7f080317;

  public static final int dkplayer_layer_progress_bar=0x7f080318;

  public static final int dkplayer_progress_loading=0x7f080319;

  public static final int dkplayer_seekbar_thumb=0x7f08031a;

  public static final int dkplayer_seekbar_thumb_normal=0x7f08031b;

  public static final int dkplayer_seekbar_thumb_pressed=0x7f08031c;

  public static final int dkplayer_selector_full_screen_button=0x7f08031d;

  public static final int dkplayer_selector_lock_button=0x7f08031e;

  public static final int dkplayer_selector_play_button=0x7f08031f;

  public static final int dkplayer_shape_back_bg=0x7f080320;

  public static final int dkplayer_shape_play_bg=0x7f080321;

  public static final int dkplayer_shape_standard_controller_top_bg=0x7f080322;

  public static final int dkplayer_shape_stardard_controller_bottom_bg=0x7f080323;

  public static final int dkplayer_shape_status_view_btn=0x7f080324;

  /**
   * The ic_ names are not contiguous: the values go 0x7f080328, then 0x7f08032a, 0x7f08032b, then
   * 0x7f080338. A name's alphabetical neighbour is therefore not reliably one id away in this
   * region.
   */
  public static final int ic_back=0x7f080328;

  public static final int ic_clear=0x7f08032a;

  public static final int ic_clock_black_24dp=0x7f08032b;

  public static final int ic_keyboard_black_24dp=0x7f080338;

  public static final int ic_launcher_background=0x7f080339;

  public static final int ic_list_empty=0x7f08033b;

  /**
   * ic_logo and ic_logo_round are adjacent at 0x7f080342 and 0x7f080343, and the three ic_m3_chip_
   * entries continue the run without a gap up to 0x7f080346.
   */
  public static final int ic_logo=0x7f080342;

  public static final int ic_logo_round=0x7f080343;

  public static final int ic_m3_chip_check=0x7f080344;

  public static final int ic_m3_chip_checked_circle=0x7f080345;

  public static final int ic_m3_chip_close=0x7f080346;

  /**
   * ic_more_black at 0x7f08035f follows ic_m3_chip_close at 0x7f080346. That leaves the 24 values
   * 0x7f080347 through 0x7f08035e held by no field here.
   */
  public static final int ic_more_black=0x7f08035f;

  public static final int ic_mtrl_checked_circle=0x7f080365;

  public static final int ic_mtrl_chip_checked_black=0x7f080366;

  public static final int ic_mtrl_chip_checked_circle=0x7f080367;

  public static final int ic_mtrl_chip_close_circle=0x7f080368;

  public static final int ic_search_black=0x7f080375;

  public static final int ic_yunxin=0x7f08038a;

  public static final int icon_background=0x7f08038b;

  public static final int img_arrow_right_black=0x7f08038e;

  public static final int img_delete_trans=0x7f08038f;

  public static final int img_encounter_release=0x7f080390;

  public static final int img_launch_bg2=0x7f080391;

  /**
   * The twelve loading frames are consecutive from 0x7f080392 to 0x7f08039d, so frame k from 1 to
   * 12 is 0x7f080391 plus k. For example, k = 12 gives 0x7f08039d. At k = 0 the same formula
   * yields 0x7f080391, which is img_launch_bg2 and not a frame. cptant_anim_loading, at
   * 0x7f0802f1, is a separate id.
   */
  public static final int img_loading01=0x7f080392;

  public static final int img_loading02=0x7f080393;

  public static final int img_loading03=0x7f080394;

  public static final int img_loading04=0x7f080395;

  public static final int img_loading05=0x7f080396;

  public static final int img_loading06=0x7f080397;

  public static final int img_loading07=0x7f080398;

  public static final int img_loading08=0x7f080399;

  public static final int img_loading09=0x7f08039a;

  public static final int img_loading10=0x7f08039b;

  public static final int img_loading11=0x7f08039c;

  public static final int img_loading12=0x7f08039d;

  public static final int img_one_key_bg=0x7f08039e;

  public static final int img_release_btn=0x7f08039f;

  /**
   * img_release_btn at 0x7f08039f and this entry at 0x7f0803a2 leave 0x7f0803a0 and 0x7f0803a1
   * unassigned here. The m3_ run then ends at 0x7f0803a9, and 0x7f0803aa is skipped before
   * material_cursor_drawable.
   */
  public static final int m3_appbar_background=0x7f0803a2;

  public static final int m3_popupmenu_background_overlay=0x7f0803a3;

  public static final int m3_radiobutton_ripple=0x7f0803a4;

  public static final int m3_selection_control_ripple=0x7f0803a5;

  public static final int m3_tabs_background=0x7f0803a6;

  public static final int m3_tabs_line_indicator=0x7f0803a7;

  public static final int m3_tabs_rounded_line_indicator=0x7f0803a8;

  public static final int m3_tabs_transparent_background=0x7f0803a9;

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

  /**
   * Between material_ic_menu_arrow_up_black_24dp at 0x7f0803b4 and this entry at 0x7f0803c6, the
   * 17 values 0x7f0803b5 through 0x7f0803c5 belong to no field in this class.
   */
  public static final int mtrl_dialog_background=0x7f0803c6;

  public static final int mtrl_dropdown_arrow=0x7f0803c7;

  public static final int mtrl_ic_arrow_drop_down=0x7f0803c8;

  public static final int mtrl_ic_arrow_drop_up=0x7f0803c9;

  public static final int mtrl_ic_cancel=0x7f0803ca;

  public static final int mtrl_ic_error=0x7f0803cb;

  public static final int mtrl_navigation_bar_item_background=0x7f0803cc;

  public static final int mtrl_popupmenu_background=0x7f0803cd;

  public static final int mtrl_popupmenu_background_overlay=0x7f0803ce;

  public static final int mtrl_tabs_default_indicator=0x7f0803cf;

  public static final int navigation_empty_icon=0x7f0803d0;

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
   * The ps_ entries are contiguous from 0x7f0803dd through 0x7f08041a. The difference is 0x3d, or
   * 61, so the run holds 62 ids, and the following push_, rectangle_ and selector_ entries
   * continue it to 0x7f08041e.
   */
  public static final int ps_album_bg=0x7f0803dd;

  public static final int ps_anim_progress=0x7f0803de;

  public static final int ps_audio_placeholder=0x7f0803df;

  public static final int ps_btn_left_bottom_selector=0x7f0803e0;

  public static final int ps_btn_left_normal=0x7f0803e1;

  public static final int ps_btn_left_select=0x7f0803e2;

  public static final int ps_btn_right_bottom_selector=0x7f0803e3;

  public static final int ps_btn_right_normal=0x7f0803e4;

  public static final int ps_btn_right_select=0x7f0803e5;

  public static final int ps_btn_selector=0x7f0803e6;

  public static final int ps_cancel_default_bg=0x7f0803e7;

  public static final int ps_checkbox_selector=0x7f0803e8;

  public static final int ps_default_num_oval_normal=0x7f0803e9;

  public static final int ps_default_num_oval_selected=0x7f0803ea;

  public static final int ps_default_num_selector=0x7f0803eb;

  public static final int ps_dialog_loading_bg=0x7f0803ec;

  public static final int ps_dialog_shadow=0x7f0803ed;

  public static final int ps_gif_tag=0x7f0803ee;

  public static final int ps_ic_audio=0x7f0803ef;

  public static final int ps_ic_audio_placeholder=0x7f0803f0;

  public static final int ps_ic_audio_play=0x7f0803f1;

  public static final int ps_ic_audio_play_cover=0x7f0803f2;

  public static final int ps_ic_audio_stop=0x7f0803f3;

  public static final int ps_ic_back=0x7f0803f4;

  public static final int ps_ic_black_back=0x7f0803f5;

  public static final int ps_ic_camera=0x7f0803f6;

  public static final int ps_ic_default_arrow=0x7f0803f7;

  public static final int ps_ic_delete=0x7f0803f8;

  public static final int ps_ic_editor=0x7f0803f9;

  public static final int ps_ic_fast_play=0x7f0803fa;

  public static final int ps_ic_grey_arrow=0x7f0803fb;

  public static final int ps_ic_no_data=0x7f0803fc;

  public static final int ps_ic_normal=0x7f0803fd;

  public static final int ps_ic_normal_back=0x7f0803fe;

  public static final int ps_ic_placeholder=0x7f0803ff;

  public static final int ps_ic_preview_selected=0x7f080400;

  public static final int ps_ic_progress=0x7f080401;

  public static final int ps_ic_seek_bar_thumb=0x7f080402;

  public static final int ps_ic_selected=0x7f080403;

  public static final int ps_ic_shadow_bg=0x7f080404;

  public static final int ps_ic_slow_audio=0x7f080405;

  public static final int ps_ic_trans_1px=0x7f080406;

  public static final int ps_ic_video=0x7f080407;

  public static final int ps_ic_video_play=0x7f080408;

  public static final int ps_image_placeholder=0x7f080409;

  public static final int ps_item_select_bg=0x7f08040a;

  public static final int ps_layer_progress=0x7f08040b;

  public static final int ps_num_oval=0x7f08040c;

  public static final int ps_orange_oval=0x7f08040d;

  public static final int ps_original_checkbox=0x7f08040e;

  public static final int ps_original_wechat_normal=0x7f08040f;

  public static final int ps_original_wechat_selected=0x7f080410;

  public static final int ps_preview_checkbox_selector=0x7f080411;

  public static final int ps_preview_gallery_bg=0x7f080412;

  public static final int ps_preview_gallery_frame=0x7f080413;

  public static final int ps_seek_bar_thumb_normal=0x7f080414;

  public static final int ps_seek_bar_thumb_pressed=0x7f080415;

  public static final int ps_select_complete_bg=0x7f080416;

  public static final int ps_select_complete_normal_bg=0x7f080417;

  public static final int ps_transparent_space=0x7f080418;

  public static final int ps_view_normal=0x7f080419;

  public static final int ps_view_press=0x7f08041a;

  public static final int push_pure_close=0x7f08041b;

  public static final int rectangle_white_reduce_bg=0x7f08041c;

  public static final int selector_checkbox_agreement=0x7f08041d;

  public static final int selector_checkbox_encounter=0x7f08041e;

  /**
   * A gap of ten values, 0x7f08041f through 0x7f080428, precedes the shape_ entries. Those entries
   * then run without a break to 0x7f080491, which is 105 ids, since 0x491 minus 0x429 is 0x68, or
   * 104.
   */
  public static final int shape_bg_1f1c1d=0x7f080429;

  public static final int shape_bg_bl_stroke_ffffff_ff3725=0x7f08042a;

  public static final int shape_bg_bottom_round12_color232323=0x7f08042b;

  public static final int shape_bg_bottom_round4_color00000_60=0x7f08042c;

  public static final int shape_bg_corner2_f5f5f5=0x7f08042d;

  public static final int shape_bg_edit_grey_dark=0x7f08042e;

  public static final int shape_bg_gradient_4e3d3d_2d2d2d=0x7f08042f;

  public static final int shape_bg_gradient_black=0x7f080430;

  public static final int shape_bg_launch=0x7f080431;

  public static final int shape_bg_round10_color000000_10=0x7f080432;

  public static final int shape_bg_round10_color272224=0x7f080433;

  public static final int shape_bg_round10_color302a2a=0x7f080434;

  public static final int shape_bg_round10_colorffffff_12=0x7f080435;

  public static final int shape_bg_round10_gradient_black=0x7f080436;

  public static final int shape_bg_round10_gradient_white=0x7f080437;

  public static final int shape_bg_round12_1fffffff=0x7f080438;

  public static final int shape_bg_round12_color141414=0x7f080439;

  public static final int shape_bg_round12_color1d191a=0x7f08043a;

  public static final int shape_bg_round12_color2d2d2d=0x7f08043b;

  public static final int shape_bg_round12_color3d3a3a_20=0x7f08043c;

  public static final int shape_bg_round12_gradient_custom=0x7f08043d;

  public static final int shape_bg_round12_red=0x7f08043e;

  public static final int shape_bg_round12_stroke4f4f4f=0x7f08043f;

  public static final int shape_bg_round12_stroke544747_color141414=0x7f080440;

  public static final int shape_bg_round12_stroke_1f1f1f=0x7f080441;

  public static final int shape_bg_round12_stroke_ababab=0x7f080442;

  public static final int shape_bg_round12_stroke_gradient=0x7f080443;

  public static final int shape_bg_round15_color393939=0x7f080444;

  public static final int shape_bg_round16_color1f1c1c=0x7f080445;

  public static final int shape_bg_round16_color232323=0x7f080446;

  public static final int shape_bg_round16_gradient_black=0x7f080447;

  public static final int shape_bg_round16_stroke_4f4f4f=0x7f080448;

  public static final int shape_bg_round16_stroke_gradient=0x7f080449;

  public static final int shape_bg_round16_stroke_gradient_custom=0x7f08044a;

  public static final int shape_bg_round16_stroke_gradient_dialog=0x7f08044b;

  public static final int shape_bg_round19_stroke_4f4f4f=0x7f08044c;

  public static final int shape_bg_round22_color171113=0x7f08044d;

  public static final int shape_bg_round22_color1f1c1c=0x7f08044e;

  public static final int shape_bg_round22_color2c2829=0x7f08044f;

  public static final int shape_bg_round22_gradient_4e3d3d_2d2d2d=0x7f080450;

  public static final int shape_bg_round24_color171113=0x7f080451;

  public static final int shape_bg_round24_color322e2e=0x7f080452;

  public static final int shape_bg_round26_color414141_40=0x7f080453;

  public static final int shape_bg_round26_stroke_color4f4f4f=0x7f080454;

  /**
   * The order is by character code, not by the numbers inside names. round26 precedes round2_
   * because the digit 6 (0x36) sorts before the underscore (0x5f), so this entry at 0x7f080455
   * follows both round26 entries. round49 likewise precedes round4_ at 0x7f080459.
   */
  public static final int shape_bg_round2_color2b2b2b=0x7f080455;

  public static final int shape_bg_round30_gradient_color3b4949_color745959=0x7f080456;

  public static final int shape_bg_round34_lb_custom_gradient_gorgeous=0x7f080457;

  public static final int shape_bg_round49_color282828=0x7f080458;

  public static final int shape_bg_round4_4b4b4b=0x7f080459;

  public static final int shape_bg_round4_gradient_blue=0x7f08045a;

  public static final int shape_bg_round4_gradient_org=0x7f08045b;

  public static final int shape_bg_round4_gradient_red=0x7f08045c;

  public static final int shape_bg_round4_stroke_1b1b1b=0x7f08045d;

  public static final int shape_bg_round5_color2c2c2c=0x7f08045e;

  public static final int shape_bg_round5_stroke_color494345=0x7f08045f;

  public static final int shape_bg_round5_stroke_colorffffff=0x7f080460;

  public static final int shape_bg_round5_stroke_gradient=0x7f080461;

  public static final int shape_bg_round7_color373737=0x7f080462;

  public static final int shape_bg_round8_10ffffff=0x7f080463;

  public static final int shape_bg_round8_131313=0x7f080464;

  public static final int shape_bg_round8_1f1c1c=0x7f080465;

  public static final int shape_bg_round8_color1a1718=0x7f080466;

  public static final int shape_bg_round8_color1d191a=0x7f080467;

  public static final int shape_bg_round8_color232323=0x7f080468;

  public static final int shape_bg_round8_color322e2e=0x7f080469;

  public static final int shape_bg_round8_color393939=0x7f08046a;

  public static final int shape_bg_round8_gradient_colord1d1d1=0x7f08046b;

  public static final int shape_bg_round8_stroke_383838=0x7f08046c;

  public static final int shape_bg_round8_stroke_4f4f4f=0x7f08046d;

  public static final int shape_bg_round8_stroke_694c42=0x7f08046e;

  public static final int shape_bg_round8_stroke_gradient=0x7f08046f;

  public static final int shape_bg_round8_stroke_gradient_price_check=0x7f080470;

  /**
   * The price_check and price_uncheck variants are adjacent, at 0x7f080470 and 0x7f080471, because
   * they share everything up to the differing letters c and u.
   */
  public static final int shape_bg_round8_stroke_gradient_price_uncheck=0x7f080471;

  public static final int shape_bg_stroke_gradient=0x7f080472;

  public static final int shape_bg_top_round16_gradient_black=0x7f080473;

  public static final int shape_bg_white_pink=0x7f080474;

  public static final int shape_btn_custom_gradient_gorgeous=0x7f080475;

  public static final int shape_btn_custom_gray_unselected=0x7f080476;

  public static final int shape_btn_custom_white_stroke=0x7f080477;

  public static final int shape_btn_like_gradient=0x7f080478;

  public static final int shape_btn_stroke_gradient_custom=0x7f080479;

  public static final int shape_btn_stroke_gradient_custom_1b1b1b=0x7f08047a;

  public static final int shape_circle_gradient_927cfb=0x7f08047b;

  public static final int shape_circle_gradient_custom=0x7f08047c;

  public static final int shape_circle_red_size18=0x7f08047d;

  public static final int shape_circle_stroke_gradient_custom=0x7f08047e;

  public static final int shape_circle_stroke_white=0x7f08047f;

  public static final int shape_circle_trans_20=0x7f080480;

  public static final int shape_circular_03b3ff=0x7f080481;

  public static final int shape_circular_34ca00=0x7f080482;

  public static final int shape_circular_4f4f4f=0x7f080483;

  public static final int shape_circular_8b90b4=0x7f080484;

  public static final int shape_corner15_f0f4fe=0x7f080485;

  public static final int shape_corner15_f6f7f7=0x7f080486;

  public static final int shape_corner15_white=0x7f080487;

  public static final int shape_corner15_white_eaeaea=0x7f080488;

  public static final int shape_corner5_8b90b4=0x7f080489;

  public static final int shape_corner5_f5f5f5=0x7f08048a;

  public static final int shape_corner5_white=0x7f08048b;

  public static final int shape_divider_20=0x7f08048c;

  public static final int shape_like_label_gradient=0x7f08048d;

  public static final int shape_line_1dp_gray=0x7f08048e;

  public static final int shape_round_gradient_6f97fa=0x7f08048f;

  public static final int shape_top_corner16_dark_gray=0x7f080490;

  public static final int shape_top_corner16_white=0x7f080491;

  public static final int stat_sys_third_app_notify=0x7f080492;

  /**
   * switch_thumb_selector at 0x7f080497 follows stat_sys_third_app_notify at 0x7f080492 after a
   * gap of four values. switch_track_selector, at 0x7f08049a, is also not adjacent to it:
   * 0x7f080498 and 0x7f080499 belong to no field here.
   */
  public static final int switch_thumb_selector=0x7f080497;

  public static final int switch_track_selector=0x7f08049a;

  public static final int test_custom_background=0x7f08049b;

  public static final int test_level_drawable=0x7f08049c;

  public static final int tooltip_frame_dark=0x7f08049d;

  public static final int tooltip_frame_light=0x7f08049e;

  public static final int trans_corner_bottom_dialog_bg=0x7f08049f;

  /**
   * The ucrop_ entries are contiguous from 0x7f0804a0 through 0x7f0804b4, 21 ids. Each _unselected
   * variant sits one above its plain name because the longer name sorts right after its prefix, as
   * with ucrop_ic_crop at 0x7f0804a4 and ucrop_ic_crop_unselected at 0x7f0804a5.
   */
  public static final int ucrop_crop=0x7f0804a0;

  public static final int ucrop_gallery_bg=0x7f0804a1;

  public static final int ucrop_gallery_current=0x7f0804a2;

  public static final int ucrop_ic_angle=0x7f0804a3;

  public static final int ucrop_ic_crop=0x7f0804a4;

  public static final int ucrop_ic_crop_unselected=0x7f0804a5;

  public static final int ucrop_ic_cross=0x7f0804a6;

  public static final int ucrop_ic_done=0x7f0804a7;

  public static final int ucrop_ic_next=0x7f0804a8;

  public static final int ucrop_ic_reset=0x7f0804a9;

  public static final int ucrop_ic_rotate=0x7f0804aa;

  public static final int ucrop_ic_rotate_unselected=0x7f0804ab;

  public static final int ucrop_ic_scale=0x7f0804ac;

  public static final int ucrop_ic_scale_unselected=0x7f0804ad;

  public static final int ucrop_rotate=0x7f0804ae;

  public static final int ucrop_scale=0x7f0804af;

  public static final int ucrop_shadow_upside=0x7f0804b0;

  public static final int ucrop_vector_ic_crop=0x7f0804b1;

  public static final int ucrop_vector_loader=0x7f0804b2;

  public static final int ucrop_vector_loader_animated=0x7f0804b3;

  public static final int ucrop_wrapper_controls_shape=0x7f0804b4;

  /**
   * This entry, at 0x7f0804cb, holds the highest value in the class. The 22 values 0x7f0804b5
   * through 0x7f0804ca between it and ucrop_wrapper_controls_shape belong to no field here.
   */
  public static final int utils_toast_bg=0x7f0804cb;

  /**
   * No other constructor is declared, so no instance can be created outside this class. None is
   * needed, because every member is static and is read through the class name.
   */
  private R$drawable() {}
}
