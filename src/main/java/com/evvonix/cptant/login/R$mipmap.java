/*
 * Holds a flat table of int identifiers, one public static final field per image, which other code
 * passes around in place of the images themselves. Every field is a compile-time constant, so
 * javac copies each value into any class that reads it. A changed value here therefore reaches a
 * caller only once that caller is recompiled. The values increase down the list and no two fields
 * share one, but the runs are broken by gaps.
 */
package com.evvonix.cptant.login;

/**
 * Being final, with a private constructor, the class can be neither extended nor instantiated; it
 * is only ever read through its static fields.
 */
public final class R$mipmap {
  /**
   * box_agreement_checked and box_agreement_unchecked sit at adjacent values, 2131623936 and
   * 2131623937. Because both are compile-time constants, they can also serve as case labels in a
   * switch that picks between the two states.
   */
  public static final int box_agreement_checked = 2131623936;

  public static final int box_agreement_unchecked = 2131623937;

  /**
   * btn_back closes the first run. The next field, ic_im_notify, jumps from 2131623938 to
   * 2131623999, so adding an offset to one field to reach a later one is not valid across the
   * whole list.
   */
  public static final int btn_back = 2131623938;

  public static final int ic_im_notify = 2131623999;

  /**
   * ic_launcher and ic_launcher_round are consecutive, 2131624000 and 2131624001. The
   * module_login_ic_launcher pair further down is a separate pair of constants with its own
   * values.
   */
  public static final int ic_launcher = 2131624000;

  public static final int ic_launcher_round = 2131624001;

  public static final int ic_logo_version = 2131624002;

  /**
   * ic_vip is 2131624004, while ic_logo_version is 2131624002, so one value is skipped. No field
   * in this class holds 2131624003, and reverse-mapping that number against this class finds
   * nothing.
   */
  public static final int ic_vip = 2131624004;

  /**
   * From img_add at 2131624038 through img_greet_min at 2131624120, each value is exactly one more
   * than the one before. That is 83 fields in an unbroken run.
   */
  public static final int img_add = 2131624038;

  public static final int img_album_delete = 2131624039;

  public static final int img_album_empty = 2131624040;

  public static final int img_album_fire = 2131624041;

  public static final int img_album_upload = 2131624042;

  public static final int img_album_wallet = 2131624043;

  public static final int img_alipay_min = 2131624044;

  public static final int img_arrow_double = 2131624045;

  public static final int img_arrow_gray_min = 2131624046;

  public static final int img_arrow_top = 2131624047;

  public static final int img_arrow_top_min = 2131624048;

  public static final int img_arrow_white_min = 2131624049;

  public static final int img_arrow_yellow = 2131624050;

  public static final int img_auth_white = 2131624051;

  public static final int img_author = 2131624052;

  public static final int img_birth = 2131624053;

  public static final int img_box_check = 2131624054;

  public static final int img_box_uncheck = 2131624055;

  public static final int img_camera = 2131624056;

  public static final int img_camera_gray = 2131624057;

  public static final int img_card_auth_icon = 2131624058;

  /**
   * The img_card_* fields run from 2131624058 to 2131624062 without a break, so the five card
   * images are neighbours in value as well as in name.
   */
  public static final int img_card_photo = 2131624059;

  public static final int img_card_safe = 2131624060;

  public static final int img_card_user = 2131624061;

  public static final int img_card_wx = 2131624062;

  public static final int img_chat_btn = 2131624063;

  public static final int img_checked_circle = 2131624064;

  public static final int img_city = 2131624065;

  public static final int img_coin = 2131624066;

  public static final int img_comment_empty = 2131624067;

  public static final int img_customer_white = 2131624068;

  public static final int img_delete_blue = 2131624069;

  public static final int img_delete_edit = 2131624070;

  public static final int img_delete_gray = 2131624071;

  public static final int img_delete_gray_min = 2131624072;

  public static final int img_delete_min = 2131624073;

  public static final int img_delete_red = 2131624074;

  public static final int img_detail_blur_bg = 2131624075;

  public static final int img_dialog_birthday = 2131624076;

  public static final int img_dialog_delete_black = 2131624077;

  public static final int img_dialog_delete_gray = 2131624078;

  public static final int img_dialog_figure = 2131624079;

  public static final int img_dialog_profession = 2131624080;

  public static final int img_dialog_resident_city = 2131624081;

  public static final int img_dismiss_dialog = 2131624082;

  public static final int img_dot_grey_dark = 2131624083;

  public static final int img_dustbin = 2131624084;

  public static final int img_dyn_gift = 2131624085;

  public static final int img_dyn_like = 2131624086;

  public static final int img_dyn_tip = 2131624087;

  public static final int img_dyn_unlike = 2131624088;

  public static final int img_edit_info = 2131624089;

  public static final int img_empty_gift = 2131624090;

  public static final int img_empty_location = 2131624091;

  public static final int img_empty_unlike = 2131624092;

  public static final int img_encounter_box_checked = 2131624093;

  public static final int img_encounter_box_uncheck = 2131624094;

  public static final int img_encounter_filter = 2131624095;

  public static final int img_encounter_vip_flag = 2131624096;

