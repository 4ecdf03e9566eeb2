/*
 * Holds integer IDs for the app's mipmap image resources, one public static final int per image,
 * so layouts and code can name an image by a constant instead of a raw number. Most fields are set
 * inline, so they are compile-time constants that javac copies into any class that reads them.
 * ic_vip, module_viper_img_dialog_wechat and module_viper_img_release_dyn get their values in the
 * static block instead and are read from this class once it is initialized. The private
 * constructor leaves only the static fields. Field names run in alphabetical order, and the IDs
 * rise with them.
 */
package com.evvonix.cptant.viper;

/**
 * Each value must equal the ID that the packaged resource table gives the image of the same name,
 * and nothing here checks that pairing. A value changed by hand would make a lookup return a
 * different image, or throw Resources.NotFoundException if no resource has that ID.
 */
public final class R$mipmap {
    /**
     * Every value here has the high half 0x7f0e. In Android's resource ID layout the top byte 0x7f
     * marks the app's own package and the next byte marks the resource type, so a value outside
     * that range would point at another type or package.
     */
    public static final int box_agreement_checked = 0x7f0e0000;
    public static final int box_agreement_unchecked = 0x7f0e0001;
    public static final int btn_back = 0x7f0e0002;
    /**
     * The values are not consecutive: btn_back is 0x7f0e0002 and the next field, ic_im_notify, is
     * 0x7f0e003f, so no code can get one ID by adding an offset to another.
     */
    public static final int ic_im_notify = 0x7f0e003f;
    public static final int ic_launcher = 0x7f0e0040;
    public static final int ic_launcher_round = 0x7f0e0041;
    public static final int ic_logo_version = 0x7f0e0042;
    /**
     * ic_vip has no initializer and is set to 0x7f0e0044 in the static block, so it is a blank
     * final rather than a constant variable. It cannot appear as a switch case label or an
     * annotation value, and other classes read it at run time instead of having the number copied
     * into them.
     */
    public static final int ic_vip;
    /**
     * img_add is 0x7f0e0066 while ic_vip is 0x7f0e0044, another jump in the sequence; the order by
     * name still holds across it.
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
    /**
     * img_hot_min is 0x7f0e00ba, two above img_greet_min at 0x7f0e00b8, so even inside the img_
     * run neighbouring fields need not differ by one.
     */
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
     * The four img_upload_avatar_def IDs run from 0x7f0e0112 to 0x7f0e0115, and the four
     * img_upload_male_def IDs run from 0x7f0e0117 to 0x7f0e011a. img_upload_bg sits at 0x7f0e0116
     * between them because placement follows name order. Code that picks one of the eight by index
     * has to index an array of these constants rather than add to a def1 value.
     */
    public static final int img_upload_avatar_def1 = 0x7f0e0112;
    public static final int img_upload_avatar_def2 = 0x7f0e0113;
    public static final int img_upload_avatar_def3 = 0x7f0e0114;
    public static final int img_upload_avatar_def4 = 0x7f0e0115;
    public static final int img_upload_bg = 0x7f0e0116;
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
    /**
     * img_vip (0x7f0e012b) and ic_vip (0x7f0e0044) are separate resources with different IDs, so
     * neither can stand in for the other.
     */
    public static final int img_vip = 0x7f0e012b;
    public static final int img_vip_bg = 0x7f0e012c;
    public static final int img_visible_min = 0x7f0e012d;
    public static final int img_waring_point = 0x7f0e012e;
    public static final int img_wechat = 0x7f0e012f;
    public static final int img_wx_check_btn = 0x7f0e0130;
    public static final int img_wx_logo_red = 0x7f0e0131;
    /**
     * The module_viper_ fields start at 0x7f0e0192, well above img_wx_logo_red at 0x7f0e0131, and
     * keep the same 0x7f0e high half as every other field in the class.
     */
    public static final int module_viper_img_arc_bg = 0x7f0e0192;
    public static final int module_viper_img_auth_real = 0x7f0e0193;
    public static final int module_viper_img_customer = 0x7f0e0194;
    public static final int module_viper_img_dialog_unlock_chat = 0x7f0e0195;
    /**
     * Like ic_vip, this field is assigned only in the static block. It gets 0x7f0e0196 there, the
     * value between its neighbours 0x7f0e0195 and 0x7f0e0197.
     */
    public static final int module_viper_img_dialog_wechat;
    public static final int module_viper_img_head_bg = 0x7f0e0197;
    /**
     * This is also a blank final, set to 0x7f0e0198 in the static block, between
     * module_viper_img_head_bg and module_viper_img_vip_bg.
     */
    public static final int module_viper_img_release_dyn;
    public static final int module_viper_img_vip_bg = 0x7f0e0199;
    public static final int module_viper_img_vip_privilege = 0x7f0e019a;
    public static final int module_viper_img_vip_privilege_bg = 0x7f0e019b;
    /**
     * At 0x7f0e019c this is the highest ID in the class.
     */
    public static final int module_viper_img_wallet_bg = 0x7f0e019c;

    static {
        // Runs once, when the class is first initialized. The compiler rejects the class unless
        // each of the three blank finals is assigned exactly once here, so they keep these values
        // for the life of the class.
        ic_vip = 0x7f0e0044;
        module_viper_img_dialog_wechat = 0x7f0e0196;
        module_viper_img_release_dyn = 0x7f0e0198;
    }

    /**
     * Private and empty, so no code outside the class can create an instance; every member is
     * static.
     */
    private R$mipmap() {
    }
}
