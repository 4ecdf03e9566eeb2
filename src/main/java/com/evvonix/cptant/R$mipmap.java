/*
 * Holds 501 named int constants, one for each image entry of the mipmap kind, and nothing else.
 * The values rise without gaps from 0x7f0e0000 to 0x7f0e01f4, one step per field, in the ASCII
 * order of the field names. The class keeps no state beyond these constants and has no methods, so
 * no call order applies. Its constructor is private, so the values are only read as static fields.
 * Because each field is a compile-time constant, other classes get the number copied in when they
 * are compiled, not read from here at run time.
 */
package com.evvonix.cptant;

/**
 * Being final, the class cannot be subclassed, and with only static members there is nothing an
 * instance could add. Since each field is a static final int set from a literal, Java treats it as
 * a constant expression. Callers may use these names as switch case labels. If a value here
 * changes, classes compiled against the old value keep the old number until they are recompiled as
 * well.
 */
public final class R$mipmap {
    /**
     * The first entry has all of its low 16 bits zero. Every later field is the one above it plus
     * one, so a field's low 16 bits give its position counted from zero. For example, chat_img_add
     * at 0x7f0e0003 is the fourth field and btn_back at 0x7f0e0002 is the third. All 501 values
     * differ, so no two names share a number.
     */
    public static final int box_agreement_checked = 0x7f0e0000;
    public static final int box_agreement_unchecked = 0x7f0e0001;
    public static final int btn_back = 0x7f0e0002;
    /**
     * The eight chat_img_ entries run from 0x7f0e0003 to 0x7f0e000a, so chat_img_add + 7 gives
     * chat_img_photo. This holds only because nothing with a name sorting between them sits in the
     * list.
     */
    public static final int chat_img_add = 0x7f0e0003;
    public static final int chat_img_audio = 0x7f0e0004;
    public static final int chat_img_camera = 0x7f0e0005;
    public static final int chat_img_emj = 0x7f0e0006;
    public static final int chat_img_gift = 0x7f0e0007;
    public static final int chat_img_keyboard = 0x7f0e0008;
    public static final int chat_img_location = 0x7f0e0009;
    public static final int chat_img_photo = 0x7f0e000a;
    /**
     * The down_ series has 32 entries, down_00 to down_31, starting at 0x7f0e000b. down_n always
     * equals down_00 + n for n from 0 to 31. For example, down_00 + 31 = 0x7f0e000b + 0x1f =
     * 0x7f0e002a, which is down_31. The two-digit, zero-padded suffix makes ASCII order match
     * numeric order, so down_10 follows down_09 rather than down_1.
     */
    public static final int down_00 = 0x7f0e000b;
    public static final int down_01 = 0x7f0e000c;
    public static final int down_02 = 0x7f0e000d;
    public static final int down_03 = 0x7f0e000e;
    public static final int down_04 = 0x7f0e000f;
    public static final int down_05 = 0x7f0e0010;
    public static final int down_06 = 0x7f0e0011;
    public static final int down_07 = 0x7f0e0012;
    public static final int down_08 = 0x7f0e0013;
    public static final int down_09 = 0x7f0e0014;
    public static final int down_10 = 0x7f0e0015;
    public static final int down_11 = 0x7f0e0016;
    public static final int down_12 = 0x7f0e0017;
    public static final int down_13 = 0x7f0e0018;
    public static final int down_14 = 0x7f0e0019;
    public static final int down_15 = 0x7f0e001a;
    public static final int down_16 = 0x7f0e001b;
    public static final int down_17 = 0x7f0e001c;
    public static final int down_18 = 0x7f0e001d;
    public static final int down_19 = 0x7f0e001e;
    public static final int down_20 = 0x7f0e001f;
    public static final int down_21 = 0x7f0e0020;
    public static final int down_22 = 0x7f0e0021;
    public static final int down_23 = 0x7f0e0022;
    public static final int down_24 = 0x7f0e0023;
    public static final int down_25 = 0x7f0e0024;
    public static final int down_26 = 0x7f0e0025;
    public static final int down_27 = 0x7f0e0026;
    public static final int down_28 = 0x7f0e0027;
    public static final int down_29 = 0x7f0e0028;
    public static final int down_30 = 0x7f0e0029;
    /**
     * down_31 ends the series. One past it, 0x7f0e002b, is eye_00, so arithmetic from down_00 with
     * n of 32 or more silently gives a different series rather than failing.
     */
    public static final int down_31 = 0x7f0e002a;
    /**
     * The eye_ series holds 20 entries, eye_00 to eye_19, from 0x7f0e002b to 0x7f0e003e (43 + 19 =
     * 62 = 0x3e). That is fewer than the 32 of the down_, left_, right_ and up_ series. eye_00 +
     * 20 already lands on ic_im_notify.
     */
    public static final int eye_00 = 0x7f0e002b;
    public static final int eye_01 = 0x7f0e002c;
    public static final int eye_02 = 0x7f0e002d;
    public static final int eye_03 = 0x7f0e002e;
    public static final int eye_04 = 0x7f0e002f;
    public static final int eye_05 = 0x7f0e0030;
    public static final int eye_06 = 0x7f0e0031;
    public static final int eye_07 = 0x7f0e0032;
    public static final int eye_08 = 0x7f0e0033;
    public static final int eye_09 = 0x7f0e0034;
    public static final int eye_10 = 0x7f0e0035;
    public static final int eye_11 = 0x7f0e0036;
    public static final int eye_12 = 0x7f0e0037;
    public static final int eye_13 = 0x7f0e0038;
    public static final int eye_14 = 0x7f0e0039;
    public static final int eye_15 = 0x7f0e003a;
    public static final int eye_16 = 0x7f0e003b;
    public static final int eye_17 = 0x7f0e003c;
    public static final int eye_18 = 0x7f0e003d;
    public static final int eye_19 = 0x7f0e003e;
    /**
     * The ic_ names come before the icon_ names because, at the third character, the underscore
     * (code 95) is lower than the letter o (code 111). ic_launcher at 0x7f0e0040 is therefore
     * field number 64 counting from zero.
     */
    public static final int ic_im_notify = 0x7f0e003f;
    public static final int ic_launcher = 0x7f0e0040;
    public static final int ic_launcher_round = 0x7f0e0041;
    public static final int ic_logo_version = 0x7f0e0042;
    public static final int ic_success = 0x7f0e0043;
    public static final int ic_vip = 0x7f0e0044;
    public static final int ic_warning = 0x7f0e0045;
    public static final int icon_btn_less_normal = 0x7f0e0046;
    public static final int icon_btn_less_p = 0x7f0e0047;
    public static final int icon_btn_main_normal = 0x7f0e0048;
    public static final int icon_btn_main_p = 0x7f0e0049;
    public static final int icon_collect_bottom = 0x7f0e004a;
    public static final int icon_decrease_grey = 0x7f0e004b;
    public static final int icon_decrease_normal = 0x7f0e004c;
    public static final int icon_decrease_press = 0x7f0e004d;
    /**
     * The double underscore in this name is kept as written. Because an underscore sorts below
     * every lowercase letter, icon_home__titlebar_setting takes 0x7f0e004e, ahead of
     * icon_home_guide_handset at 0x7f0e004f.
     */
    public static final int icon_home__titlebar_setting = 0x7f0e004e;
    public static final int icon_home_guide_handset = 0x7f0e004f;
    public static final int icon_home_guide_ischeck_no = 0x7f0e0050;
    public static final int icon_home_guide_ischeck_yes = 0x7f0e0051;
    public static final int icon_home_guide_light = 0x7f0e0052;
    public static final int icon_home_guide_mask = 0x7f0e0053;
    public static final int icon_home_image_agreement = 0x7f0e0054;
    public static final int icon_home_image_guide = 0x7f0e0055;
    public static final int icon_home_titlebar_back_agreement_return = 0x7f0e0056;
    public static final int icon_increase_grey = 0x7f0e0057;
    public static final int icon_increase_normal = 0x7f0e0058;
    public static final int icon_increase_press = 0x7f0e0059;
    public static final int icon_mask_success = 0x7f0e005a;
    public static final int icon_radio_off = 0x7f0e005b;
    public static final int icon_radio_on = 0x7f0e005c;
    public static final int icon_setting_quality_enter = 0x7f0e005d;
    public static final int icon_success_star = 0x7f0e005e;
    public static final int icon_titlebar_back_p = 0x7f0e005f;
    public static final int icon_titlebar_close = 0x7f0e0060;
    public static final int icon_titlebar_close_p = 0x7f0e0061;
    public static final int icon_titlebar_voice1 = 0x7f0e0062;
    public static final int icon_titlebar_voice2 = 0x7f0e0063;
    public static final int icon_titlebar_voice_close = 0x7f0e0064;
    public static final int icon_titlebar_voice_close_p = 0x7f0e0065;
    /**
     * The img_ block is the largest run: 204 entries from 0x7f0e0066 to 0x7f0e0131 (0x131 - 0x66 =
     * 203, plus one). Inserting a name anywhere inside it would shift every value after it by one.
     * That includes all of the later numbered series, which is why holders of old copies must be
     * recompiled.
     */
    public static final int img_add = 0x7f0e0066;
    public static final int img_album_delete = 0x7f0e0067;
    public static final int img_album_empty = 0x7f0e0068;
    public static final int img_album_fire = 0x7f0e0069;
    public static final int img_album_upload = 0x7f0e006a;
    public static final int img_album_wallet = 0x7f0e006b;
    public static final int img_alipay_min = 0x7f0e006c;
    public static final int img_arrow_double = 0x7f0e006d;
    public static final int img_arrow_gray_min = 0x7f0e006e;
    public static final int img_arrow_top = 0x7f0e006f;
    public static final int img_arrow_top_min = 0x7f0e0070;
    public static final int img_arrow_white_min = 0x7f0e0071;
    public static final int img_arrow_yellow = 0x7f0e0072;
    public static final int img_auth_white = 0x7f0e0073;
    public static final int img_author = 0x7f0e0074;
    public static final int img_birth = 0x7f0e0075;
    public static final int img_box_check = 0x7f0e0076;
    public static final int img_box_uncheck = 0x7f0e0077;
    public static final int img_camera = 0x7f0e0078;
    public static final int img_camera_gray = 0x7f0e0079;
    public static final int img_card_auth_icon = 0x7f0e007a;
    public static final int img_card_photo = 0x7f0e007b;
    public static final int img_card_safe = 0x7f0e007c;
    public static final int img_card_user = 0x7f0e007d;
    public static final int img_card_wx = 0x7f0e007e;
    public static final int img_chat_btn = 0x7f0e007f;
    public static final int img_checked_circle = 0x7f0e0080;
    public static final int img_city = 0x7f0e0081;
    public static final int img_coin = 0x7f0e0082;
    public static final int img_comment_empty = 0x7f0e0083;
    public static final int img_customer_white = 0x7f0e0084;
    public static final int img_delete_blue = 0x7f0e0085;
    public static final int img_delete_edit = 0x7f0e0086;
    public static final int img_delete_gray = 0x7f0e0087;
    public static final int img_delete_gray_min = 0x7f0e0088;
    public static final int img_delete_min = 0x7f0e0089;
    public static final int img_delete_red = 0x7f0e008a;
    public static final int img_detail_blur_bg = 0x7f0e008b;
    public static final int img_dialog_birthday = 0x7f0e008c;
    public static final int img_dialog_delete_black = 0x7f0e008d;
    public static final int img_dialog_delete_gray = 0x7f0e008e;
    public static final int img_dialog_figure = 0x7f0e008f;
    public static final int img_dialog_profession = 0x7f0e0090;
    public static final int img_dialog_resident_city = 0x7f0e0091;
    public static final int img_dismiss_dialog = 0x7f0e0092;
    public static final int img_dot_grey_dark = 0x7f0e0093;
    public static final int img_dustbin = 0x7f0e0094;
    public static final int img_dyn_gift = 0x7f0e0095;
    public static final int img_dyn_like = 0x7f0e0096;
    public static final int img_dyn_tip = 0x7f0e0097;
    public static final int img_dyn_unlike = 0x7f0e0098;
    public static final int img_edit_info = 0x7f0e0099;
    public static final int img_empty_gift = 0x7f0e009a;
    public static final int img_empty_location = 0x7f0e009b;
    public static final int img_empty_unlike = 0x7f0e009c;
    public static final int img_encounter_box_checked = 0x7f0e009d;
    public static final int img_encounter_box_uncheck = 0x7f0e009e;
    public static final int img_encounter_filter = 0x7f0e009f;
    public static final int img_encounter_vip_flag = 0x7f0e00a0;
    public static final int img_eyes = 0x7f0e00a1;
    public static final int img_eyes_gray = 0x7f0e00a2;
    public static final int img_filter_choice = 0x7f0e00a3;
    public static final int img_filter_diamond = 0x7f0e00a4;
    public static final int img_filter_gender_lady = 0x7f0e00a5;
    public static final int img_filter_gender_limit = 0x7f0e00a6;
    public static final int img_filter_gender_male = 0x7f0e00a7;
    public static final int img_filter_real = 0x7f0e00a8;
    public static final int img_filter_vip = 0x7f0e00a9;
    public static final int img_filter_white = 0x7f0e00aa;
    public static final int img_fire_big = 0x7f0e00ab;
    public static final int img_fire_gray = 0x7f0e00ac;
    public static final int img_fire_gray_big = 0x7f0e00ad;
    public static final int img_fire_yellow = 0x7f0e00ae;
    public static final int img_follow_add = 0x7f0e00af;
    public static final int img_follow_un = 0x7f0e00b0;
    public static final int img_gender_lady = 0x7f0e00b1;
    public static final int img_gender_lady_black_min = 0x7f0e00b2;
    public static final int img_gender_limit_black_min = 0x7f0e00b3;
    public static final int img_gender_male_black_min = 0x7f0e00b4;
    public static final int img_gift_none = 0x7f0e00b5;
    public static final int img_gold = 0x7f0e00b6;
    public static final int img_green_success = 0x7f0e00b7;
    public static final int img_greet_min = 0x7f0e00b8;
    public static final int img_greet_success_bg = 0x7f0e00b9;
    public static final int img_hot_min = 0x7f0e00ba;
    public static final int img_hw = 0x7f0e00bb;
    public static final int img_icon_encounter = 0x7f0e00bc;
    public static final int img_icon_wechat = 0x7f0e00bd;
    public static final int img_index_greet = 0x7f0e00be;
    public static final int img_invite = 0x7f0e00bf;
    public static final int img_like_btn = 0x7f0e00c0;
    public static final int img_like_min = 0x7f0e00c1;
    public static final int img_location_dyn = 0x7f0e00c2;
    public static final int img_location_dyn_list = 0x7f0e00c3;
    public static final int img_location_gray = 0x7f0e00c4;
    public static final int img_location_grey = 0x7f0e00c5;
    public static final int img_location_min = 0x7f0e00c6;
    public static final int img_location_red = 0x7f0e00c7;
    /**
     * When one name is a prefix of another, the shorter sorts first. So img_location_yel gets
     * 0x7f0e00c8 and img_location_yellow gets 0x7f0e00c9. Both are separate constants with
     * distinct values.
     */
    public static final int img_location_yel = 0x7f0e00c8;
    public static final int img_location_yellow = 0x7f0e00c9;
    public static final int img_lock_min = 0x7f0e00ca;
    public static final int img_male_vip_greet = 0x7f0e00cb;
    public static final int img_male_vip_like = 0x7f0e00cc;
    public static final int img_male_vip_unlike = 0x7f0e00cd;
    public static final int img_more_bg_gray = 0x7f0e00ce;
    public static final int img_more_gray = 0x7f0e00cf;
    public static final int img_more_white = 0x7f0e00d0;
    public static final int img_msg_custom = 0x7f0e00d1;
    public static final int img_msg_follow = 0x7f0e00d2;
    public static final int img_msg_grey = 0x7f0e00d3;
    public static final int img_msg_like = 0x7f0e00d4;
    public static final int img_msg_red = 0x7f0e00d5;
    public static final int img_msg_reply = 0x7f0e00d6;
    public static final int img_news_min = 0x7f0e00d7;
    public static final int img_official = 0x7f0e00d8;
    public static final int img_online = 0x7f0e00d9;
    public static final int img_pay_fail = 0x7f0e00da;
    public static final int img_pay_success = 0x7f0e00db;
    public static final int img_perm_location = 0x7f0e00dc;
    public static final int img_personal_auth = 0x7f0e00dd;
    public static final int img_personal_like_gray = 0x7f0e00de;
    public static final int img_personal_like_mutual = 0x7f0e00df;
    public static final int img_personal_wallet = 0x7f0e00e0;
    public static final int img_player = 0x7f0e00e1;
    public static final int img_player_min = 0x7f0e00e2;
    public static final int img_popop_follow_bg = 0x7f0e00e3;
    public static final int img_pound = 0x7f0e00e4;
    public static final int img_prem_startup = 0x7f0e00e5;
    public static final int img_profession = 0x7f0e00e6;
    public static final int img_quest_mark = 0x7f0e00e7;
    public static final int img_quest_mark_org = 0x7f0e00e8;
    public static final int img_real_chat = 0x7f0e00e9;
    public static final int img_real_dynamic = 0x7f0e00ea;
    public static final int img_real_like = 0x7f0e00eb;
    public static final int img_real_line_left = 0x7f0e00ec;
    public static final int img_real_line_right = 0x7f0e00ed;
    public static final int img_recommend = 0x7f0e00ee;
    public static final int img_recommend_custom = 0x7f0e00ef;
    public static final int img_red_package = 0x7f0e00f0;
    public static final int img_red_wallet_bg = 0x7f0e00f1;
    public static final int img_refresh_min = 0x7f0e00f2;
    public static final int img_search_dyn = 0x7f0e00f3;
    public static final int img_search_empty = 0x7f0e00f4;
    public static final int img_search_white = 0x7f0e00f5;
    public static final int img_service_white = 0x7f0e00f6;
    public static final int img_setting_account = 0x7f0e00f7;
    public static final int img_setting_black = 0x7f0e00f8;
    public static final int img_setting_chace = 0x7f0e00f9;
    public static final int img_setting_follow = 0x7f0e00fa;
    public static final int img_setting_friend = 0x7f0e00fb;
    public static final int img_setting_like = 0x7f0e00fc;
    public static final int img_setting_message = 0x7f0e00fd;
    public static final int img_setting_privacy = 0x7f0e00fe;
    public static final int img_setting_privacy_agreement = 0x7f0e00ff;
    public static final int img_setting_reply = 0x7f0e0100;
    public static final int img_setting_us = 0x7f0e0101;
    public static final int img_setting_white = 0x7f0e0102;
    public static final int img_slide_nub = 0x7f0e0103;
    public static final int img_symbol_big = 0x7f0e0104;
    public static final int img_system_message = 0x7f0e0105;
    public static final int img_tant_btn = 0x7f0e0106;
    public static final int img_text_refresh = 0x7f0e0107;
    public static final int img_tips = 0x7f0e0108;
    public static final int img_topic_flag = 0x7f0e0109;
    public static final int img_topic_icon = 0x7f0e010a;
    public static final int img_trans_like = 0x7f0e010b;
    public static final int img_trans_unlike = 0x7f0e010c;
    public static final int img_triangle = 0x7f0e010d;
    public static final int img_triangle_bottom = 0x7f0e010e;
    public static final int img_triangle_min = 0x7f0e010f;
    public static final int img_uncheck_circle = 0x7f0e0110;
    public static final int img_unlike_min = 0x7f0e0111;
    /**
     * The four img_upload_avatar_def entries are adjacent, so img_upload_avatar_def1 + 3 =
     * 0x7f0e0115 = img_upload_avatar_def4. img_upload_bg sits between this group and the
     * img_upload_male_def group, so the two groups of four are not one run of eight.
     */
    public static final int img_upload_avatar_def1 = 0x7f0e0112;
    public static final int img_upload_avatar_def2 = 0x7f0e0113;
    public static final int img_upload_avatar_def3 = 0x7f0e0114;
    public static final int img_upload_avatar_def4 = 0x7f0e0115;
    public static final int img_upload_bg = 0x7f0e0116;
    /**
     * img_upload_male_def1 to img_upload_male_def4 run from 0x7f0e0117 to 0x7f0e011a. Adding 4 to
     * img_upload_avatar_def1 gives img_upload_bg, not img_upload_male_def1, because of that one
     * entry in between.
     */
    public static final int img_upload_male_def1 = 0x7f0e0117;
    public static final int img_upload_male_def2 = 0x7f0e0118;
    public static final int img_upload_male_def3 = 0x7f0e0119;
    public static final int img_upload_male_def4 = 0x7f0e011a;
    public static final int img_user_choiceness = 0x7f0e011b;
    public static final int img_user_detail_follow = 0x7f0e011c;
    public static final int img_user_detail_lock = 0x7f0e011d;
    public static final int img_user_detail_unfollow = 0x7f0e011e;
    public static final int img_user_detail_unlook = 0x7f0e011f;
    public static final int img_user_empty = 0x7f0e0120;
    public static final int img_user_follow = 0x7f0e0121;
    public static final int img_user_lady = 0x7f0e0122;
    public static final int img_user_lock = 0x7f0e0123;
    public static final int img_user_male = 0x7f0e0124;
    public static final int img_user_real = 0x7f0e0125;
    public static final int img_user_real_male = 0x7f0e0126;
    public static final int img_user_unfollow = 0x7f0e0127;
    public static final int img_user_vip = 0x7f0e0128;
    public static final int img_vector = 0x7f0e0129;
    public static final int img_version_update_title = 0x7f0e012a;
    public static final int img_vip = 0x7f0e012b;
    public static final int img_vip_bg = 0x7f0e012c;
    public static final int img_visible_min = 0x7f0e012d;
    public static final int img_waring_point = 0x7f0e012e;
    public static final int img_wechat = 0x7f0e012f;
    public static final int img_wx_check_btn = 0x7f0e0130;
    public static final int img_wx_logo_red = 0x7f0e0131;
    /**
     * The left_ series matches the down_ series in size, with 32 entries from 0x7f0e0132 to
     * 0x7f0e0151. left_n = left_00 + n for n from 0 to 31. For example, 0x7f0e0132 + 16 =
     * 0x7f0e0142, which is left_16.
     */
    public static final int left_00 = 0x7f0e0132;
    public static final int left_01 = 0x7f0e0133;
    public static final int left_02 = 0x7f0e0134;
    public static final int left_03 = 0x7f0e0135;
    public static final int left_04 = 0x7f0e0136;
    public static final int left_05 = 0x7f0e0137;
    public static final int left_06 = 0x7f0e0138;
    public static final int left_07 = 0x7f0e0139;
    public static final int left_08 = 0x7f0e013a;
    public static final int left_09 = 0x7f0e013b;
    public static final int left_10 = 0x7f0e013c;
    public static final int left_11 = 0x7f0e013d;
    public static final int left_12 = 0x7f0e013e;
    public static final int left_13 = 0x7f0e013f;
    public static final int left_14 = 0x7f0e0140;
    public static final int left_15 = 0x7f0e0141;
    public static final int left_16 = 0x7f0e0142;
    public static final int left_17 = 0x7f0e0143;
    public static final int left_18 = 0x7f0e0144;
    public static final int left_19 = 0x7f0e0145;
    public static final int left_20 = 0x7f0e0146;
    public static final int left_21 = 0x7f0e0147;
    public static final int left_22 = 0x7f0e0148;
    public static final int left_23 = 0x7f0e0149;
    public static final int left_24 = 0x7f0e014a;
    public static final int left_25 = 0x7f0e014b;
    public static final int left_26 = 0x7f0e014c;
    public static final int left_27 = 0x7f0e014d;
    public static final int left_28 = 0x7f0e014e;
    public static final int left_29 = 0x7f0e014f;
    public static final int left_30 = 0x7f0e0150;
    public static final int left_31 = 0x7f0e0151;
    /**
     * The module_ names form one block of 75 entries, from 0x7f0e0152 to 0x7f0e019c. They sort by
     * the word after module_: auth, chat, dynamic, encounter, login, user, then viper. Entries of
     * one module stay contiguous because they share that prefix.
     */
    public static final int module_auth_icon_overtime = 0x7f0e0152;
    public static final int module_auth_img_auth_audit = 0x7f0e0153;
    public static final int module_auth_img_auth_avatar_choiceness = 0x7f0e0154;
    public static final int module_auth_img_auth_avatar_lady = 0x7f0e0155;
    public static final int module_auth_img_auth_avatar_male = 0x7f0e0156;
    public static final int module_auth_img_auth_commit = 0x7f0e0157;
    public static final int module_auth_img_auth_fail = 0x7f0e0158;
    public static final int module_auth_img_auth_failure = 0x7f0e0159;
    public static final int module_auth_img_auth_ok = 0x7f0e015a;
    public static final int module_auth_img_auth_real_avatar_lady = 0x7f0e015b;
    public static final int module_auth_img_auth_success = 0x7f0e015c;
    public static final int module_auth_img_choiceness_auth_white = 0x7f0e015d;
    public static final int module_auth_img_real_auth_bg = 0x7f0e015e;
    public static final int module_auth_img_real_auth_white = 0x7f0e015f;
    public static final int module_auth_img_real_bg = 0x7f0e0160;
    public static final int module_auth_img_real_flag = 0x7f0e0161;
    public static final int module_auth_img_real_label = 0x7f0e0162;
    public static final int module_auth_img_real_like = 0x7f0e0163;
    public static final int module_auth_img_real_msg = 0x7f0e0164;
    public static final int module_auth_img_rhombus_arrow = 0x7f0e0165;
    public static final int module_auth_img_title_choiceness_checked = 0x7f0e0166;
    public static final int module_auth_img_title_choiceness_uncheck = 0x7f0e0167;
    public static final int module_auth_img_title_real_checked = 0x7f0e0168;
    public static final int module_auth_img_title_real_uncheck = 0x7f0e0169;
    public static final int module_auth_img_upload_video = 0x7f0e016a;
    public static final int module_chat_img_bg_newer_rank_top = 0x7f0e016b;
    public static final int module_chat_img_empty_msg = 0x7f0e016c;
    public static final int module_dynamic_img_add_topic = 0x7f0e016d;
    public static final int module_dynamic_img_popup_bg = 0x7f0e016e;
    public static final int module_encounter_img_auth_lady = 0x7f0e016f;
    public static final int module_encounter_img_detail_bg = 0x7f0e0170;
    public static final int module_encounter_img_flag = 0x7f0e0171;
    public static final int module_encounter_img_location_create = 0x7f0e0172;
    public static final int module_encounter_img_main_bg = 0x7f0e0173;
    public static final int module_encounter_img_picture_add = 0x7f0e0174;
    public static final int module_encounter_img_play = 0x7f0e0175;
    public static final int module_encounter_img_warning = 0x7f0e0176;
    /**
     * module_login_ic_launcher and module_login_ic_launcher_round are separate constants from
     * ic_launcher and ic_launcher_round near the top. They are 0x7f0e0178 and 0x7f0e0179 against
     * 0x7f0e0040 and 0x7f0e0041, so a name is matched in full and never by suffix.
     */
    public static final int module_login_btn_back_light_gray = 0x7f0e0177;
    public static final int module_login_ic_launcher = 0x7f0e0178;
    public static final int module_login_ic_launcher_round = 0x7f0e0179;
    public static final int module_login_img_gender_lady = 0x7f0e017a;
    public static final int module_login_img_gender_lady_selected = 0x7f0e017b;
    public static final int module_login_img_gender_male = 0x7f0e017c;
    public static final int module_login_img_gender_male_selected = 0x7f0e017d;
    public static final int module_login_img_login_pwd = 0x7f0e017e;
    public static final int module_login_img_login_text = 0x7f0e017f;
    public static final int module_login_img_phone_code = 0x7f0e0180;
    public static final int module_login_img_refresh_black = 0x7f0e0181;
    public static final int module_login_img_register_bg = 0x7f0e0182;
    public static final int module_login_img_register_phone = 0x7f0e0183;
    public static final int module_user_img_bulb = 0x7f0e0184;
    public static final int module_user_img_customer = 0x7f0e0185;
    public static final int module_user_img_finger = 0x7f0e0186;
    public static final int module_user_img_gender_lady = 0x7f0e0187;
    public static final int module_user_img_gender_limit = 0x7f0e0188;
    public static final int module_user_img_gender_male = 0x7f0e0189;
    public static final int module_user_img_header_bg = 0x7f0e018a;
    public static final int module_user_img_location = 0x7f0e018b;
    public static final int module_user_img_one_key_tant = 0x7f0e018c;
    public static final int module_user_img_online = 0x7f0e018d;
    public static final int module_user_img_tips = 0x7f0e018e;
    public static final int module_user_img_vip_bg = 0x7f0e018f;
    public static final int module_user_img_wallet_bg = 0x7f0e0190;
    public static final int module_user_img_wechat_popup_bg = 0x7f0e0191;
    /**
     * The module_viper_ entries close the module_ block at 0x7f0e019c. The next value, 0x7f0e019d,
     * starts the mouth_ series.
     */
    public static final int module_viper_img_arc_bg = 0x7f0e0192;
    public static final int module_viper_img_auth_real = 0x7f0e0193;
    public static final int module_viper_img_customer = 0x7f0e0194;
    public static final int module_viper_img_dialog_unlock_chat = 0x7f0e0195;
    public static final int module_viper_img_dialog_wechat = 0x7f0e0196;
    public static final int module_viper_img_head_bg = 0x7f0e0197;
    public static final int module_viper_img_release_dyn = 0x7f0e0198;
    public static final int module_viper_img_vip_bg = 0x7f0e0199;
    public static final int module_viper_img_vip_privilege = 0x7f0e019a;
    public static final int module_viper_img_vip_privilege_bg = 0x7f0e019b;
    public static final int module_viper_img_wallet_bg = 0x7f0e019c;
    /**
     * The mouth_ series holds 24 entries, mouth_00 to mouth_23, from 0x7f0e019d to 0x7f0e01b4 (413
     * + 23 = 436). No mouth_24 exists. mouth_00 + 24 = 0x7f0e01b5 is right_00, so a frame count
     * taken from the down_ or up_ series would run into the next series here.
     */
    public static final int mouth_00 = 0x7f0e019d;
    public static final int mouth_01 = 0x7f0e019e;
    public static final int mouth_02 = 0x7f0e019f;
    public static final int mouth_03 = 0x7f0e01a0;
    public static final int mouth_04 = 0x7f0e01a1;
    public static final int mouth_05 = 0x7f0e01a2;
    public static final int mouth_06 = 0x7f0e01a3;
    public static final int mouth_07 = 0x7f0e01a4;
    public static final int mouth_08 = 0x7f0e01a5;
    public static final int mouth_09 = 0x7f0e01a6;
    public static final int mouth_10 = 0x7f0e01a7;
    public static final int mouth_11 = 0x7f0e01a8;
    public static final int mouth_12 = 0x7f0e01a9;
    public static final int mouth_13 = 0x7f0e01aa;
    public static final int mouth_14 = 0x7f0e01ab;
    public static final int mouth_15 = 0x7f0e01ac;
    public static final int mouth_16 = 0x7f0e01ad;
    public static final int mouth_17 = 0x7f0e01ae;
    public static final int mouth_18 = 0x7f0e01af;
    public static final int mouth_19 = 0x7f0e01b0;
    public static final int mouth_20 = 0x7f0e01b1;
    public static final int mouth_21 = 0x7f0e01b2;
    public static final int mouth_22 = 0x7f0e01b3;
    public static final int mouth_23 = 0x7f0e01b4;
    /**
     * The right_ series has 32 entries, from 0x7f0e01b5 to 0x7f0e01d4. right_n = right_00 + n for
     * n from 0 to 31. For example, right_00 + 31 = 437 + 31 = 468 = 0x1d4.
     */
    public static final int right_00 = 0x7f0e01b5;
    public static final int right_01 = 0x7f0e01b6;
    public static final int right_02 = 0x7f0e01b7;
    public static final int right_03 = 0x7f0e01b8;
    public static final int right_04 = 0x7f0e01b9;
    public static final int right_05 = 0x7f0e01ba;
    public static final int right_06 = 0x7f0e01bb;
    public static final int right_07 = 0x7f0e01bc;
    public static final int right_08 = 0x7f0e01bd;
    public static final int right_09 = 0x7f0e01be;
    public static final int right_10 = 0x7f0e01bf;
    public static final int right_11 = 0x7f0e01c0;
    public static final int right_12 = 0x7f0e01c1;
    public static final int right_13 = 0x7f0e01c2;
    public static final int right_14 = 0x7f0e01c3;
    public static final int right_15 = 0x7f0e01c4;
    public static final int right_16 = 0x7f0e01c5;
    public static final int right_17 = 0x7f0e01c6;
    public static final int right_18 = 0x7f0e01c7;
    public static final int right_19 = 0x7f0e01c8;
    public static final int right_20 = 0x7f0e01c9;
    public static final int right_21 = 0x7f0e01ca;
    public static final int right_22 = 0x7f0e01cb;
    public static final int right_23 = 0x7f0e01cc;
    public static final int right_24 = 0x7f0e01cd;
    public static final int right_25 = 0x7f0e01ce;
    public static final int right_26 = 0x7f0e01cf;
    public static final int right_27 = 0x7f0e01d0;
    public static final int right_28 = 0x7f0e01d1;
    public static final int right_29 = 0x7f0e01d2;
    public static final int right_30 = 0x7f0e01d3;
    public static final int right_31 = 0x7f0e01d4;
    /**
     * The up_ series is the last run, 32 entries from 0x7f0e01d5 to 0x7f0e01f4 (469 to 500). up_n
     * = up_00 + n holds for n from 0 to 31. Nothing follows up_31 in this class.
     */
    public static final int up_00 = 0x7f0e01d5;
    public static final int up_01 = 0x7f0e01d6;
    public static final int up_02 = 0x7f0e01d7;
    public static final int up_03 = 0x7f0e01d8;
    public static final int up_04 = 0x7f0e01d9;
    public static final int up_05 = 0x7f0e01da;
    public static final int up_06 = 0x7f0e01db;
    public static final int up_07 = 0x7f0e01dc;
    public static final int up_08 = 0x7f0e01dd;
    public static final int up_09 = 0x7f0e01de;
    public static final int up_10 = 0x7f0e01df;
    public static final int up_11 = 0x7f0e01e0;
    public static final int up_12 = 0x7f0e01e1;
    public static final int up_13 = 0x7f0e01e2;
    public static final int up_14 = 0x7f0e01e3;
    public static final int up_15 = 0x7f0e01e4;
    public static final int up_16 = 0x7f0e01e5;
    public static final int up_17 = 0x7f0e01e6;
    public static final int up_18 = 0x7f0e01e7;
    public static final int up_19 = 0x7f0e01e8;
    public static final int up_20 = 0x7f0e01e9;
    public static final int up_21 = 0x7f0e01ea;
    public static final int up_22 = 0x7f0e01eb;
    public static final int up_23 = 0x7f0e01ec;
    public static final int up_24 = 0x7f0e01ed;
    public static final int up_25 = 0x7f0e01ee;
    public static final int up_26 = 0x7f0e01ef;
    public static final int up_27 = 0x7f0e01f0;
    public static final int up_28 = 0x7f0e01f1;
    public static final int up_29 = 0x7f0e01f2;
    public static final int up_30 = 0x7f0e01f3;
    /**
     * This is the highest value, 0x7f0e01f4, with low 16 bits equal to 500, so the class holds 501
     * constants. Every value's top byte is 0x7f, so the int sign bit is clear and each constant is
     * positive. None of them is zero or negative, so zero or a negative number can never be
     * mistaken for one of these entries.
     */
    public static final int up_31 = 0x7f0e01f4;

    /**
     * A private constructor with an empty body stops other classes from creating instances.
     * Together with final on the class, the only use left is reading the static constants.
     */
    private R$mipmap() {
    }
}