  public static final int img_eyes = 2131624097;

  public static final int img_eyes_gray = 2131624098;

  public static final int img_filter_choice = 2131624099;

  public static final int img_filter_diamond = 2131624100;

  /**
   * img_filter_gender_lady, img_filter_gender_limit and img_filter_gender_male take three
   * consecutive values, 2131624101 to 2131624103. The unprefixed img_gender_* fields further down
   * carry different numbers and are not interchangeable with these.
   */
  public static final int img_filter_gender_lady = 2131624101;

  public static final int img_filter_gender_limit = 2131624102;

  public static final int img_filter_gender_male = 2131624103;

  public static final int img_filter_real = 2131624104;

  public static final int img_filter_vip = 2131624105;

  public static final int img_filter_white = 2131624106;

  public static final int img_fire_big = 2131624107;

  public static final int img_fire_gray = 2131624108;

  public static final int img_fire_gray_big = 2131624109;

  public static final int img_fire_yellow = 2131624110;

  public static final int img_follow_add = 2131624111;

  public static final int img_follow_un = 2131624112;

  /**
   * img_gender_lady has no black_min sibling at the next value. Its black_min counterpart is
   * 2131624114, and the limit and male black_min variants follow at 2131624115 and 2131624116.
   */
  public static final int img_gender_lady = 2131624113;

  public static final int img_gender_lady_black_min = 2131624114;

  public static final int img_gender_limit_black_min = 2131624115;

  public static final int img_gender_male_black_min = 2131624116;

  public static final int img_gift_none = 2131624117;

  public static final int img_gold = 2131624118;

  public static final int img_green_success = 2131624119;

  public static final int img_greet_min = 2131624120;

  /**
   * img_hot_min is 2131624122, two above img_greet_min's 2131624120. The number in between belongs
   * to no field here, and a second unbroken run starts at this field and lasts through
   * img_wx_logo_red.
   */
  public static final int img_hot_min = 2131624122;

  public static final int img_hw = 2131624123;

  public static final int img_icon_encounter = 2131624124;

  public static final int img_icon_wechat = 2131624125;

  public static final int img_index_greet = 2131624126;

  public static final int img_invite = 2131624127;

  public static final int img_like_btn = 2131624128;

  public static final int img_like_min = 2131624129;

  public static final int img_location_dyn = 2131624130;

  public static final int img_location_dyn_list = 2131624131;

  public static final int img_location_gray = 2131624132;

  /**
   * img_location_gray and img_location_grey are two separate fields with distinct values,
   * 2131624132 and 2131624133. Code that swaps one spelling for the other gets a different
   * identifier.
   */
  public static final int img_location_grey = 2131624133;

  public static final int img_location_min = 2131624134;

  public static final int img_location_red = 2131624135;

  /**
   * img_location_yel and img_location_yellow are likewise distinct, 2131624136 and 2131624137, so
   * neither name is an alias of the other.
   */
  public static final int img_location_yel = 2131624136;

  public static final int img_location_yellow = 2131624137;

  public static final int img_lock_min = 2131624138;

  public static final int img_male_vip_greet = 2131624139;

  public static final int img_male_vip_like = 2131624140;

  public static final int img_male_vip_unlike = 2131624141;

  public static final int img_more_bg_gray = 2131624142;

  public static final int img_more_gray = 2131624143;

  public static final int img_more_white = 2131624144;

  public static final int img_msg_custom = 2131624145;

  public static final int img_msg_follow = 2131624146;

  public static final int img_msg_grey = 2131624147;

  public static final int img_msg_like = 2131624148;

  public static final int img_msg_red = 2131624149;

  public static final int img_msg_reply = 2131624150;

  public static final int img_news_min = 2131624151;

  public static final int img_official = 2131624152;

  public static final int img_online = 2131624153;

  public static final int img_pay_fail = 2131624154;

  public static final int img_pay_success = 2131624155;

  public static final int img_perm_location = 2131624156;

  public static final int img_personal_auth = 2131624157;

  public static final int img_personal_like_gray = 2131624158;

  public static final int img_personal_like_mutual = 2131624159;

  public static final int img_personal_wallet = 2131624160;

  public static final int img_player = 2131624161;

  public static final int img_player_min = 2131624162;

  public static final int img_popop_follow_bg = 2131624163;

  public static final int img_pound = 2131624164;

  public static final int img_prem_startup = 2131624165;

  public static final int img_profession = 2131624166;

  public static final int img_quest_mark = 2131624167;

  public static final int img_quest_mark_org = 2131624168;

  public static final int img_real_chat = 2131624169;

  public static final int img_real_dynamic = 2131624170;

  public static final int img_real_like = 2131624171;

  public static final int img_real_line_left = 2131624172;

  public static final int img_real_line_right = 2131624173;

  public static final int img_recommend = 2131624174;

  public static final int img_recommend_custom = 2131624175;

  public static final int img_red_package = 2131624176;

  public static final int img_red_wallet_bg = 2131624177;

  public static final int img_refresh_min = 2131624178;

  public static final int img_search_dyn = 2131624179;

  public static final int img_search_empty = 2131624180;

