/*
 * Holds int constants in the Android resource-id form as static fields of a final class that can't
 * be instantiated, so it has no state or behavior and serves only as a namespace of names mapped
 * to numbers. Each field is a compile-time constant, so the Java compiler copies its value into
 * any class that reads it rather than looking it up at run time. The names run in character-code
 * order and the values rise with them, which makes a name easy to find from a value seen in a log.
 */
package com.evvonix.cptant.chat;

/**
 * The dollar sign is an ordinary Java identifier character, so source code names this class R$id.
 * Declaring it final stops subclassing, and since every member is static, nothing here needs an
 * instance.
 */
public final class R$id {
    /**
     * Every value in this class has the upper sixteen bits 0x7f0a and differs only in the low
     * sixteen bits. The top byte 0x7f keeps each value below 0x80000000, so all are positive ints.
     * Logs and debuggers often print them in decimal: 0x7f0a0001 is 127 × 16777216 + 10 × 65536 +
     * 1 = 2131361793.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * Names are ordered by raw character code, not by a case-blind alphabet, and the values rise
     * along that order. BOTTOM_START (0x7f0a0002) comes before
     * BaseQuickAdapter_databinding_support (0x7f0a0003) because 'O' (0x4F) is below 'a' (0x61),
     * even though a case-blind sort would put them the other way round.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;
    /**
     * A static final int with a constant initializer is inlined by javac into every class that
     * reads it. A value changed here reaches a caller only after that caller is recompiled, so a
     * partial rebuild can leave two classes disagreeing on one name.
     */
    public static final int CropOverlayView = 0x7f0a0008;
    public static final int CropProgressBar = 0x7f0a0009;
    public static final int FixedBehind = 0x7f0a000b;
    public static final int FixedFront = 0x7f0a000c;
    public static final int ImageView_image = 0x7f0a000d;
    public static final int MatchLayout = 0x7f0a000f;
    /**
     * All of these fields are constant expressions, so they can be used as case labels in a
     * switch. If two fields ever shared a value, a switch that used both as labels would fail to
     * compile with a duplicate-label error.
     */
    public static final int NO_DEBUG = 0x7f0a0010;
    public static final int SHOW_ALL = 0x7f0a0012;
    public static final int SHOW_PATH = 0x7f0a0013;
    public static final int SHOW_PROGRESS = 0x7f0a0014;
    /**
     * Java names are case-sensitive, so Scale (0x7f0a0016) and the lowercase scale further down
     * (0x7f0a0464) are separate constants with different values. Writing one where the other was
     * meant still compiles, but it refers to a different number.
     */
    public static final int Scale = 0x7f0a0016;
    /**
     * TOP_END and TOP_START come before Translate because 'O' (0x4F) is below 'r' (0x72). For the
     * same reason, Translate at 0x7f0a0019 closes the uppercase run.
     */
    public static final int TOP_END = 0x7f0a0017;
    public static final int TOP_START = 0x7f0a0018;
    public static final int Translate = 0x7f0a0019;
    /**
     * accelerate opens the lowercase run at 0x7f0a001a, directly after Translate at 0x7f0a0019,
     * because the code of every uppercase letter is below that of every lowercase letter.
     */
    public static final int accelerate = 0x7f0a001a;
    public static final int accessibility_action_clickable_span = 0x7f0a001b;
    /**
     * The thirty-two accessibility_custom_action fields follow string order, not numeric order. _0
     * is 0x7f0a001c and _1 is 0x7f0a001d, then _10 through _19 take 0x7f0a001e to 0x7f0a0027
     * before _2 lands at 0x7f0a0028. A loop that computes the value for index n as the value of _0
     * plus n would get the wrong constant from n = 2 on.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a001c;
    public static final int accessibility_custom_action_1 = 0x7f0a001d;
    public static final int accessibility_custom_action_10 = 0x7f0a001e;
    public static final int accessibility_custom_action_11 = 0x7f0a001f;
    public static final int accessibility_custom_action_12 = 0x7f0a0020;
    public static final int accessibility_custom_action_13 = 0x7f0a0021;
    public static final int accessibility_custom_action_14 = 0x7f0a0022;
    public static final int accessibility_custom_action_15 = 0x7f0a0023;
    public static final int accessibility_custom_action_16 = 0x7f0a0024;
    public static final int accessibility_custom_action_17 = 0x7f0a0025;
    public static final int accessibility_custom_action_18 = 0x7f0a0026;
    public static final int accessibility_custom_action_19 = 0x7f0a0027;
    /**
     * Worked check of the order: _19 is 0x7f0a0027, so _2 follows at 0x7f0a0028 and _20 at
     * 0x7f0a0029. "_2" sorts before "_20" because it is a prefix of it.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0028;
    public static final int accessibility_custom_action_20 = 0x7f0a0029;
    public static final int accessibility_custom_action_21 = 0x7f0a002a;
    public static final int accessibility_custom_action_22 = 0x7f0a002b;
    public static final int accessibility_custom_action_23 = 0x7f0a002c;
    public static final int accessibility_custom_action_24 = 0x7f0a002d;
    public static final int accessibility_custom_action_25 = 0x7f0a002e;
    public static final int accessibility_custom_action_26 = 0x7f0a002f;
    public static final int accessibility_custom_action_27 = 0x7f0a0030;
    public static final int accessibility_custom_action_28 = 0x7f0a0031;
    public static final int accessibility_custom_action_29 = 0x7f0a0032;
    public static final int accessibility_custom_action_3 = 0x7f0a0033;
    public static final int accessibility_custom_action_30 = 0x7f0a0034;
    public static final int accessibility_custom_action_31 = 0x7f0a0035;
    public static final int accessibility_custom_action_4 = 0x7f0a0036;
    public static final int accessibility_custom_action_5 = 0x7f0a0037;
    public static final int accessibility_custom_action_6 = 0x7f0a0038;
    public static final int accessibility_custom_action_7 = 0x7f0a0039;
    public static final int accessibility_custom_action_8 = 0x7f0a003a;
    /**
     * _9 at 0x7f0a003b ends the series because '9' is the highest digit. The last numeric index,
     * _31, sits at 0x7f0a0035, well before it.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a003b;
    /**
     * This group shows how prefixes and separators sort. action (0x7f0a003c) comes before action0
     * (0x7f0a003d), which comes before actionDown (0x7f0a003e), since '0' (0x30) is below 'D'
     * (0x44). The underscore forms begin at action_bar (0x7f0a0041, decimal 2131361857), because
     * '_' (0x5F) is above 'U' (0x55).
     */
    public static final int action = 0x7f0a003c;
    public static final int action0 = 0x7f0a003d;
    public static final int actionDown = 0x7f0a003e;
    public static final int actionDownUp = 0x7f0a003f;
    public static final int actionUp = 0x7f0a0040;
    public static final int action_bar = 0x7f0a0041;
    public static final int action_bar_activity_content = 0x7f0a0042;
    public static final int action_bar_container = 0x7f0a0043;
    public static final int action_bar_root = 0x7f0a0044;
    public static final int action_bar_spinner = 0x7f0a0045;
    public static final int action_bar_subtitle = 0x7f0a0046;
    public static final int action_bar_title = 0x7f0a0047;
    public static final int action_bg = 0x7f0a0048;
    public static final int action_container = 0x7f0a0049;
    public static final int action_context_bar = 0x7f0a004a;
    public static final int action_divider = 0x7f0a004b;
    public static final int action_icon = 0x7f0a004c;
    public static final int action_image = 0x7f0a004d;
    public static final int action_menu_divider = 0x7f0a004e;
    public static final int action_menu_presenter = 0x7f0a004f;
    public static final int action_mode_bar = 0x7f0a0050;
    public static final int action_mode_bar_stub = 0x7f0a0051;
    public static final int action_mode_close_button = 0x7f0a0052;
    public static final int action_text = 0x7f0a0053;
    /**
     * actions (0x7f0a005b) follows action_text (0x7f0a0053) and the rest of the action_ group,
     * because 's' (0x73) is above '_' (0x5F).
     */
    public static final int actions = 0x7f0a005b;
    public static final int activity_chooser_view_content = 0x7f0a005c;
    public static final int add = 0x7f0a005d;
    public static final int alertTitle = 0x7f0a005f;
    public static final int aligned = 0x7f0a0060;
    public static final int allStates = 0x7f0a0062;
    public static final int allsize_textview = 0x7f0a0063;
    public static final int always = 0x7f0a0064;
    public static final int animateToEnd = 0x7f0a0066;
    public static final int animateToStart = 0x7f0a0067;
    public static final int animation = 0x7f0a0068;
    public static final int antiClockwise = 0x7f0a0069;
    public static final int anticipate = 0x7f0a006a;
    public static final int appsize_textview = 0x7f0a006c;
    public static final int arc = 0x7f0a006d;
    public static final int arrow_image = 0x7f0a006f;
    public static final int asConfigured = 0x7f0a0070;
    public static final int async = 0x7f0a0071;
    public static final int auto = 0x7f0a0074;
    public static final int autoComplete = 0x7f0a0075;
    public static final int autoCompleteToEnd = 0x7f0a0076;
    public static final int autoCompleteToStart = 0x7f0a0077;
    public static final int automatic = 0x7f0a0078;
    /**
     * avatar and avatarMine are adjacent values, 0x7f0a0079 and 0x7f0a007a, since a shorter name
     * that is a prefix of a longer one sorts first.
     */
    public static final int avatar = 0x7f0a0079;
    public static final int avatarMine = 0x7f0a007a;
    public static final int back = 0x7f0a007c;
    public static final int banner_data_key = 0x7f0a007e;
    public static final int banner_pos_key = 0x7f0a007f;
    public static final int barrier = 0x7f0a0080;
    public static final int barrier_view = 0x7f0a0081;
    public static final int baseRoot = 0x7f0a0082;
    public static final int base_popup_content_root = 0x7f0a0083;
    public static final int baseline = 0x7f0a0084;
    public static final int beginning = 0x7f0a0087;
    public static final int bestChoice = 0x7f0a0088;
    public static final int blocking = 0x7f0a008a;
    public static final int bottom = 0x7f0a008b;
    public static final int bottom_arrow = 0x7f0a008c;
    public static final int bottom_container = 0x7f0a008d;
    public static final int bottom_line = 0x7f0a0090;
    public static final int bottom_nar_bar = 0x7f0a0091;
    public static final int bottom_progress = 0x7f0a0092;
    public static final int bounce = 0x7f0a0093;
    /**
     * The camel-case names btnCheck and btnOk (0x7f0a0097, 0x7f0a0098) come before the btn_ group
     * because 'C' and 'O' are below '_'. The two spellings are unrelated constants, so the
     * separator in a name must be matched exactly.
     */
    public static final int btnCheck = 0x7f0a0097;
    public static final int btnOk = 0x7f0a0098;
    public static final int btn_add_more = 0x7f0a0099;
    public static final int btn_album = 0x7f0a009b;
    public static final int btn_audio = 0x7f0a009c;
    public static final int btn_back = 0x7f0a009e;
    public static final int btn_cancel = 0x7f0a00a1;
    public static final int btn_clear = 0x7f0a00a3;
    public static final int btn_close = 0x7f0a00a4;
    public static final int btn_commit = 0x7f0a00a9;
    public static final int btn_confirm = 0x7f0a00ab;
    public static final int btn_delete = 0x7f0a00ad;
    public static final int btn_dismiss = 0x7f0a00ae;
    public static final int btn_emoji = 0x7f0a00af;
    public static final int btn_more = 0x7f0a00bb;
    public static final int btn_negative = 0x7f0a00bc;
    public static final int btn_open = 0x7f0a00c0;
    public static final int btn_positive = 0x7f0a00c4;
    public static final int btn_record = 0x7f0a00c7;
    public static final int btn_right = 0x7f0a00cd;
    public static final int btn_right_text = 0x7f0a00ce;
    public static final int btn_update = 0x7f0a00d7;
    public static final int btn_view = 0x7f0a00d9;
    public static final int buttonPanel = 0x7f0a00dc;
    public static final int callMeasure = 0x7f0a00de;
    public static final int cancel = 0x7f0a00df;
    public static final int cancelBtn = 0x7f0a00e0;
    public static final int cancel_action = 0x7f0a00e1;
    public static final int cancel_bg = 0x7f0a00e2;
    public static final int cancel_button = 0x7f0a00e3;
    public static final int cancel_imageview = 0x7f0a00e4;
    public static final int carryVelocity = 0x7f0a00e5;
    public static final int cav_icon = 0x7f0a00e8;
    public static final int cb_original = 0x7f0a00ea;
    public static final int center = 0x7f0a00eb;
    public static final int center_container = 0x7f0a00ec;
    public static final int chain = 0x7f0a00ef;
    public static final int chain2 = 0x7f0a00f0;
    /**
     * chatView is 0x7f0a00f2, decimal 2131362034. It precedes every chat_ name because 'V' (0x56)
     * is below '_' (0x5F).
     */
    public static final int chatView = 0x7f0a00f2;
    public static final int chat_message_action_item = 0x7f0a00f3;
    public static final int chat_message_action_item_btn = 0x7f0a00f4;
    public static final int chat_message_actions_panel = 0x7f0a00f5;
    public static final int chat_message_edit_input = 0x7f0a00f6;
    public static final int chat_message_emoji_view = 0x7f0a00f7;
    public static final int chat_message_input_container = 0x7f0a00f8;
    public static final int chat_message_input_et = 0x7f0a00f9;
    public static final int chat_message_input_layout = 0x7f0a00fa;
    public static final int chat_view_body = 0x7f0a00fb;
    public static final int chat_view_body_bottom = 0x7f0a00fc;
    public static final int chat_view_body_top = 0x7f0a00fd;
    public static final int chat_view_bottom = 0x7f0a00fe;
    public static final int chat_view_title = 0x7f0a00ff;
    /**
     * checkbox is the first value here whose low part needs more than one byte: 0x7f0a0100,
     * decimal 2131362048.
     */
    public static final int checkbox = 0x7f0a0100;
    public static final int checked = 0x7f0a0101;
    /**
     * chip, chip1, chip2, chip3 and chip_group run 0x7f0a0103 to 0x7f0a0107. Digits (0x30–0x39)
     * sort below '_', so the numbered forms sit between the bare name and the underscore form.
     */
    public static final int chip = 0x7f0a0103;
    public static final int chip1 = 0x7f0a0104;
    public static final int chip2 = 0x7f0a0105;
    public static final int chip3 = 0x7f0a0106;
    public static final int chip_group = 0x7f0a0107;
    public static final int chronometer = 0x7f0a010a;
    public static final int circle_center = 0x7f0a010b;
    public static final int cl_bg = 0x7f0a0123;
    public static final int cl_black = 0x7f0a0125;
    public static final int cl_camera = 0x7f0a0127;
    public static final int cl_card = 0x7f0a0128;
    public static final int cl_clear = 0x7f0a012b;
    public static final int cl_content = 0x7f0a012e;
    public static final int cl_hide = 0x7f0a0140;
    public static final int cl_images = 0x7f0a0143;
    public static final int cl_location_city = 0x7f0a0148;
    public static final int cl_location_none = 0x7f0a0149;
    public static final int cl_remark = 0x7f0a0161;
    public static final int cl_report = 0x7f0a0163;
    public static final int cl_root = 0x7f0a0165;
    public static final int cl_title = 0x7f0a016e;
    public static final int cl_user = 0x7f0a0172;
    public static final int clear_text = 0x7f0a017a;
    public static final int clockwise = 0x7f0a017d;
    public static final int closest = 0x7f0a017e;
    public static final int collapseActionView = 0x7f0a0180;
    public static final int column = 0x7f0a0181;
    public static final int column_reverse = 0x7f0a0182;
    public static final int common_body_layout = 0x7f0a0183;
    public static final int common_body_recyclerview = 0x7f0a0184;
    public static final int common_bottom_layout = 0x7f0a0185;
    public static final int common_header_layout = 0x7f0a0186;
    public static final int complete_container = 0x7f0a0187;
    public static final int compress = 0x7f0a0188;
    public static final int confirm_button = 0x7f0a0189;
    public static final int constraint = 0x7f0a018a;
    public static final int contact_arrow_icon = 0x7f0a018b;
    public static final int contact_header = 0x7f0a018c;
    public static final int contact_list = 0x7f0a018d;
    public static final int contact_name = 0x7f0a018e;
    public static final int container = 0x7f0a018f;
    public static final int content = 0x7f0a0191;
    public static final int contentPanel = 0x7f0a0192;
    public static final int content_dialog = 0x7f0a0193;
    public static final int content_layout = 0x7f0a0194;
    public static final int content_textview = 0x7f0a0198;
    public static final int contiguous = 0x7f0a0199;
    public static final int continuousVelocity = 0x7f0a019a;
    public static final int controls_shadow = 0x7f0a019b;
    public static final int controls_wrapper = 0x7f0a019c;
    public static final int coordinator = 0x7f0a019d;
    public static final int cos = 0x7f0a019e;
    public static final int counterclockwise = 0x7f0a01a0;
    public static final int cropImageView = 0x7f0a01a1;
    public static final int curr_time = 0x7f0a01a2;
    public static final int currentState = 0x7f0a01a3;
    public static final int custom = 0x7f0a01a4;
    public static final int customPanel = 0x7f0a01a5;
    public static final int cut = 0x7f0a01a7;
    public static final int dataBinding = 0x7f0a01a8;
    public static final int date_picker_actions = 0x7f0a01a9;
    public static final int decelerate = 0x7f0a01aa;
    public static final int decelerateAndComplete = 0x7f0a01ab;
    public static final int decor_content_parent = 0x7f0a01ac;
    public static final int default_activity_button = 0x7f0a01ad;
    public static final int deltaRelative = 0x7f0a01ae;
    public static final int design_bottom_sheet = 0x7f0a01b0;
    public static final int design_menu_item_action_area = 0x7f0a01b1;
    public static final int design_menu_item_action_area_stub = 0x7f0a01b2;
    public static final int design_menu_item_text = 0x7f0a01b3;
    public static final int design_navigation_view = 0x7f0a01b4;
    public static final int dialog_button = 0x7f0a01be;
    public static final int dialog_content_ll = 0x7f0a01bf;
    public static final int disableHome = 0x7f0a01c3;
    public static final int discussion_avatar = 0x7f0a01c7;
    public static final int disjoint = 0x7f0a01c9;
    public static final int display_name = 0x7f0a01ca;
    public static final int display_size = 0x7f0a01cb;
    public static final int divider = 0x7f0a01cc;
    public static final int download_info_progress = 0x7f0a01cf;
    public static final int dpv_day = 0x7f0a01d0;
    public static final int dpv_hour = 0x7f0a01d1;
    public static final int dpv_minute = 0x7f0a01d2;
    public static final int dpv_month = 0x7f0a01d3;
    public static final int dpv_year = 0x7f0a01d4;
    public static final int dragAnticlockwise = 0x7f0a01d5;
    public static final int dragClockwise = 0x7f0a01d6;
    public static final int dragDown = 0x7f0a01d7;
    public static final int dragEnd = 0x7f0a01d8;
    public static final int dragLeft = 0x7f0a01d9;
    public static final int dragRight = 0x7f0a01da;
    public static final int dragStart = 0x7f0a01db;
    public static final int dragUp = 0x7f0a01dc;
    public static final int dropdown_menu = 0x7f0a01dd;
    public static final int duration = 0x7f0a01de;
    public static final int easeIn = 0x7f0a01df;
    public static final int easeInOut = 0x7f0a01e0;
    public static final int easeOut = 0x7f0a01e1;
    public static final int east = 0x7f0a01e2;
    public static final int edit_layout = 0x7f0a01e3;
    public static final int edit_query = 0x7f0a01e4;
    public static final int edit_text = 0x7f0a01e5;
    public static final int elastic = 0x7f0a01ea;
    public static final int emoj_tab_view_container = 0x7f0a01eb;
    public static final int emojiLayout = 0x7f0a01ec;
    public static final int emoji_send_tv = 0x7f0a01ed;
    public static final int emoji_tab_view = 0x7f0a01ee;
    public static final int empty_ll = 0x7f0a01f0;
    public static final int empty_text_view = 0x7f0a01f1;
    public static final int empty_view = 0x7f0a01f2;
    public static final int enable_service_text = 0x7f0a01f3;
    public static final int end = 0x7f0a01f5;
    public static final int endToStart = 0x7f0a01f6;
    public static final int end_padder = 0x7f0a01f7;
    public static final int etSearch = 0x7f0a01fa;
    public static final int et_content = 0x7f0a01fd;
    /**
     * expand is 0x7f0a020d, decimal 2131362317. Use such decimal values to match a logged number
     * back to a name.
     */
    public static final int expand = 0x7f0a020d;
    public static final int expand_activities_button = 0x7f0a020e;
    public static final int expanded_menu = 0x7f0a020f;
    public static final int fade = 0x7f0a0210;
    public static final int file_progress_fl = 0x7f0a0211;
    public static final int file_type_iv = 0x7f0a0212;
    public static final int fill = 0x7f0a0213;
    public static final int filled = 0x7f0a0216;
    public static final int first_image = 0x7f0a0217;
    public static final int fixed = 0x7f0a0219;
    public static final int fl_avatar = 0x7f0a021a;
    public static final int fl_card = 0x7f0a021c;
    public static final int fl_iv_avatar = 0x7f0a021f;
    public static final int flex_end = 0x7f0a0222;
    public static final int flex_start = 0x7f0a0223;
    public static final int flip = 0x7f0a0224;
    public static final int floating = 0x7f0a0225;
    public static final int folder_list = 0x7f0a0227;
    public static final int forever = 0x7f0a0228;
    public static final int fragment_container = 0x7f0a022a;
    public static final int fragment_container_view_tag = 0x7f0a022b;
    public static final int from_avatar = 0x7f0a022d;
    public static final int frost = 0x7f0a022f;
    public static final int fullscreen = 0x7f0a0230;
    public static final int ghost_view = 0x7f0a0235;
    public static final int ghost_view_holder = 0x7f0a0236;
    public static final int glide_custom_view_target_tag = 0x7f0a0239;
    public static final int gone = 0x7f0a023a;
    public static final int group_divider = 0x7f0a023e;
    public static final int gtv_city = 0x7f0a0241;
    public static final int gtv_content = 0x7f0a0242;
    public static final int gtv_none = 0x7f0a0243;
    public static final int guideline = 0x7f0a0244;
    public static final int hardware = 0x7f0a0245;
    public static final int header_title = 0x7f0a0246;
    public static final int hms_message_text = 0x7f0a0248;
    public static final int hms_progress_bar = 0x7f0a0249;
    public static final int hms_progress_text = 0x7f0a024a;
    public static final int home = 0x7f0a024c;
    public static final int homeAsUp = 0x7f0a024d;
    public static final int honorRequest = 0x7f0a024e;
    public static final int horizontal = 0x7f0a0251;
    public static final int horizontal_only = 0x7f0a0252;
    public static final int icon = 0x7f0a0254;
    public static final int icon_group = 0x7f0a0255;
    public static final int ifRoom = 0x7f0a0256;
    public static final int ignore = 0x7f0a0257;
    public static final int ignoreRequest = 0x7f0a0258;
    public static final int image = 0x7f0a0259;
    public static final int image1 = 0x7f0a025a;
    public static final int image2 = 0x7f0a025b;
    public static final int image4 = 0x7f0a025d;
    public static final int image_left = 0x7f0a0261;
    public static final int image_view = 0x7f0a0265;
    public static final int image_view_crop = 0x7f0a0266;
    public static final int image_view_logo = 0x7f0a0267;
    public static final int image_view_state_aspect_ratio = 0x7f0a0268;
    public static final int image_view_state_rotate = 0x7f0a0269;
    public static final int image_view_state_scale = 0x7f0a026a;
    public static final int immediateStop = 0x7f0a026b;
    public static final int immersion_fits_layout_overlap = 0x7f0a026c;
    public static final int immersion_navigation_bar_view = 0x7f0a026d;
    public static final int immersion_status_bar_view = 0x7f0a026e;
    public static final int included = 0x7f0a026f;
    public static final int indicator_container = 0x7f0a0270;
    public static final int info = 0x7f0a0272;
    public static final int inputView = 0x7f0a0274;
    public static final int invisible = 0x7f0a0277;
    public static final int inward = 0x7f0a027a;
    public static final int italic = 0x7f0a027b;
    /**
     * item1, item1Btn, item2, item2Btn, item3 and item4 climb from 0x7f0a027c to 0x7f0a0281.
     * item1Btn fits between item1 and item2 because 'B' is compared against the end of item1 and
     * '1' is below '2'.
     */
    public static final int item1 = 0x7f0a027c;
    public static final int item1Btn = 0x7f0a027d;
    public static final int item2 = 0x7f0a027e;
    public static final int item2Btn = 0x7f0a027f;
    public static final int item3 = 0x7f0a0280;
    public static final int item4 = 0x7f0a0281;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0286;
    /**
     * Names such as ivBack (0x7f0a0288) and iv_back (0x7f0a029e), or tvCancel and tv_cancel
     * further down, are distinct constants with distinct values. Picking the wrong spelling
     * compiles without complaint but names a different id.
     */
    public static final int ivAdd = 0x7f0a0287;
    public static final int ivBack = 0x7f0a0288;
    public static final int ivClear = 0x7f0a0289;
    public static final int ivEditor = 0x7f0a028a;
    public static final int ivEmoji = 0x7f0a028b;
    public static final int ivEmpty = 0x7f0a028c;
    public static final int ivImage = 0x7f0a028d;
    public static final int ivPicture = 0x7f0a028e;
    public static final int ivPlay = 0x7f0a028f;
    public static final int ivStatus = 0x7f0a0290;
    public static final int iv_action = 0x7f0a0291;
    public static final int iv_alipay_box = 0x7f0a0292;
    public static final int iv_arrow = 0x7f0a0293;
    public static final int iv_avatar = 0x7f0a0297;
    public static final int iv_back = 0x7f0a029e;
    public static final int iv_battery = 0x7f0a029f;
    public static final int iv_bg = 0x7f0a02a0;
    public static final int iv_blur = 0x7f0a02a1;
    public static final int iv_camera = 0x7f0a02a4;
    public static final int iv_clear = 0x7f0a02ac;
    public static final int iv_close = 0x7f0a02ad;
    public static final int iv_customer = 0x7f0a02b0;
    public static final int iv_delete = 0x7f0a02b1;
    public static final int iv_dyn_img = 0x7f0a02b5;
    public static final int iv_flag = 0x7f0a02c1;
    public static final int iv_gender = 0x7f0a02c3;
    public static final int iv_gift = 0x7f0a02c5;
    public static final int iv_icon = 0x7f0a02c9;
    public static final int iv_image = 0x7f0a02ca;
    public static final int iv_loading = 0x7f0a02cc;
    public static final int iv_location = 0x7f0a02cd;
    public static final int iv_mark = 0x7f0a02d0;
    public static final int iv_more_btn = 0x7f0a02d2;
    public static final int iv_not_human = 0x7f0a02d5;
    public static final int iv_ok = 0x7f0a02d6;
    public static final int iv_online = 0x7f0a02d7;
    public static final int iv_photo = 0x7f0a02da;
    public static final int iv_play = 0x7f0a02e1;
    public static final int iv_play_back = 0x7f0a02e2;
    public static final int iv_play_fast = 0x7f0a02e4;
    public static final int iv_play_video = 0x7f0a02e5;
    public static final int iv_refresh = 0x7f0a02eb;
    public static final int iv_replay = 0x7f0a02ec;
    public static final int iv_reply_close = 0x7f0a02ed;
    public static final int iv_search = 0x7f0a02ee;
    public static final int iv_state = 0x7f0a02f1;
    public static final int iv_thumb = 0x7f0a02f4;
    public static final int iv_together = 0x7f0a02f7;
    public static final int iv_triangle = 0x7f0a02f8;
    public static final int iv_vip = 0x7f0a02fc;
    public static final int jumpToEnd = 0x7f0a0303;
    public static final int jumpToStart = 0x7f0a0304;
    public static final int labeled = 0x7f0a0306;
    public static final int layout = 0x7f0a0307;
    public static final int layout_aspect_ratio = 0x7f0a0309;
    public static final int layout_rotate_wheel = 0x7f0a030a;
    public static final int layout_scale_wheel = 0x7f0a030b;
    public static final int layout_scr_bottom = 0x7f0a030c;
    public static final int left = 0x7f0a030d;
    public static final int leftToRight = 0x7f0a030e;
    public static final int left_btn = 0x7f0a030f;
    /**
     * line, line1, line3 and line_bottom take 0x7f0a0313, 0x7f0a0314, 0x7f0a0316 and 0x7f0a031c,
     * so the numbers after a name need not run one apart.
     */
    public static final int line = 0x7f0a0313;
    public static final int line1 = 0x7f0a0314;
    public static final int line3 = 0x7f0a0316;
    public static final int line_bottom = 0x7f0a031c;
    public static final int line_divide = 0x7f0a031d;
    public static final int linear = 0x7f0a031e;
    public static final int listMode = 0x7f0a0320;
    public static final int list_dialog_content_tv = 0x7f0a0321;
    public static final int list_dialog_item_rl = 0x7f0a0322;
    public static final int list_item = 0x7f0a0323;
    public static final int llGroup = 0x7f0a032d;
    public static final int ll_code_content = 0x7f0a032e;
    public static final int ll_play_menu = 0x7f0a0334;
    public static final int llyEmpty = 0x7f0a0337;
    public static final int llyMessage = 0x7f0a0338;
    public static final int llyReply = 0x7f0a0339;
    public static final int load_more_load_complete_view = 0x7f0a033a;
    public static final int load_more_load_end_view = 0x7f0a033b;
    public static final int load_more_load_fail_view = 0x7f0a033c;
    public static final int load_more_loading_view = 0x7f0a033d;
    public static final int loading = 0x7f0a033e;
    public static final int loading_progress = 0x7f0a033f;
    public static final int loading_text = 0x7f0a0340;
    public static final int location_button = 0x7f0a0341;
    public static final int location_click = 0x7f0a0342;
    public static final int location_desc = 0x7f0a0343;
    public static final int location_icon = 0x7f0a0344;
    public static final int location_item_address = 0x7f0a0345;
    public static final int location_item_map_view = 0x7f0a0346;
    public static final int location_item_title = 0x7f0a0347;
    public static final int location_list = 0x7f0a0349;
    public static final int location_search = 0x7f0a034a;
    public static final int location_search_bar = 0x7f0a034b;
    public static final int location_search_cancel = 0x7f0a034c;
    public static final int location_search_empty = 0x7f0a034d;
    public static final int location_search_list = 0x7f0a034e;
    public static final int location_selected = 0x7f0a034f;
    public static final int location_title = 0x7f0a0350;
    public static final int lock = 0x7f0a0351;
    public static final int lottie_layer_name = 0x7f0a0354;
    public static final int magical = 0x7f0a0356;
    public static final int map_bottom_barrier = 0x7f0a0357;
    public static final int map_detail = 0x7f0a0358;
    public static final int map_detail_address = 0x7f0a0359;
    public static final int map_detail_back = 0x7f0a035a;
    public static final int map_detail_bottom = 0x7f0a035b;
    public static final int map_detail_navigation = 0x7f0a035c;
    public static final int map_detail_title = 0x7f0a035d;
    public static final int map_location = 0x7f0a035e;
    public static final int map_view_cancel = 0x7f0a035f;
    public static final int map_view_container = 0x7f0a0360;
    public static final int map_view_empty = 0x7f0a0361;
    public static final int map_view_empty_icon = 0x7f0a0362;
    public static final int map_view_empty_tip = 0x7f0a0363;
    public static final int map_view_send = 0x7f0a0364;
    public static final int map_view_send_layer = 0x7f0a0365;
    public static final int map_view_top = 0x7f0a0366;
    public static final int marginEnd = 0x7f0a0367;
    public static final int marginStart = 0x7f0a0368;
    public static final int masked = 0x7f0a036a;
    public static final int match_constraint = 0x7f0a036b;
    public static final int match_parent = 0x7f0a036c;
    public static final int material_clock_display = 0x7f0a036d;
    public static final int material_clock_face = 0x7f0a036e;
    public static final int material_clock_hand = 0x7f0a036f;
    public static final int material_clock_period_am_button = 0x7f0a0370;
    public static final int material_clock_period_pm_button = 0x7f0a0371;
    public static final int material_clock_period_toggle = 0x7f0a0372;
    public static final int material_hour_text_input = 0x7f0a0373;
    public static final int material_hour_tv = 0x7f0a0374;
    public static final int material_label = 0x7f0a0375;
    public static final int material_minute_text_input = 0x7f0a0376;
    public static final int material_minute_tv = 0x7f0a0377;
    public static final int material_textinput_timepicker = 0x7f0a0378;
    public static final int material_timepicker_cancel_button = 0x7f0a0379;
    public static final int material_timepicker_container = 0x7f0a037a;
    public static final int material_timepicker_edit_text = 0x7f0a037b;
    public static final int material_timepicker_mode_button = 0x7f0a037c;
    public static final int material_timepicker_ok_button = 0x7f0a037d;
    public static final int material_timepicker_view = 0x7f0a037e;
    public static final int material_value_index = 0x7f0a037f;
    public static final int media_actions = 0x7f0a0380;
    public static final int media_close = 0x7f0a0381;
    public static final int media_container = 0x7f0a0382;
    public static final int media_download = 0x7f0a0383;
    public static final int media_more = 0x7f0a0384;
    public static final int menu_crop = 0x7f0a0385;
    public static final int menu_icon = 0x7f0a0386;
    public static final int menu_loader = 0x7f0a0387;
    public static final int menu_title = 0x7f0a0388;
    /**
     * message is 0x7f0a0389, decimal 2131362697. The camel-case messageBody through messageView
     * follow it, and message_search_title_bar comes last because '_' is above every uppercase
     * letter.
     */
    public static final int message = 0x7f0a0389;
    public static final int messageBody = 0x7f0a038a;
    public static final int messageContainer = 0x7f0a038b;
    public static final int messageRevoke = 0x7f0a038c;
    public static final int messageSending = 0x7f0a038d;
    public static final int messageStatus = 0x7f0a038e;
    public static final int messageText = 0x7f0a038f;
    public static final int messageView = 0x7f0a0390;
    public static final int message_search_title_bar = 0x7f0a0391;
    public static final int middle = 0x7f0a0393;
    public static final int middle_txt = 0x7f0a0394;
    public static final int mini = 0x7f0a0395;
    public static final int month_grid = 0x7f0a039e;
    public static final int month_navigation_bar = 0x7f0a039f;
    public static final int month_navigation_fragment_toggle = 0x7f0a03a0;
    public static final int month_navigation_next = 0x7f0a03a1;
    public static final int month_navigation_previous = 0x7f0a03a2;
    public static final int month_title = 0x7f0a03a3;
    public static final int motion_base = 0x7f0a03a4;
    public static final int mtrl_anchor_parent = 0x7f0a03a5;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a03a6;
    public static final int mtrl_calendar_days_of_week = 0x7f0a03a7;
    public static final int mtrl_calendar_frame = 0x7f0a03a8;
    public static final int mtrl_calendar_main_pane = 0x7f0a03a9;
    public static final int mtrl_calendar_months = 0x7f0a03aa;
    public static final int mtrl_calendar_selection_frame = 0x7f0a03ab;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a03ac;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a03ad;
    public static final int mtrl_card_checked_layer_id = 0x7f0a03ae;
    public static final int mtrl_child_content_container = 0x7f0a03af;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a03b0;
    public static final int mtrl_motion_snapshot_view = 0x7f0a03b1;
    public static final int mtrl_picker_fullscreen = 0x7f0a03b2;
    public static final int mtrl_picker_header = 0x7f0a03b3;
    public static final int mtrl_picker_header_selection_text = 0x7f0a03b4;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a03b5;
    public static final int mtrl_picker_header_toggle = 0x7f0a03b6;
    public static final int mtrl_picker_text_input_date = 0x7f0a03b7;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a03b8;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a03b9;
    public static final int mtrl_picker_title_text = 0x7f0a03ba;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a03bb;
    public static final int multiply = 0x7f0a03bc;
    public static final int music_seek_bar = 0x7f0a03bd;
    public static final int name_layout = 0x7f0a03be;
    public static final int name_text = 0x7f0a03bf;
    public static final int name_textview = 0x7f0a03c0;
    public static final int nav_controller_view_tag = 0x7f0a03c1;
    public static final int nav_host_fragment_container = 0x7f0a03c2;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a03c3;
    public static final int navigation_bar_item_icon_container = 0x7f0a03c4;
    public static final int navigation_bar_item_icon_view = 0x7f0a03c5;
    public static final int navigation_bar_item_labels_group = 0x7f0a03c6;
    public static final int navigation_bar_item_large_label_view = 0x7f0a03c7;
    public static final int navigation_bar_item_small_label_view = 0x7f0a03c8;
    public static final int navigation_header_container = 0x7f0a03c9;
    public static final int net_warning_layout = 0x7f0a03cb;
    public static final int never = 0x7f0a03cc;
    public static final int neverCompleteToEnd = 0x7f0a03cd;
    public static final int neverCompleteToStart = 0x7f0a03ce;
    public static final int nickname = 0x7f0a03cf;
    public static final int noState = 0x7f0a03d1;
    public static final int none = 0x7f0a03d3;
    public static final int normal = 0x7f0a03d4;
    public static final int north = 0x7f0a03d5;
    public static final int notification_background = 0x7f0a03d6;
    public static final int notification_main_column = 0x7f0a03d7;
    public static final int notification_main_column_container = 0x7f0a03d8;
    public static final int nowrap = 0x7f0a03d9;
    public static final int number_text = 0x7f0a03da;
    public static final int off = 0x7f0a03db;
    public static final int ok = 0x7f0a03dc;
    public static final int on = 0x7f0a03dd;
    public static final int onAttachStateChangeListener = 0x7f0a03de;
    public static final int onDateChanged = 0x7f0a03df;
    public static final int outline = 0x7f0a03e4;
    public static final int outward = 0x7f0a03e5;
    public static final int overshoot = 0x7f0a03e6;
    public static final int packed = 0x7f0a03e7;
    public static final int parallax = 0x7f0a03e8;
    public static final int parent = 0x7f0a03e9;
    public static final int parentPanel = 0x7f0a03ea;
    public static final int parentRelative = 0x7f0a03eb;
    public static final int parent_matrix = 0x7f0a03ec;
    public static final int password_toggle = 0x7f0a03ed;
    public static final int path = 0x7f0a03ee;
    public static final int pathRelative = 0x7f0a03ef;
    public static final int percent = 0x7f0a03f1;
    public static final int photo_view = 0x7f0a03f4;
    public static final int photo_view1 = 0x7f0a03f5;
    public static final int photo_view2 = 0x7f0a03f6;
    public static final int photo_view3 = 0x7f0a03f7;
    public static final int picker_parent_view = 0x7f0a03f8;
    public static final int pin = 0x7f0a03f9;
    public static final int play_btn = 0x7f0a03fa;
    public static final int play_icon = 0x7f0a03fb;
    public static final int position = 0x7f0a03fc;
    public static final int postLayout = 0x7f0a03ff;
    public static final int preview_image = 0x7f0a0401;
    public static final int pro_percent = 0x7f0a0406;
    /**
     * progress is 0x7f0a0407, decimal 2131362823, and progress_bar is the next value, 0x7f0a0408.
     */
    public static final int progress = 0x7f0a0407;
    public static final int progress_bar = 0x7f0a0408;
    public static final int progress_bar_inside_icon = 0x7f0a0409;
    public static final int progress_circular = 0x7f0a040a;
    public static final int progress_horizontal = 0x7f0a040b;
    public static final int ps_complete_select = 0x7f0a040c;
    public static final int ps_iv_arrow = 0x7f0a040d;
    public static final int ps_iv_delete = 0x7f0a040e;
    public static final int ps_iv_left_back = 0x7f0a040f;
    public static final int ps_rl_album_bg = 0x7f0a0410;
    public static final int ps_rl_album_click = 0x7f0a0411;
    public static final int ps_tv_cancel = 0x7f0a0412;
    public static final int ps_tv_complete = 0x7f0a0413;
    public static final int ps_tv_editor = 0x7f0a0414;
    public static final int ps_tv_photo = 0x7f0a0415;
    public static final int ps_tv_preview = 0x7f0a0416;
    public static final int ps_tv_select_num = 0x7f0a0417;
    public static final int ps_tv_selected = 0x7f0a0418;
    public static final int ps_tv_selected_word = 0x7f0a0419;
    public static final int ps_tv_title = 0x7f0a041a;
    public static final int ps_tv_video = 0x7f0a041b;
    public static final int push_big_bigtext_defaultView = 0x7f0a041c;
    public static final int push_big_bigview_defaultView = 0x7f0a041d;
    public static final int push_big_defaultView = 0x7f0a041e;
    public static final int push_big_notification = 0x7f0a041f;
    public static final int push_big_notification_content = 0x7f0a0420;
    public static final int push_big_notification_date = 0x7f0a0421;
    public static final int push_big_notification_icon = 0x7f0a0422;
    public static final int push_big_notification_icon2 = 0x7f0a0423;
    public static final int push_big_notification_title = 0x7f0a0424;
    public static final int push_big_pic_default_Content = 0x7f0a0425;
    public static final int push_big_text_notification_area = 0x7f0a0426;
    public static final int push_pure_bigview_banner = 0x7f0a0427;
    public static final int push_pure_bigview_expanded = 0x7f0a0428;
    public static final int push_pure_close = 0x7f0a0429;
    public static final int radio = 0x7f0a042b;
    public static final int read_Process = 0x7f0a042e;
    public static final int record_button = 0x7f0a0435;
    public static final int record_button_icon = 0x7f0a0436;
    public static final int record_button_wave = 0x7f0a0437;
    public static final int record_pressed_to_speak = 0x7f0a0438;
    public static final int rectangles = 0x7f0a0439;
    public static final int recycler = 0x7f0a043a;
    /**
     * recyclerView (0x7f0a043b), recycler_gallery (0x7f0a043c) and recycler_view (0x7f0a043d)
     * differ only in case or separator. Each is its own constant, so code must name the exact one
     * it wants.
     */
    public static final int recyclerView = 0x7f0a043b;
    public static final int recycler_gallery = 0x7f0a043c;
    public static final int recycler_view = 0x7f0a043d;
    public static final int refresh_layout = 0x7f0a043e;
    public static final int restart = 0x7f0a0443;
    public static final int reverse = 0x7f0a0444;
    public static final int reverseSawtooth = 0x7f0a0445;
    public static final int right = 0x7f0a0446;
    public static final int rightToLeft = 0x7f0a0447;
    public static final int right_btn = 0x7f0a0448;
    public static final int right_icon = 0x7f0a0449;
    public static final int right_side = 0x7f0a044a;
    public static final int rl_root = 0x7f0a044c;
    public static final int rl_title_bar = 0x7f0a044d;
    public static final int rly_message_notice = 0x7f0a044e;
    public static final int rly_session_top = 0x7f0a044f;
    public static final int rly_signal = 0x7f0a0450;
    /**
     * rootView, rootViewBg and root_view are 0x7f0a0451, 0x7f0a0452 and 0x7f0a0453. These are
     * three unrelated values, even though two of the names differ only in case and an underscore.
     */
    public static final int rootView = 0x7f0a0451;
    public static final int rootViewBg = 0x7f0a0452;
    public static final int root_view = 0x7f0a0453;
    public static final int rotate_scroll_wheel = 0x7f0a0454;
    public static final int round_group = 0x7f0a0455;
    public static final int rounded = 0x7f0a0456;
    public static final int row = 0x7f0a0457;
    public static final int row_index_key = 0x7f0a0458;
    public static final int row_reverse = 0x7f0a0459;
    public static final int rvSearch = 0x7f0a045a;
    public static final int rv_avatar = 0x7f0a045b;
    public static final int rv_photo = 0x7f0a045d;
    public static final int save_non_transition_alpha = 0x7f0a045f;
    public static final int save_overlay_view = 0x7f0a0460;
    public static final int sawtooth = 0x7f0a0461;
    public static final int sc_message_notice = 0x7f0a0462;
    public static final int sc_session_top = 0x7f0a0463;
    /**
     * This lowercase scale (0x7f0a0464) is a different field from Scale near the top (0x7f0a0016).
     * The two share no value.
     */
    public static final int scale = 0x7f0a0464;
    public static final int scale_scroll_wheel = 0x7f0a0465;
    public static final int scrPlugin = 0x7f0a0466;
    public static final int screen = 0x7f0a0467;
    public static final int scrollIndicatorDown = 0x7f0a0469;
    public static final int scrollIndicatorUp = 0x7f0a046a;
    /**
     * scrollView (0x7f0a046b), scroll_layout (0x7f0a046c), scroll_view (0x7f0a046d) and scrollable
     * (0x7f0a046e) show the full ordering rule: 'V' (0x56) < '_' (0x5F) < 'a' (0x61).
     */
    public static final int scrollView = 0x7f0a046b;
    public static final int scroll_layout = 0x7f0a046c;
    public static final int scroll_view = 0x7f0a046d;
    public static final int scrollable = 0x7f0a046e;
    public static final int search_badge = 0x7f0a0471;
    public static final int search_bar = 0x7f0a0472;
    public static final int search_button = 0x7f0a0473;
    public static final int search_close_btn = 0x7f0a0474;
    public static final int search_edit_frame = 0x7f0a0475;
    public static final int search_go_btn = 0x7f0a0477;
    public static final int search_mag_icon = 0x7f0a0479;
    public static final int search_plate = 0x7f0a047a;
    public static final int search_src_text = 0x7f0a047c;
    public static final int search_voice_btn = 0x7f0a047e;
    public static final int seekBar = 0x7f0a047f;
    public static final int select_click_area = 0x7f0a0480;
    public static final int select_dialog_listview = 0x7f0a0481;
    public static final int selected = 0x7f0a0482;
    public static final int selection_type = 0x7f0a0484;
    public static final int sharedValueSet = 0x7f0a0486;
    public static final int sharedValueUnset = 0x7f0a0487;
    public static final int shortcut = 0x7f0a0489;
    public static final int showCustom = 0x7f0a048a;
    public static final int showHome = 0x7f0a048b;
    public static final int showTitle = 0x7f0a048c;
    public static final int shrink = 0x7f0a048d;
    public static final int sin = 0x7f0a048f;
    public static final int size_layout = 0x7f0a0491;
    public static final int skipped = 0x7f0a0493;
    public static final int slide = 0x7f0a0494;
    public static final int snackbar_action = 0x7f0a0496;
    public static final int snackbar_text = 0x7f0a0497;
    public static final int software = 0x7f0a049a;
    public static final int south = 0x7f0a049b;
    public static final int space_around = 0x7f0a049c;
    public static final int space_between = 0x7f0a049d;
    public static final int space_evenly = 0x7f0a049e;
    public static final int spacer = 0x7f0a04a0;
    public static final int special_effects_controller_view_tag = 0x7f0a04a1;
    public static final int splashscreen_icon_view = 0x7f0a04a2;
    public static final int spline = 0x7f0a04a3;
    public static final int split_action_bar = 0x7f0a04a4;
    public static final int spread = 0x7f0a04a5;
    public static final int spread_inside = 0x7f0a04a6;
    public static final int spring = 0x7f0a04a7;
    public static final int square = 0x7f0a04a8;
    public static final int src_atop = 0x7f0a04a9;
    public static final int src_in = 0x7f0a04aa;
    public static final int src_over = 0x7f0a04ab;
    public static final int srl_classics_arrow = 0x7f0a04ac;
    public static final int srl_classics_center = 0x7f0a04ad;
    public static final int srl_classics_progress = 0x7f0a04ae;
    public static final int srl_classics_title = 0x7f0a04af;
    public static final int srl_classics_update = 0x7f0a04b0;
    public static final int srl_tag = 0x7f0a04b1;
    public static final int standard = 0x7f0a04b2;
    public static final int start = 0x7f0a04b3;
    public static final int startHorizontal = 0x7f0a04b4;
    public static final int startToEnd = 0x7f0a04b5;
    public static final int startVertical = 0x7f0a04b6;
    public static final int start_play = 0x7f0a04b7;
    public static final int state_aspect_ratio = 0x7f0a04b8;
    public static final int state_layout = 0x7f0a04b9;
    public static final int state_rotate = 0x7f0a04ba;
    public static final int state_scale = 0x7f0a04bb;
    public static final int staticLayout = 0x7f0a04bc;
    public static final int staticPostLayout = 0x7f0a04bd;
    public static final int status_bar_latest_event_content = 0x7f0a04be;
    public static final int status_btn = 0x7f0a04bf;
    public static final int status_view = 0x7f0a04c0;
    public static final int sticker_desc_label = 0x7f0a04c1;
    public static final int sticker_thumb_image = 0x7f0a04c2;
    public static final int stop = 0x7f0a04c4;
    public static final int stop_fullscreen = 0x7f0a04c5;
    public static final int stretch = 0x7f0a04c6;
    public static final int submenuarrow = 0x7f0a04c7;
    public static final int submit_area = 0x7f0a04c8;
    public static final int support_container = 0x7f0a04ca;
    public static final int swipe_layout = 0x7f0a04cb;
    public static final int switch_black = 0x7f0a04cc;
    public static final int switch_invisible = 0x7f0a04d3;
    public static final int sys_time = 0x7f0a04d9;
    public static final int tabLayout = 0x7f0a04da;
    public static final int tabMode = 0x7f0a04db;
    public static final int tag_accessibility_actions = 0x7f0a04e1;
    public static final int tag_accessibility_clickable_spans = 0x7f0a04e2;
    public static final int tag_accessibility_heading = 0x7f0a04e3;
    public static final int tag_accessibility_pane_title = 0x7f0a04e4;
    public static final int tag_on_apply_window_listener = 0x7f0a04e5;
    public static final int tag_on_receive_content_listener = 0x7f0a04e6;
    public static final int tag_on_receive_content_mime_types = 0x7f0a04e7;
    public static final int tag_screen_reader_focusable = 0x7f0a04e8;
    public static final int tag_state_description = 0x7f0a04e9;
    public static final int tag_transition_group = 0x7f0a04ea;
    public static final int tag_unhandled_key_event_manager = 0x7f0a04eb;
    public static final int tag_unhandled_key_listeners = 0x7f0a04ec;
    public static final int tag_window_insets_animation_callback = 0x7f0a04ed;
    public static final int test_checkbox_android_button_tint = 0x7f0a04ef;
    public static final int test_checkbox_app_button_tint = 0x7f0a04f0;
    public static final int test_radiobutton_android_button_tint = 0x7f0a04f2;
    public static final int test_radiobutton_app_button_tint = 0x7f0a04f3;
    /**
     * text, text1 and text2 are 0x7f0a04f4, 0x7f0a04f5 and 0x7f0a04fb, and the camel-case
     * textSpacerNoButtons follows at 0x7f0a0509.
     */
    public static final int text = 0x7f0a04f4;
    public static final int text1 = 0x7f0a04f5;
    public static final int text2 = 0x7f0a04fb;
    public static final int textSpacerNoButtons = 0x7f0a0509;
    public static final int textSpacerNoTitle = 0x7f0a050a;
    public static final int textWatcher = 0x7f0a050d;
    /**
     * text__tip_view, with its double underscore, sits at 0x7f0a050e, after textWatcher (since 'W'
     * is below '_') and before text_input_end_icon at 0x7f0a0510 (since '_' is below 'i').
     */
    public static final int text__tip_view = 0x7f0a050e;
    public static final int text_input_end_icon = 0x7f0a0510;
    public static final int text_input_error_icon = 0x7f0a0511;
    public static final int text_input_start_icon = 0x7f0a0512;
    public static final int text_view = 0x7f0a0513;
    public static final int text_view_crop = 0x7f0a0514;
    public static final int text_view_rotate = 0x7f0a0515;
    public static final int text_view_scale = 0x7f0a0516;
    public static final int textinput_counter = 0x7f0a0517;
    public static final int textinput_error = 0x7f0a0518;
    public static final int textinput_helper_text = 0x7f0a0519;
    public static final int textinput_placeholder = 0x7f0a051a;
    public static final int textinput_prefix_text = 0x7f0a051b;
    public static final int textinput_suffix_text = 0x7f0a051c;
    public static final int third_app_dl_progress_text = 0x7f0a051d;
    public static final int third_app_dl_progressbar = 0x7f0a051e;
    public static final int third_app_warn_text = 0x7f0a051f;
    public static final int thumb = 0x7f0a0520;
    public static final int thumbnail = 0x7f0a0521;
    public static final int time = 0x7f0a0523;
    /**
     * title is 0x7f0a0524, decimal 2131363108.
     */
    public static final int title = 0x7f0a0524;
    public static final int titleDividerNoCustom = 0x7f0a0525;
    public static final int title_bar = 0x7f0a0526;
    public static final int title_bar_head_img = 0x7f0a0527;
    public static final int title_bar_line = 0x7f0a0528;
    public static final int title_bar_more_img = 0x7f0a0529;
    public static final int title_bar_search_img = 0x7f0a052a;
    public static final int title_bar_title_tv = 0x7f0a052b;
    public static final int title_container = 0x7f0a052c;
    public static final int title_divide = 0x7f0a052d;
    public static final int title_finish_btn = 0x7f0a052e;
    public static final int title_layout = 0x7f0a052f;
    public static final int title_name = 0x7f0a0530;
    public static final int title_template = 0x7f0a0531;
    public static final int toolbar = 0x7f0a0536;
    public static final int toolbar_title = 0x7f0a0537;
    public static final int top = 0x7f0a0538;
    public static final int topPanel = 0x7f0a0539;
    public static final int top_arrow = 0x7f0a053a;
    public static final int top_divider_line = 0x7f0a053b;
    public static final int top_line = 0x7f0a053c;
    public static final int top_status_bar = 0x7f0a053d;
    public static final int total_time = 0x7f0a053f;
    public static final int touch_outside = 0x7f0a0540;
    public static final int transition_current_scene = 0x7f0a0543;
    public static final int transition_layout_save = 0x7f0a0544;
    public static final int transition_position = 0x7f0a0545;
    public static final int transition_scene_layoutid_cache = 0x7f0a0546;
    public static final int transition_transform = 0x7f0a0547;
    public static final int triangle = 0x7f0a0548;
    /**
     * The camel-case tv names, from tvAllState at 0x7f0a0549 to tvTitle at 0x7f0a0554, all come
     * before tv_action at 0x7f0a0557. tvTitle and tv_title are therefore different constants.
     */
    public static final int tvAllState = 0x7f0a0549;
    public static final int tvCamera = 0x7f0a054a;
    public static final int tvCancel = 0x7f0a054b;
    public static final int tvCheck = 0x7f0a054c;
    public static final int tvDone = 0x7f0a054d;
    public static final int tvGetFromAlbum = 0x7f0a054e;
    public static final int tvName = 0x7f0a054f;
    public static final int tvReplyContent = 0x7f0a0550;
    public static final int tvSignal = 0x7f0a0551;
    public static final int tvTakePhoto = 0x7f0a0552;
    public static final int tvTime = 0x7f0a0553;
    public static final int tvTitle = 0x7f0a0554;
    public static final int tv_action = 0x7f0a0557;
    public static final int tv_address = 0x7f0a0559;
    public static final int tv_album = 0x7f0a0561;
    public static final int tv_alipay = 0x7f0a0564;
    public static final int tv_audio_name = 0x7f0a0565;
    public static final int tv_auth = 0x7f0a0566;
    public static final int tv_auth_choices = 0x7f0a0567;
    public static final int tv_auth_real = 0x7f0a056a;
    public static final int tv_avatar = 0x7f0a056c;
    public static final int tv_black = 0x7f0a0574;
    public static final int tv_black_tip = 0x7f0a0575;
    public static final int tv_cancel = 0x7f0a0577;
    public static final int tv_clear = 0x7f0a057c;
    public static final int tv_close = 0x7f0a057d;
    public static final int tv_code = 0x7f0a057e;
    public static final int tv_confirm = 0x7f0a0586;
    public static final int tv_content = 0x7f0a0587;
    public static final int tv_current_data_time = 0x7f0a058d;
    public static final int tv_current_time = 0x7f0a058e;
    public static final int tv_customer_count = 0x7f0a0590;
    public static final int tv_customer_name = 0x7f0a0591;
    public static final int tv_data_empty = 0x7f0a0592;
    public static final int tv_delete = 0x7f0a0594;
    public static final int tv_desc = 0x7f0a0596;
    public static final int tv_dialog_content = 0x7f0a0597;
    public static final int tv_dialog_negative = 0x7f0a0598;
    public static final int tv_dialog_positive = 0x7f0a0599;
    public static final int tv_dialog_title = 0x7f0a059a;
    public static final int tv_duration = 0x7f0a05a5;
    public static final int tv_folder_name = 0x7f0a05af;
    public static final int tv_hide = 0x7f0a05c2;
    public static final int tv_hint = 0x7f0a05c3;
    public static final int tv_hour_unit = 0x7f0a05c4;
    public static final int tv_info = 0x7f0a05c6;
    public static final int tv_info_age = 0x7f0a05c7;
    public static final int tv_info_profession = 0x7f0a05c8;
    public static final int tv_info_wh = 0x7f0a05c9;
    public static final int tv_left = 0x7f0a05d2;
    public static final int tv_media_tag = 0x7f0a05db;
    public static final int tv_message = 0x7f0a05dc;
    public static final int tv_message_revoked = 0x7f0a05dd;
    public static final int tv_minute_unit = 0x7f0a05df;
    public static final int tv_msg_num = 0x7f0a05e5;
    public static final int tv_name = 0x7f0a05e7;
    public static final int tv_name1 = 0x7f0a05e8;
    public static final int tv_name2 = 0x7f0a05e9;
    public static final int tv_negative = 0x7f0a05ea;
    public static final int tv_newcomer_num = 0x7f0a05ec;
    public static final int tv_nick = 0x7f0a05ed;
    public static final int tv_nick_name = 0x7f0a05ee;
    public static final int tv_nickname = 0x7f0a05f0;
    public static final int tv_notification = 0x7f0a05f1;
    public static final int tv_num = 0x7f0a05f2;
    public static final int tv_number = 0x7f0a05f3;
    public static final int tv_online_time = 0x7f0a05f5;
    public static final int tv_p2p = 0x7f0a05f6;
    public static final int tv_pay = 0x7f0a05f7;
    public static final int tv_percent = 0x7f0a05fa;
    public static final int tv_photo_total = 0x7f0a05fd;
    public static final int tv_positive = 0x7f0a0600;
    public static final int tv_profession = 0x7f0a0606;
    public static final int tv_prompt = 0x7f0a0608;
    public static final int tv_read_state = 0x7f0a060c;
    public static final int tv_remark = 0x7f0a0610;
    public static final int tv_reply = 0x7f0a0611;
    public static final int tv_report = 0x7f0a0612;
    public static final int tv_right = 0x7f0a0615;
    public static final int tv_select_tag = 0x7f0a0618;
    public static final int tv_send = 0x7f0a061c;
    public static final int tv_space = 0x7f0a061f;
    public static final int tv_state = 0x7f0a0620;
    public static final int tv_step1 = 0x7f0a0622;
    public static final int tv_step2 = 0x7f0a0623;
    public static final int tv_step3 = 0x7f0a0624;
    public static final int tv_stick = 0x7f0a0625;
    public static final int tv_subtitle = 0x7f0a0627;
    public static final int tv_team = 0x7f0a0629;
    public static final int tv_text = 0x7f0a062a;
    public static final int tv_text_num = 0x7f0a062b;
    public static final int tv_time = 0x7f0a062c;
    public static final int tv_tip = 0x7f0a062f;
    /**
     * tv_title is 0x7f0a0630, decimal 2131363376, which is unrelated to tvTitle at 0x7f0a0554.
     */
    public static final int tv_title = 0x7f0a0630;
    public static final int tv_title_name = 0x7f0a0631;
    public static final int tv_title_text = 0x7f0a0632;
    public static final int tv_total_duration = 0x7f0a0635;
    public static final int tv_update_content = 0x7f0a0637;
    public static final int tv_user_name = 0x7f0a063d;
    public static final int tv_value1 = 0x7f0a0640;
    public static final int tv_value2 = 0x7f0a0641;
    public static final int tv_version_name = 0x7f0a0642;
    public static final int tv_wechat = 0x7f0a064b;
    public static final int tv_wechat_account = 0x7f0a064c;
    public static final int tv_wechat_check = 0x7f0a064d;
    /**
     * type_16_9 (0x7f0a0653) comes before type_4_3 (0x7f0a0654) only because the character '1' is
     * below '4'. The digits are compared as text, not as numbers.
     */
    public static final int type_16_9 = 0x7f0a0653;
    public static final int type_4_3 = 0x7f0a0654;
    public static final int type_center_crop = 0x7f0a0655;
    public static final int type_default = 0x7f0a0656;
    public static final int type_match_parent = 0x7f0a0657;
    public static final int type_original = 0x7f0a0658;
    public static final int ucrop = 0x7f0a065a;
    public static final int ucrop_frame = 0x7f0a065b;
    public static final int ucrop_multiple = 0x7f0a065c;
    public static final int ucrop_photobox = 0x7f0a065d;
    public static final int unchecked = 0x7f0a065f;
    public static final int uniform = 0x7f0a0660;
    public static final int unlabeled = 0x7f0a0661;
    public static final int up = 0x7f0a0662;
    public static final int useLogo = 0x7f0a0664;
    public static final int user_card_view = 0x7f0a0667;
    public static final int user_state_view = 0x7f0a066b;
    public static final int utvBottomIconView = 0x7f0a0671;
    public static final int utvLeftIconView = 0x7f0a0672;
    public static final int utvRightIconView = 0x7f0a0673;
    public static final int utvTopIconView = 0x7f0a0674;
    public static final int version_layout = 0x7f0a0675;
    public static final int version_textview = 0x7f0a0676;
    public static final int vertical = 0x7f0a0677;
    public static final int verticalLine = 0x7f0a0678;
    public static final int vertical_only = 0x7f0a0679;
    public static final int video_line = 0x7f0a067b;
    public static final int video_play = 0x7f0a067d;
    public static final int video_progress = 0x7f0a067e;
    public static final int video_progress_action = 0x7f0a067f;
    public static final int video_progress_layout = 0x7f0a0680;
    public static final int video_progress_time = 0x7f0a0681;
    public static final int video_total_time = 0x7f0a0683;
    public static final int video_view = 0x7f0a0684;
    public static final int viewBorder = 0x7f0a0685;
    public static final int viewPager = 0x7f0a0686;
    public static final int view_blur = 0x7f0a0688;
    public static final int view_current_select = 0x7f0a0689;
    public static final int view_offset_helper = 0x7f0a068b;
    public static final int view_overlay = 0x7f0a068c;
    public static final int view_transition = 0x7f0a068f;
    public static final int view_tree_lifecycle_owner = 0x7f0a0690;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a0691;
    public static final int view_tree_view_model_store_owner = 0x7f0a0692;
    /**
     * visible is 0x7f0a0693, decimal 2131363475.
     */
    public static final int visible = 0x7f0a0693;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0694;
    public static final int watch_image_loading = 0x7f0a0695;
    public static final int watch_image_view = 0x7f0a0696;
    public static final int watch_photo_view = 0x7f0a0697;
    public static final int west = 0x7f0a069a;
    public static final int withText = 0x7f0a069b;
    public static final int withinBounds = 0x7f0a069c;
    public static final int wrap = 0x7f0a069d;
    public static final int wrap_content = 0x7f0a069e;
    public static final int wrap_content_constrained = 0x7f0a069f;
    public static final int wrap_reverse = 0x7f0a06a0;
    public static final int wrapper_controls = 0x7f0a06a1;
    public static final int wrapper_reset_rotate = 0x7f0a06a2;
    public static final int wrapper_rotate_by_angle = 0x7f0a06a3;
    public static final int wrapper_states = 0x7f0a06a4;
    /**
     * x_left and x_right come after the w names, because 'x' follows 'w'. They are followed only
     * by zero_corner_chip.
     */
    public static final int x_left = 0x7f0a06a5;
    public static final int x_right = 0x7f0a06a6;
    /**
     * zero_corner_chip closes the list with the highest value in the class, 0x7f0a06a7, decimal
     * 127 × 16777216 + 10 × 65536 + 1703 = 2131363495.
     */
    public static final int zero_corner_chip = 0x7f0a06a7;

    /**
     * The private constructor is the only constructor, so no code outside this class can create an
     * instance. Callers read the static fields directly through the class name.
     */
    private R$id() {
    }
}