  public static final int img_search_white = 2131624181;

  public static final int img_service_white = 2131624182;

  public static final int img_setting_account = 2131624183;

  public static final int img_setting_black = 2131624184;

  public static final int img_setting_chace = 2131624185;

  public static final int img_setting_follow = 2131624186;

  public static final int img_setting_friend = 2131624187;

  public static final int img_setting_like = 2131624188;

  public static final int img_setting_message = 2131624189;

  public static final int img_setting_privacy = 2131624190;

  public static final int img_setting_privacy_agreement = 2131624191;

  public static final int img_setting_reply = 2131624192;

  public static final int img_setting_us = 2131624193;

  public static final int img_setting_white = 2131624194;

  public static final int img_slide_nub = 2131624195;

  public static final int img_symbol_big = 2131624196;

  public static final int img_system_message = 2131624197;

  public static final int img_tant_btn = 2131624198;

  public static final int img_text_refresh = 2131624199;

  public static final int img_tips = 2131624200;

  public static final int img_topic_flag = 2131624201;

  public static final int img_topic_icon = 2131624202;

  public static final int img_trans_like = 2131624203;

  public static final int img_trans_unlike = 2131624204;

  public static final int img_triangle = 2131624205;

  public static final int img_triangle_bottom = 2131624206;

  public static final int img_triangle_min = 2131624207;

  public static final int img_uncheck_circle = 2131624208;

  public static final int img_unlike_min = 2131624209;

  /**
   * The default set img_upload_avatar_def1 to def4 spans 2131624210 to 2131624213. In this table,
   * def1 + 3 equals def4.
   */
  public static final int img_upload_avatar_def1 = 2131624210;

  public static final int img_upload_avatar_def2 = 2131624211;

  public static final int img_upload_avatar_def3 = 2131624212;

  public static final int img_upload_avatar_def4 = 2131624213;

  public static final int img_upload_bg = 2131624214;

  /**
   * The male default set repeats the pattern from 2131624215 to 2131624218. img_upload_bg sits at
   * 2131624214 between the two sets, so the eight defaults do not form one block: avatar def4 + 1
   * is img_upload_bg, not img_upload_male_def1.
   */
  public static final int img_upload_male_def1 = 2131624215;

  public static final int img_upload_male_def2 = 2131624216;

  public static final int img_upload_male_def3 = 2131624217;

  public static final int img_upload_male_def4 = 2131624218;

  public static final int img_user_choiceness = 2131624219;

  public static final int img_user_detail_follow = 2131624220;

  public static final int img_user_detail_lock = 2131624221;

  public static final int img_user_detail_unfollow = 2131624222;

  public static final int img_user_detail_unlook = 2131624223;

  public static final int img_user_empty = 2131624224;

  public static final int img_user_follow = 2131624225;

  public static final int img_user_lady = 2131624226;

  public static final int img_user_lock = 2131624227;

  public static final int img_user_male = 2131624228;

  public static final int img_user_real = 2131624229;

  public static final int img_user_real_male = 2131624230;

  public static final int img_user_unfollow = 2131624231;

  public static final int img_user_vip = 2131624232;

  public static final int img_vector = 2131624233;

  public static final int img_version_update_title = 2131624234;

  public static final int img_vip = 2131624235;

  public static final int img_vip_bg = 2131624236;

  public static final int img_visible_min = 2131624237;

  /**
   * img_waring_point is kept under this exact name; a reference written with any other spelling
   * will not compile against this class.
   */
  public static final int img_waring_point = 2131624238;

  public static final int img_wechat = 2131624239;

  public static final int img_wx_check_btn = 2131624240;

  /**
   * img_wx_logo_red, at 2131624241, ends the img_* run. The next field starts 70 values higher.
   */
  public static final int img_wx_logo_red = 2131624241;

  /**
   * The module_login_* fields form their own unbroken run, from 2131624311 to 2131624323. They are
   * kept apart from the unprefixed names above, so module_login_ic_launcher and ic_launcher are
   * different constants.
   */
  public static final int module_login_btn_back_light_gray = 2131624311;

  public static final int module_login_ic_launcher = 2131624312;

  public static final int module_login_ic_launcher_round = 2131624313;

  /**
   * Each module_login gender image is followed by its _selected variant at the next value: lady is
   * 2131624314 and lady_selected is 2131624315. Male and male_selected follow at 2131624316 and
   * 2131624317.
   */
  public static final int module_login_img_gender_lady = 2131624314;

  public static final int module_login_img_gender_lady_selected = 2131624315;

  public static final int module_login_img_gender_male = 2131624316;

  public static final int module_login_img_gender_male_selected = 2131624317;

  public static final int module_login_img_login_pwd = 2131624318;

  public static final int module_login_img_login_text = 2131624319;

  public static final int module_login_img_phone_code = 2131624320;

  public static final int module_login_img_refresh_black = 2131624321;

  public static final int module_login_img_register_bg = 2131624322;

  public static final int module_login_img_register_phone = 2131624323;

  /**
   * The constructor is private and empty, and nothing here calls it, so no instance of this class
   * ever exists.
   */
  private R$mipmap() {}
}
