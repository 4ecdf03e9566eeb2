/*
 * Holds one named integer constant per identifier, each a static final int field of a final class
 * whose only constructor is private, so the class is never instantiated and serves purely as a
 * lookup of numbers by name. Fields are listed in Java string order of their names and the values
 * rise along with that order, all beginning with the same 0x7f09 upper half. The values are not
 * consecutive, so callers must read each constant by name and never compute one from another by
 * adding an offset. Since every initializer is a literal, each field is a compile-time constant
 * that callers can use directly in switch case labels.
 */
package com.evvonix.cptant.viper;

/**
 * Because each field is static final with a literal value, Java copies the number into every class
 * that reads it at compile time. If a value here changes, any caller compiled against the old
 * value keeps using it until that caller is compiled again.
 */
public final class R$id {
  /**
   * The names that begin with capital letters come first because uppercase letters sort before
   * lowercase ones. For example, BOTTOM_END (0x7f090001) sorts ahead of
   * BaseQuickAdapter_databinding_support (0x7f090003), since 'O' comes before 'a'.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * The values skip here: BaseQuickAdapter_viewholder_support is 0x7f090006 and CropOverlayView is
   * 0x7f090008. Adjacent fields therefore cannot be assumed to differ by one.
   */
  public static final int CropOverlayView = 0x7f090008;

  public static final int CropProgressBar = 0x7f090009;

  public static final int FixedBehind = 0x7f09000b;

  public static final int FixedFront = 0x7f09000c;

  public static final int ImageView_image = 0x7f09000d;

  public static final int MatchLayout = 0x7f09000f;

  public static final int NO_DEBUG = 0x7f090010;

  public static final int SHOW_ALL = 0x7f090012;

  public static final int SHOW_PATH = 0x7f090013;

  public static final int SHOW_PROGRESS = 0x7f090014;

  /**
   * Scale (0x7f090016) is a separate constant from the lowercase scale (0x7f090464) further down.
   * The two names differ only by case and have different values, so swapping one for the other
   * changes which identifier the caller refers to.
   */
  public static final int Scale = 0x7f090016;

  public static final int TOP_END = 0x7f090017;

  public static final int TOP_START = 0x7f090018;

  public static final int Translate = 0x7f090019;

  /**
   * The lowercase names start here. This field has a larger value than every capitalised entry
   * above it, which matches the sorted order.
   */
  public static final int accelerate = 0x7f09001a;

  public static final int accessibility_action_clickable_span = 0x7f09001b;

  /**
   * The numbered custom-action names sort as strings, not as numbers, and the values follow that
   * string order. The suffixes run _0 (0x7f09001c), _1 (0x7f09001d), _10 (0x7f09001e), and so on
   * up to _19, and only then _2 (0x7f090028). Adding 2 to the value of _0 therefore gives _10, not
   * _2, so look up an action index by its name.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001c;

  public static final int accessibility_custom_action_1 = 0x7f09001d;

  public static final int accessibility_custom_action_10 = 0x7f09001e;

  public static final int accessibility_custom_action_11 = 0x7f09001f;

  public static final int accessibility_custom_action_12 = 0x7f090020;

  public static final int accessibility_custom_action_13 = 0x7f090021;

  public static final int accessibility_custom_action_14 = 0x7f090022;

  public static final int accessibility_custom_action_15 = 0x7f090023;

  public static final int accessibility_custom_action_16 = 0x7f090024;

  public static final int accessibility_custom_action_17 = 0x7f090025;

  public static final int accessibility_custom_action_18 = 0x7f090026;

  public static final int accessibility_custom_action_19 = 0x7f090027;

  public static final int accessibility_custom_action_2 = 0x7f090028;

  public static final int accessibility_custom_action_20 = 0x7f090029;

  public static final int accessibility_custom_action_21 = 0x7f09002a;

  public static final int accessibility_custom_action_22 = 0x7f09002b;

  public static final int accessibility_custom_action_23 = 0x7f09002c;

  public static final int accessibility_custom_action_24 = 0x7f09002d;

  public static final int accessibility_custom_action_25 = 0x7f09002e;

  public static final int accessibility_custom_action_26 = 0x7f09002f;

  public static final int accessibility_custom_action_27 = 0x7f090030;

  public static final int accessibility_custom_action_28 = 0x7f090031;

  public static final int accessibility_custom_action_29 = 0x7f090032;

  public static final int accessibility_custom_action_3 = 0x7f090033;

  public static final int accessibility_custom_action_30 = 0x7f090034;

  public static final int accessibility_custom_action_31 = 0x7f090035;

  public static final int accessibility_custom_action_4 = 0x7f090036;

  public static final int accessibility_custom_action_5 = 0x7f090037;

  public static final int accessibility_custom_action_6 = 0x7f090038;

  public static final int accessibility_custom_action_7 = 0x7f090039;

  public static final int accessibility_custom_action_8 = 0x7f09003a;

  public static final int accessibility_custom_action_9 = 0x7f09003b;

  /**
   * action0 sorts ahead of actionDown, and actionUp sorts ahead of action_bar, because digits come
   * before uppercase letters and uppercase letters come before '_'. The values rise accordingly:
   * action0 is 0x7f09003d and action_bar is 0x7f090041.
   */
  public static final int action0 = 0x7f09003d;

  public static final int actionDown = 0x7f09003e;

  public static final int actionDownUp = 0x7f09003f;

  public static final int actionUp = 0x7f090040;

  public static final int action_bar = 0x7f090041;

  public static final int action_bar_activity_content = 0x7f090042;

  public static final int action_bar_container = 0x7f090043;

  public static final int action_bar_root = 0x7f090044;

  public static final int action_bar_spinner = 0x7f090045;

  public static final int action_bar_subtitle = 0x7f090046;

  public static final int action_bar_title = 0x7f090047;

  public static final int action_container = 0x7f090049;

  public static final int action_context_bar = 0x7f09004a;

  public static final int action_divider = 0x7f09004b;

  public static final int action_image = 0x7f09004d;

  public static final int action_menu_divider = 0x7f09004e;

  public static final int action_menu_presenter = 0x7f09004f;

  public static final int action_mode_bar = 0x7f090050;

  public static final int action_mode_bar_stub = 0x7f090051;

  public static final int action_mode_close_button = 0x7f090052;

  public static final int action_text = 0x7f090053;

  public static final int actions = 0x7f09005b;

  public static final int activity_chooser_view_content = 0x7f09005c;

  public static final int add = 0x7f09005d;

  public static final int alertTitle = 0x7f09005f;

  public static final int aligned = 0x7f090060;

  public static final int allStates = 0x7f090062;

  public static final int always = 0x7f090064;

  public static final int animateToEnd = 0x7f090066;

  public static final int animateToStart = 0x7f090067;

  public static final int antiClockwise = 0x7f090069;

  public static final int anticipate = 0x7f09006a;

  public static final int arc = 0x7f09006d;

  public static final int arrow_image = 0x7f09006f;

  public static final int asConfigured = 0x7f090070;

  public static final int async = 0x7f090071;

  public static final int auto = 0x7f090074;

  public static final int autoComplete = 0x7f090075;

  public static final int autoCompleteToEnd = 0x7f090076;

  public static final int autoCompleteToStart = 0x7f090077;

  public static final int automatic = 0x7f090078;

  public static final int back = 0x7f09007c;

  public static final int banner = 0x7f09007d;

  public static final int banner_data_key = 0x7f09007e;

  public static final int banner_pos_key = 0x7f09007f;

  public static final int barrier = 0x7f090080;

  public static final int base_popup_content_root = 0x7f090083;

  public static final int baseline = 0x7f090084;

  public static final int beginning = 0x7f090087;

  public static final int bestChoice = 0x7f090088;

  public static final int blocking = 0x7f09008a;

  public static final int bottom = 0x7f09008b;

  public static final int bottom_container = 0x7f09008d;

  public static final int bottom_line = 0x7f090090;

  public static final int bottom_nar_bar = 0x7f090091;

  public static final int bottom_progress = 0x7f090092;

  public static final int bounce = 0x7f090093;

  /**
   * btnCheck (0x7f090097) and btnOk come before every btn_ name because uppercase letters sort
   * before '_'. The camelCase and underscore prefixes therefore form separate runs of values.
   */
  public static final int btnCheck = 0x7f090097;

  public static final int btnOk = 0x7f090098;

  public static final int btn_album = 0x7f09009b;

  public static final int btn_auth = 0x7f09009d;

  public static final int btn_back = 0x7f09009e;

  public static final int btn_balance = 0x7f09009f;

  public static final int btn_cancel = 0x7f0900a1;

  public static final int btn_close = 0x7f0900a4;

  public static final int btn_coin = 0x7f0900a7;

  public static final int btn_coin_open = 0x7f0900a8;

  public static final int btn_commit = 0x7f0900a9;

  public static final int btn_complete = 0x7f0900aa;

  public static final int btn_confirm = 0x7f0900ab;

  public static final int btn_copy = 0x7f0900ac;

  public static final int btn_delete = 0x7f0900ad;

  public static final int btn_dismiss = 0x7f0900ae;

  public static final int btn_negative = 0x7f0900bc;

  public static final int btn_open = 0x7f0900c0;

  public static final int btn_pay = 0x7f0900c3;

  public static final int btn_positive = 0x7f0900c4;

  public static final int btn_privilege = 0x7f0900c5;

  public static final int btn_right = 0x7f0900cd;

  public static final int btn_right_text = 0x7f0900ce;

  public static final int btn_send = 0x7f0900d1;

  public static final int btn_update = 0x7f0900d7;

  public static final int btn_view = 0x7f0900d9;

  public static final int btn_vip_open = 0x7f0900db;

  public static final int buttonPanel = 0x7f0900dc;

  public static final int callMeasure = 0x7f0900de;

  public static final int cancel = 0x7f0900df;

  public static final int cancelBtn = 0x7f0900e0;

  public static final int cancel_action = 0x7f0900e1;

  public static final int cancel_button = 0x7f0900e3;

  public static final int carryVelocity = 0x7f0900e5;

  public static final int cb_original = 0x7f0900ea;

  public static final int center = 0x7f0900eb;

  public static final int center_container = 0x7f0900ec;

  public static final int chain = 0x7f0900ef;

  public static final int chain2 = 0x7f0900f0;

  public static final int checkbox = 0x7f090100;

  public static final int checked = 0x7f090101;

  public static final int chip = 0x7f090103;

  public static final int chip1 = 0x7f090104;

  public static final int chip2 = 0x7f090105;

  public static final int chip3 = 0x7f090106;

  public static final int chip_group = 0x7f090107;

  public static final int chronometer = 0x7f09010a;

  public static final int circle_center = 0x7f09010b;

  public static final int circle_indicator = 0x7f09010c;

  public static final int cl_balance = 0x7f090122;

  public static final int cl_bottom = 0x7f090126;

  public static final int cl_camera = 0x7f090127;

  public static final int cl_center = 0x7f090129;

  public static final int cl_customer = 0x7f090131;

  public static final int cl_images = 0x7f090143;

  public static final int cl_location_city = 0x7f090148;

  public static final int cl_location_none = 0x7f090149;

  public static final int cl_order = 0x7f090156;

  public static final int cl_pay_coin = 0x7f090158;

  public static final int cl_pay_money = 0x7f090159;

  public static final int cl_price = 0x7f09015c;

  public static final int cl_privilege = 0x7f09015d;

  public static final int cl_root = 0x7f090165;

  public static final int cl_tip = 0x7f09016d;

  public static final int cl_vip = 0x7f090175;

  public static final int clear_text = 0x7f09017a;

  public static final int clockwise = 0x7f09017d;

  public static final int closest = 0x7f09017e;

  public static final int coinRecycler = 0x7f09017f;

  public static final int collapseActionView = 0x7f090180;

  public static final int column = 0x7f090181;

  public static final int column_reverse = 0x7f090182;

  public static final int common_body_layout = 0x7f090183;

  public static final int common_body_recyclerview = 0x7f090184;

  public static final int common_bottom_layout = 0x7f090185;

  public static final int common_header_layout = 0x7f090186;

  public static final int complete_container = 0x7f090187;

  public static final int compress = 0x7f090188;

  public static final int confirm_button = 0x7f090189;

  public static final int constraint = 0x7f09018a;

  public static final int container = 0x7f09018f;

  public static final int content = 0x7f090191;

  public static final int contentPanel = 0x7f090192;

  public static final int content_dialog = 0x7f090193;

  public static final int content_main = 0x7f090195;

  public static final int contiguous = 0x7f090199;

  public static final int continuousVelocity = 0x7f09019a;

  public static final int controls_shadow = 0x7f09019b;

  public static final int controls_wrapper = 0x7f09019c;

  public static final int coordinator = 0x7f09019d;

  public static final int cos = 0x7f09019e;

  public static final int counterclockwise = 0x7f0901a0;

  public static final int cropImageView = 0x7f0901a1;

  public static final int curr_time = 0x7f0901a2;

  public static final int currentState = 0x7f0901a3;

  public static final int custom = 0x7f0901a4;

  public static final int customPanel = 0x7f0901a5;

  public static final int cut = 0x7f0901a7;

  public static final int dataBinding = 0x7f0901a8;

  public static final int date_picker_actions = 0x7f0901a9;

  public static final int decelerate = 0x7f0901aa;

  public static final int decelerateAndComplete = 0x7f0901ab;

  public static final int decor_content_parent = 0x7f0901ac;

  public static final int default_activity_button = 0x7f0901ad;

  public static final int deltaRelative = 0x7f0901ae;

  public static final int design_bottom_sheet = 0x7f0901b0;

  public static final int design_menu_item_action_area = 0x7f0901b1;

  public static final int design_menu_item_action_area_stub = 0x7f0901b2;

  public static final int design_menu_item_text = 0x7f0901b3;

  public static final int design_navigation_view = 0x7f0901b4;

  public static final int dialog_button = 0x7f0901be;

  public static final int dialog_content_ll = 0x7f0901bf;

  public static final int disableHome = 0x7f0901c3;

  public static final int disjoint = 0x7f0901c9;

  public static final int dpv_day = 0x7f0901d0;

  public static final int dpv_hour = 0x7f0901d1;

  public static final int dpv_minute = 0x7f0901d2;

  public static final int dpv_month = 0x7f0901d3;

  public static final int dpv_year = 0x7f0901d4;

  public static final int dragAnticlockwise = 0x7f0901d5;

  public static final int dragClockwise = 0x7f0901d6;

  public static final int dragDown = 0x7f0901d7;

  public static final int dragEnd = 0x7f0901d8;

  public static final int dragLeft = 0x7f0901d9;

  public static final int dragRight = 0x7f0901da;

  public static final int dragStart = 0x7f0901db;

  public static final int dragUp = 0x7f0901dc;

  public static final int dropdown_menu = 0x7f0901dd;

  public static final int easeIn = 0x7f0901df;

  public static final int easeInOut = 0x7f0901e0;

  public static final int easeOut = 0x7f0901e1;

  public static final int east = 0x7f0901e2;

  public static final int edit_layout = 0x7f0901e3;

  public static final int edit_query = 0x7f0901e4;

  public static final int edit_text = 0x7f0901e5;

  public static final int elastic = 0x7f0901ea;

  public static final int empty_text_view = 0x7f0901f1;

  public static final int enable_service_text = 0x7f0901f3;

  public static final int end = 0x7f0901f5;

  public static final int endToStart = 0x7f0901f6;

  public static final int end_padder = 0x7f0901f7;

  public static final int et_content = 0x7f0901fd;

  public static final int expand = 0x7f09020d;

  public static final int expand_activities_button = 0x7f09020e;

  public static final int expanded_menu = 0x7f09020f;

  public static final int fade = 0x7f090210;

  public static final int fill = 0x7f090213;

  public static final int filled = 0x7f090216;

  public static final int first_image = 0x7f090217;

  public static final int fixed = 0x7f090219;

  public static final int fl_avatar = 0x7f09021a;

  public static final int fl_bg = 0x7f09021b;

  public static final int fl_iv_avatar = 0x7f09021f;

  public static final int fl_picker_frame = 0x7f090221;

  /**
   * flex_end and flex_start are distinct from the plain end and start entries, which sit elsewhere
   * in the listing with unrelated values.
   */
  public static final int flex_end = 0x7f090222;

  public static final int flex_start = 0x7f090223;

  public static final int flip = 0x7f090224;

  public static final int floating = 0x7f090225;

  public static final int folder_list = 0x7f090227;

  public static final int forever = 0x7f090228;

  public static final int fragment_container = 0x7f09022a;

  public static final int fragment_container_view_tag = 0x7f09022b;

  public static final int frost = 0x7f09022f;

  public static final int fullscreen = 0x7f090230;

  public static final int ghost_view = 0x7f090235;

  public static final int ghost_view_holder = 0x7f090236;

  public static final int glide_custom_view_target_tag = 0x7f090239;

  public static final int gone = 0x7f09023a;

  public static final int group_divider = 0x7f09023e;

  public static final int gtv_city = 0x7f090241;

  public static final int gtv_content = 0x7f090242;

  public static final int gtv_none = 0x7f090243;

  public static final int guideline = 0x7f090244;

  public static final int hardware = 0x7f090245;

  public static final int header_title = 0x7f090246;

  public static final int home = 0x7f09024c;

  public static final int homeAsUp = 0x7f09024d;

  public static final int honorRequest = 0x7f09024e;

  public static final int horizontal = 0x7f090251;

  public static final int horizontal_only = 0x7f090252;

  public static final int icon = 0x7f090254;

  public static final int icon_group = 0x7f090255;

  public static final int ifRoom = 0x7f090256;

  public static final int ignore = 0x7f090257;

  public static final int ignoreRequest = 0x7f090258;

  public static final int image = 0x7f090259;

  public static final int image1 = 0x7f09025a;

  public static final int image2 = 0x7f09025b;

  public static final int image3 = 0x7f09025c;

  public static final int image4 = 0x7f09025d;

  public static final int image_left = 0x7f090261;

  public static final int image_view = 0x7f090265;

  public static final int image_view_crop = 0x7f090266;

  public static final int image_view_logo = 0x7f090267;

  public static final int image_view_state_aspect_ratio = 0x7f090268;

  public static final int image_view_state_rotate = 0x7f090269;

  public static final int image_view_state_scale = 0x7f09026a;

  public static final int immediateStop = 0x7f09026b;

  public static final int immersion_fits_layout_overlap = 0x7f09026c;

  public static final int immersion_navigation_bar_view = 0x7f09026d;

  public static final int immersion_status_bar_view = 0x7f09026e;

  public static final int included = 0x7f09026f;

  public static final int indicator_container = 0x7f090270;

  public static final int info = 0x7f090272;

  public static final int invisible = 0x7f090277;

  public static final int inward = 0x7f09027a;

  public static final int italic = 0x7f09027b;

  public static final int item1 = 0x7f09027c;

  public static final int item1Btn = 0x7f09027d;

  public static final int item2 = 0x7f09027e;

  public static final int item2Btn = 0x7f09027f;

  public static final int item3 = 0x7f090280;

  public static final int item4 = 0x7f090281;

  public static final int item_touch_helper_previous_elevation = 0x7f090286;

  /**
   * The camelCase iv names (ivBack at 0x7f090288, through ivPlay) sort before the iv_ names that
   * begin at iv_action (0x7f090291). ivBack and iv_back (0x7f09029e) are different constants and
   * cannot be used in place of each other.
   */
  public static final int ivBack = 0x7f090288;

  public static final int ivEditor = 0x7f09028a;

  public static final int ivImage = 0x7f09028d;

  public static final int ivPicture = 0x7f09028e;

  public static final int ivPlay = 0x7f09028f;

  public static final int iv_action = 0x7f090291;

  public static final int iv_alipay_box = 0x7f090292;

  public static final int iv_arrow = 0x7f090293;

  public static final int iv_avatar = 0x7f090297;

  public static final int iv_back = 0x7f09029e;

  public static final int iv_battery = 0x7f09029f;

  public static final int iv_bg = 0x7f0902a0;

  public static final int iv_blur = 0x7f0902a1;

  public static final int iv_camera = 0x7f0902a4;

  public static final int iv_cancel = 0x7f0902a5;

  public static final int iv_clear = 0x7f0902ac;

  public static final int iv_close = 0x7f0902ad;

  public static final int iv_coin = 0x7f0902ae;

  public static final int iv_delete = 0x7f0902b1;

  public static final int iv_dismiss = 0x7f0902b3;

  public static final int iv_encounter = 0x7f0902b8;

  public static final int iv_gender = 0x7f0902c3;

  public static final int iv_gift = 0x7f0902c5;

  public static final int iv_gift_image = 0x7f0902c7;

  public static final int iv_icon = 0x7f0902c9;

  public static final int iv_image = 0x7f0902ca;

  public static final int iv_loading = 0x7f0902cc;

  public static final int iv_location = 0x7f0902cd;

  public static final int iv_mark = 0x7f0902d0;

  public static final int iv_more_btn = 0x7f0902d2;

  public static final int iv_not_human = 0x7f0902d5;

  public static final int iv_ok = 0x7f0902d6;

  public static final int iv_pay_coin = 0x7f0902d8;

  public static final int iv_pay_state = 0x7f0902d9;

  public static final int iv_photo = 0x7f0902da;

  public static final int iv_play = 0x7f0902e1;

  public static final int iv_play_back = 0x7f0902e2;

  public static final int iv_play_fast = 0x7f0902e4;

  public static final int iv_play_video = 0x7f0902e5;

  public static final int iv_privilege_icon = 0x7f0902e7;

  public static final int iv_recommend_flag = 0x7f0902ea;

  public static final int iv_refresh = 0x7f0902eb;

  public static final int iv_replay = 0x7f0902ec;

  public static final int iv_search = 0x7f0902ee;

  public static final int iv_state = 0x7f0902f1;

  public static final int iv_thumb = 0x7f0902f4;

  public static final int iv_together = 0x7f0902f7;

  public static final int iv_triangle = 0x7f0902f8;

  public static final int iv_user_avatar = 0x7f0902fa;

  public static final int iv_vip = 0x7f0902fc;

  public static final int iv_vip_bg = 0x7f0902fd;

  public static final int iv_wechat = 0x7f090300;

  public static final int jumpToEnd = 0x7f090303;

  public static final int jumpToStart = 0x7f090304;

  public static final int labeled = 0x7f090306;

  public static final int layout = 0x7f090307;

  public static final int layout_aspect_ratio = 0x7f090309;

  public static final int layout_rotate_wheel = 0x7f09030a;

  public static final int layout_scale_wheel = 0x7f09030b;

  public static final int left = 0x7f09030d;

  public static final int leftToRight = 0x7f09030e;

  public static final int left_btn = 0x7f09030f;

  public static final int line = 0x7f090313;

  public static final int line1 = 0x7f090314;

  public static final int line3 = 0x7f090316;

  public static final int line_bottom = 0x7f09031c;

  public static final int line_divide = 0x7f09031d;

  public static final int linear = 0x7f09031e;

  public static final int listMode = 0x7f090320;

  public static final int list_dialog_content_tv = 0x7f090321;

  public static final int list_dialog_item_rl = 0x7f090322;

  public static final int list_item = 0x7f090323;

  /**
   * llGroup (0x7f09032d) sorts before ll_code_content (0x7f09032e) for the same
   * uppercase-before-underscore reason that splits the iv and tv names.
   */
  public static final int llGroup = 0x7f09032d;

  public static final int ll_code_content = 0x7f09032e;

  public static final int ll_play_menu = 0x7f090334;

  public static final int load_more_load_complete_view = 0x7f09033a;

  public static final int load_more_load_end_view = 0x7f09033b;

  public static final int load_more_load_fail_view = 0x7f09033c;

  public static final int load_more_loading_view = 0x7f09033d;

  public static final int loading = 0x7f09033e;

  public static final int loading_progress = 0x7f09033f;

  public static final int loading_text = 0x7f090340;

  public static final int lock = 0x7f090351;

  public static final int lottie_anim_view = 0x7f090353;

  public static final int lottie_layer_name = 0x7f090354;

  public static final int magic_indicator = 0x7f090355;

  public static final int magical = 0x7f090356;

  public static final int masked = 0x7f09036a;

  public static final int match_constraint = 0x7f09036b;

  public static final int match_parent = 0x7f09036c;

  public static final int material_clock_display = 0x7f09036d;

  public static final int material_clock_face = 0x7f09036e;

  public static final int material_clock_hand = 0x7f09036f;

  public static final int material_clock_period_am_button = 0x7f090370;

  public static final int material_clock_period_pm_button = 0x7f090371;

  public static final int material_clock_period_toggle = 0x7f090372;

  public static final int material_hour_text_input = 0x7f090373;

  public static final int material_hour_tv = 0x7f090374;

  public static final int material_label = 0x7f090375;

  public static final int material_minute_text_input = 0x7f090376;

  public static final int material_minute_tv = 0x7f090377;

  public static final int material_textinput_timepicker = 0x7f090378;

  public static final int material_timepicker_cancel_button = 0x7f090379;

  public static final int material_timepicker_container = 0x7f09037a;

  public static final int material_timepicker_edit_text = 0x7f09037b;

  public static final int material_timepicker_mode_button = 0x7f09037c;

  public static final int material_timepicker_ok_button = 0x7f09037d;

  public static final int material_timepicker_view = 0x7f09037e;

  public static final int material_value_index = 0x7f09037f;

  public static final int media_actions = 0x7f090380;

  public static final int menu_crop = 0x7f090385;

  public static final int menu_loader = 0x7f090387;

  public static final int message = 0x7f090389;

  public static final int method_recycler = 0x7f090392;

  public static final int middle = 0x7f090393;

  public static final int middle_txt = 0x7f090394;

  public static final int mini = 0x7f090395;

  public static final int month_grid = 0x7f09039e;

  public static final int month_navigation_bar = 0x7f09039f;

  public static final int month_navigation_fragment_toggle = 0x7f0903a0;

  public static final int month_navigation_next = 0x7f0903a1;

  public static final int month_navigation_previous = 0x7f0903a2;

  public static final int month_title = 0x7f0903a3;

  public static final int motion_base = 0x7f0903a4;

  public static final int mtrl_anchor_parent = 0x7f0903a5;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0903a6;

  public static final int mtrl_calendar_days_of_week = 0x7f0903a7;

  public static final int mtrl_calendar_frame = 0x7f0903a8;

  public static final int mtrl_calendar_main_pane = 0x7f0903a9;

  public static final int mtrl_calendar_months = 0x7f0903aa;

  public static final int mtrl_calendar_selection_frame = 0x7f0903ab;

  public static final int mtrl_calendar_text_input_frame = 0x7f0903ac;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0903ad;

  public static final int mtrl_card_checked_layer_id = 0x7f0903ae;

  public static final int mtrl_child_content_container = 0x7f0903af;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0903b0;

  public static final int mtrl_motion_snapshot_view = 0x7f0903b1;

  public static final int mtrl_picker_fullscreen = 0x7f0903b2;

  public static final int mtrl_picker_header = 0x7f0903b3;

  public static final int mtrl_picker_header_selection_text = 0x7f0903b4;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0903b5;

  public static final int mtrl_picker_header_toggle = 0x7f0903b6;

  public static final int mtrl_picker_text_input_date = 0x7f0903b7;

  public static final int mtrl_picker_text_input_range_end = 0x7f0903b8;

  public static final int mtrl_picker_text_input_range_start = 0x7f0903b9;

  public static final int mtrl_picker_title_text = 0x7f0903ba;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0903bb;

  public static final int multiply = 0x7f0903bc;

  public static final int music_seek_bar = 0x7f0903bd;

  public static final int name_text = 0x7f0903bf;

  public static final int nav_controller_view_tag = 0x7f0903c1;

  public static final int nav_host_fragment_container = 0x7f0903c2;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0903c3;

  public static final int navigation_bar_item_icon_container = 0x7f0903c4;

  public static final int navigation_bar_item_icon_view = 0x7f0903c5;

  public static final int navigation_bar_item_labels_group = 0x7f0903c6;

  public static final int navigation_bar_item_large_label_view = 0x7f0903c7;

  public static final int navigation_bar_item_small_label_view = 0x7f0903c8;

  public static final int navigation_header_container = 0x7f0903c9;

  public static final int net_warning_layout = 0x7f0903cb;

  public static final int never = 0x7f0903cc;

  public static final int neverCompleteToEnd = 0x7f0903cd;

  public static final int neverCompleteToStart = 0x7f0903ce;

  public static final int noState = 0x7f0903d1;

  public static final int none = 0x7f0903d3;

  public static final int normal = 0x7f0903d4;

  public static final int north = 0x7f0903d5;

  public static final int notification_background = 0x7f0903d6;

  public static final int notification_main_column = 0x7f0903d7;

  public static final int notification_main_column_container = 0x7f0903d8;

  public static final int nowrap = 0x7f0903d9;

  public static final int number_text = 0x7f0903da;

  public static final int off = 0x7f0903db;

  public static final int ok = 0x7f0903dc;

  public static final int on = 0x7f0903dd;

  public static final int onAttachStateChangeListener = 0x7f0903de;

  public static final int onDateChanged = 0x7f0903df;

  public static final int outline = 0x7f0903e4;

  public static final int outward = 0x7f0903e5;

  public static final int overshoot = 0x7f0903e6;

  public static final int packed = 0x7f0903e7;

  public static final int parallax = 0x7f0903e8;

  public static final int parent = 0x7f0903e9;

  public static final int parentPanel = 0x7f0903ea;

  public static final int parentRelative = 0x7f0903eb;

  public static final int parent_matrix = 0x7f0903ec;

  public static final int password_toggle = 0x7f0903ed;

  public static final int path = 0x7f0903ee;

  public static final int pathRelative = 0x7f0903ef;

  public static final int percent = 0x7f0903f1;

  public static final int photo_view = 0x7f0903f4;

  public static final int photo_view1 = 0x7f0903f5;

  public static final int photo_view2 = 0x7f0903f6;

  public static final int photo_view3 = 0x7f0903f7;

  public static final int picker_parent_view = 0x7f0903f8;

  public static final int pin = 0x7f0903f9;

  public static final int play_btn = 0x7f0903fa;

  public static final int position = 0x7f0903fc;

  public static final int postLayout = 0x7f0903ff;

  public static final int preview_image = 0x7f090401;

  public static final int price_recycler = 0x7f090402;

  public static final int privilege_recycler = 0x7f090405;

  public static final int pro_percent = 0x7f090406;

  public static final int progress = 0x7f090407;

  public static final int progress_circular = 0x7f09040a;

  public static final int progress_horizontal = 0x7f09040b;

  public static final int ps_complete_select = 0x7f09040c;

  public static final int ps_iv_arrow = 0x7f09040d;

  public static final int ps_iv_delete = 0x7f09040e;

  public static final int ps_iv_left_back = 0x7f09040f;

  public static final int ps_rl_album_bg = 0x7f090410;

  public static final int ps_rl_album_click = 0x7f090411;

  public static final int ps_tv_cancel = 0x7f090412;

  public static final int ps_tv_complete = 0x7f090413;

  public static final int ps_tv_editor = 0x7f090414;

  public static final int ps_tv_photo = 0x7f090415;

  public static final int ps_tv_preview = 0x7f090416;

  public static final int ps_tv_select_num = 0x7f090417;

  public static final int ps_tv_selected = 0x7f090418;

  public static final int ps_tv_selected_word = 0x7f090419;

  public static final int ps_tv_title = 0x7f09041a;

  public static final int ps_tv_video = 0x7f09041b;

  public static final int push_big_bigtext_defaultView = 0x7f09041c;

  public static final int push_big_bigview_defaultView = 0x7f09041d;

  public static final int push_big_defaultView = 0x7f09041e;

  public static final int push_big_notification = 0x7f09041f;

  public static final int push_big_notification_content = 0x7f090420;

  public static final int push_big_notification_date = 0x7f090421;

  public static final int push_big_notification_icon = 0x7f090422;

  public static final int push_big_notification_icon2 = 0x7f090423;

  public static final int push_big_notification_title = 0x7f090424;

  public static final int push_big_pic_default_Content = 0x7f090425;

  public static final int push_big_text_notification_area = 0x7f090426;

  public static final int push_pure_bigview_banner = 0x7f090427;

  public static final int push_pure_bigview_expanded = 0x7f090428;

  public static final int push_pure_close = 0x7f090429;

  public static final int radio = 0x7f09042b;

  public static final int rectangles = 0x7f090439;

  public static final int recycler = 0x7f09043a;

  public static final int recycler_gallery = 0x7f09043c;

  public static final int recycler_view = 0x7f09043d;

  public static final int refresh_layout = 0x7f09043e;

  public static final int restart = 0x7f090443;

  public static final int reverse = 0x7f090444;

  public static final int reverseSawtooth = 0x7f090445;

  public static final int right = 0x7f090446;

  public static final int rightToLeft = 0x7f090447;

  public static final int right_btn = 0x7f090448;

  public static final int right_icon = 0x7f090449;

  public static final int right_side = 0x7f09044a;

  public static final int rl_root = 0x7f09044c;

  public static final int rl_title_bar = 0x7f09044d;

  /**
   * rootView (0x7f090451), rootViewBg and root_view (0x7f090453) are three separate constants.
   * Each name has to match the identifier it is paired with exactly, because a near-identical
   * spelling gives a different number.
   */
  public static final int rootView = 0x7f090451;

  public static final int rootViewBg = 0x7f090452;

  public static final int root_view = 0x7f090453;

  public static final int rotate_scroll_wheel = 0x7f090454;

  public static final int round_group = 0x7f090455;

  public static final int rounded = 0x7f090456;

  public static final int row = 0x7f090457;

  public static final int row_index_key = 0x7f090458;

  public static final int row_reverse = 0x7f090459;

  public static final int rv_price = 0x7f09045e;

  public static final int save_non_transition_alpha = 0x7f09045f;

  public static final int save_overlay_view = 0x7f090460;

  public static final int sawtooth = 0x7f090461;

  public static final int scale = 0x7f090464;

  public static final int scale_scroll_wheel = 0x7f090465;

  public static final int screen = 0x7f090467;

  public static final int scrollIndicatorDown = 0x7f090469;

  public static final int scrollIndicatorUp = 0x7f09046a;

  /**
   * scrollView (0x7f09046b) and scroll_view (0x7f09046d) are distinct values with the same kind of
   * near-duplicate naming as rootView and root_view.
   */
  public static final int scrollView = 0x7f09046b;

  public static final int scroll_view = 0x7f09046d;

  public static final int scrollable = 0x7f09046e;

  public static final int search_badge = 0x7f090471;

  public static final int search_bar = 0x7f090472;

  public static final int search_button = 0x7f090473;

  public static final int search_close_btn = 0x7f090474;

  public static final int search_edit_frame = 0x7f090475;

  public static final int search_go_btn = 0x7f090477;

  public static final int search_mag_icon = 0x7f090479;

  public static final int search_plate = 0x7f09047a;

  public static final int search_src_text = 0x7f09047c;

  public static final int search_voice_btn = 0x7f09047e;

  public static final int seekBar = 0x7f09047f;

  public static final int select_click_area = 0x7f090480;

  public static final int select_dialog_listview = 0x7f090481;

  public static final int selected = 0x7f090482;

  public static final int selection_type = 0x7f090484;

  public static final int sharedValueSet = 0x7f090486;

  public static final int sharedValueUnset = 0x7f090487;

  public static final int shc = 0x7f090488;

  public static final int shortcut = 0x7f090489;

  public static final int showCustom = 0x7f09048a;

  public static final int showHome = 0x7f09048b;

  public static final int showTitle = 0x7f09048c;

  public static final int shrink = 0x7f09048d;

  public static final int sin = 0x7f09048f;

  public static final int skipped = 0x7f090493;

  public static final int slide = 0x7f090494;

  public static final int snackbar_action = 0x7f090496;

  public static final int snackbar_text = 0x7f090497;

  public static final int software = 0x7f09049a;

  public static final int south = 0x7f09049b;

  public static final int space_around = 0x7f09049c;

  public static final int space_between = 0x7f09049d;

  public static final int space_evenly = 0x7f09049e;

  public static final int spacer = 0x7f0904a0;

  public static final int special_effects_controller_view_tag = 0x7f0904a1;

  public static final int splashscreen_icon_view = 0x7f0904a2;

  public static final int spline = 0x7f0904a3;

  public static final int split_action_bar = 0x7f0904a4;

  public static final int spread = 0x7f0904a5;

  public static final int spread_inside = 0x7f0904a6;

  public static final int spring = 0x7f0904a7;

  public static final int square = 0x7f0904a8;

  public static final int src_atop = 0x7f0904a9;

  public static final int src_in = 0x7f0904aa;

  public static final int src_over = 0x7f0904ab;

  public static final int srl_classics_arrow = 0x7f0904ac;

  public static final int srl_classics_center = 0x7f0904ad;

  public static final int srl_classics_progress = 0x7f0904ae;

  public static final int srl_classics_title = 0x7f0904af;

  public static final int srl_classics_update = 0x7f0904b0;

  public static final int srl_tag = 0x7f0904b1;

  public static final int standard = 0x7f0904b2;

  public static final int start = 0x7f0904b3;

  public static final int startHorizontal = 0x7f0904b4;

  public static final int startToEnd = 0x7f0904b5;

  public static final int startVertical = 0x7f0904b6;

  public static final int start_play = 0x7f0904b7;

  public static final int state_aspect_ratio = 0x7f0904b8;

  public static final int state_layout = 0x7f0904b9;

  public static final int state_rotate = 0x7f0904ba;

  public static final int state_scale = 0x7f0904bb;

  public static final int staticLayout = 0x7f0904bc;

  public static final int staticPostLayout = 0x7f0904bd;

  public static final int status_bar_latest_event_content = 0x7f0904be;

  public static final int status_btn = 0x7f0904bf;

  public static final int status_view = 0x7f0904c0;

  public static final int sticky_header = 0x7f0904c3;

  public static final int stop = 0x7f0904c4;

  public static final int stop_fullscreen = 0x7f0904c5;

  public static final int stretch = 0x7f0904c6;

  public static final int submenuarrow = 0x7f0904c7;

  public static final int submit_area = 0x7f0904c8;

  public static final int support_container = 0x7f0904ca;

  public static final int sys_time = 0x7f0904d9;

  public static final int tabMode = 0x7f0904db;

  public static final int tag_accessibility_actions = 0x7f0904e1;

  public static final int tag_accessibility_clickable_spans = 0x7f0904e2;

  public static final int tag_accessibility_heading = 0x7f0904e3;

  public static final int tag_accessibility_pane_title = 0x7f0904e4;

  public static final int tag_on_apply_window_listener = 0x7f0904e5;

  public static final int tag_on_receive_content_listener = 0x7f0904e6;

  public static final int tag_on_receive_content_mime_types = 0x7f0904e7;

  public static final int tag_screen_reader_focusable = 0x7f0904e8;

  public static final int tag_state_description = 0x7f0904e9;

  public static final int tag_transition_group = 0x7f0904ea;

  public static final int tag_unhandled_key_event_manager = 0x7f0904eb;

  public static final int tag_unhandled_key_listeners = 0x7f0904ec;

  public static final int tag_window_insets_animation_callback = 0x7f0904ed;

  public static final int test_checkbox_android_button_tint = 0x7f0904ef;

  public static final int test_checkbox_app_button_tint = 0x7f0904f0;

  public static final int test_radiobutton_android_button_tint = 0x7f0904f2;

  public static final int test_radiobutton_app_button_tint = 0x7f0904f3;

  public static final int text = 0x7f0904f4;

  /**
   * The text-numbered names are not evenly spaced: text1 is 0x7f0904f5 but text2 is 0x7f0904fb.
   * The text4 to text7 names are each immediately followed by a _value variant with the next
   * value, for example text4 at 0x7f0904fe and text4_value at 0x7f0904ff.
   */
  public static final int text1 = 0x7f0904f5;

  public static final int text2 = 0x7f0904fb;

  public static final int text3 = 0x7f0904fd;

  public static final int text4 = 0x7f0904fe;

  public static final int text4_value = 0x7f0904ff;

  public static final int text5 = 0x7f090500;

  public static final int text5_value = 0x7f090501;

  public static final int text6 = 0x7f090502;

  public static final int text6_value = 0x7f090503;

  public static final int text7 = 0x7f090504;

  public static final int text7_value = 0x7f090505;

  public static final int text8 = 0x7f090506;

  public static final int textSpacerNoButtons = 0x7f090509;

  public static final int textSpacerNoTitle = 0x7f09050a;

  public static final int textWatcher = 0x7f09050d;

  /**
   * text__tip_view, with its doubled underscore, sorts after textWatcher and before
   * text_input_end_icon (0x7f090510). That is because uppercase letters sort before '_' and '_'
   * sorts before lowercase letters.
   */
  public static final int text__tip_view = 0x7f09050e;

  public static final int text_input_end_icon = 0x7f090510;

  public static final int text_input_error_icon = 0x7f090511;

  public static final int text_input_start_icon = 0x7f090512;

  public static final int text_view = 0x7f090513;

  public static final int text_view_crop = 0x7f090514;

  public static final int text_view_rotate = 0x7f090515;

  public static final int text_view_scale = 0x7f090516;

  public static final int textinput_counter = 0x7f090517;

  public static final int textinput_error = 0x7f090518;

  public static final int textinput_helper_text = 0x7f090519;

  public static final int textinput_placeholder = 0x7f09051a;

  public static final int textinput_prefix_text = 0x7f09051b;

  public static final int textinput_suffix_text = 0x7f09051c;

  public static final int thumb = 0x7f090520;

  public static final int time = 0x7f090523;

  public static final int title = 0x7f090524;

  public static final int titleDividerNoCustom = 0x7f090525;

  public static final int title_bar = 0x7f090526;

  public static final int title_bar_head_img = 0x7f090527;

  public static final int title_bar_line = 0x7f090528;

  public static final int title_bar_more_img = 0x7f090529;

  public static final int title_bar_search_img = 0x7f09052a;

  public static final int title_bar_title_tv = 0x7f09052b;

  public static final int title_container = 0x7f09052c;

  public static final int title_divide = 0x7f09052d;

  public static final int title_finish_btn = 0x7f09052e;

  public static final int title_layout = 0x7f09052f;

  public static final int title_name = 0x7f090530;

  public static final int title_template = 0x7f090531;

  public static final int toolbar = 0x7f090536;

  public static final int toolbar_title = 0x7f090537;

  public static final int top = 0x7f090538;

  public static final int topPanel = 0x7f090539;

  public static final int top_line = 0x7f09053c;

  public static final int top_status_bar = 0x7f09053d;

  public static final int total_time = 0x7f09053f;

  public static final int touch_outside = 0x7f090540;

  public static final int transition_current_scene = 0x7f090543;

  public static final int transition_layout_save = 0x7f090544;

  public static final int transition_position = 0x7f090545;

  public static final int transition_scene_layoutid_cache = 0x7f090546;

  public static final int transition_transform = 0x7f090547;

  public static final int triangle = 0x7f090548;

  /**
   * The camelCase tv names (tvCamera at 0x7f09054a, through tvTitle) come before the tv_ names
   * that start at tv_action (0x7f090557). tvCancel and tv_cancel are therefore different
   * identifiers.
   */
  public static final int tvCamera = 0x7f09054a;

  public static final int tvCancel = 0x7f09054b;

  public static final int tvCheck = 0x7f09054c;

  public static final int tvDone = 0x7f09054d;

  public static final int tvGetFromAlbum = 0x7f09054e;

  public static final int tvTakePhoto = 0x7f090552;

  public static final int tvTitle = 0x7f090554;

  public static final int tv_action = 0x7f090557;

  public static final int tv_address = 0x7f090559;

  public static final int tv_agreement = 0x7f09055d;

  public static final int tv_alipay = 0x7f090564;

  public static final int tv_audio_name = 0x7f090565;

  public static final int tv_avatar = 0x7f09056c;

  public static final int tv_balance = 0x7f09056e;

  public static final int tv_balance_detail = 0x7f09056f;

  public static final int tv_cancel = 0x7f090577;

  public static final int tv_close = 0x7f09057d;

  public static final int tv_code = 0x7f09057e;

  public static final int tv_coin = 0x7f09057f;

  public static final int tv_commit = 0x7f090585;

  public static final int tv_confirm = 0x7f090586;

  public static final int tv_content = 0x7f090587;

  public static final int tv_count = 0x7f09058c;

  public static final int tv_current_data_time = 0x7f09058d;

  public static final int tv_current_time = 0x7f09058e;

  public static final int tv_customer = 0x7f09058f;

  public static final int tv_data_empty = 0x7f090592;

  public static final int tv_desc = 0x7f090596;

  public static final int tv_dialog_content = 0x7f090597;

  public static final int tv_dialog_negative = 0x7f090598;

  public static final int tv_dialog_positive = 0x7f090599;

  public static final int tv_dialog_title = 0x7f09059a;

  public static final int tv_dop = 0x7f09059e;

  public static final int tv_dop2 = 0x7f09059f;

  public static final int tv_dop3 = 0x7f0905a0;

  public static final int tv_duration = 0x7f0905a5;

  public static final int tv_folder_name = 0x7f0905af;

  public static final int tv_gift_name = 0x7f0905b9;

  public static final int tv_gift_num = 0x7f0905ba;

  public static final int tv_gift_price = 0x7f0905bb;

  public static final int tv_gold_num = 0x7f0905bc;

  public static final int tv_hint = 0x7f0905c3;

  public static final int tv_hour_unit = 0x7f0905c4;

  public static final int tv_left = 0x7f0905d2;

  public static final int tv_media_tag = 0x7f0905db;

  public static final int tv_minute_unit = 0x7f0905df;

  public static final int tv_name = 0x7f0905e7;

  public static final int tv_name1 = 0x7f0905e8;

  public static final int tv_name2 = 0x7f0905e9;

  public static final int tv_negative = 0x7f0905ea;

  public static final int tv_nick = 0x7f0905ed;

  public static final int tv_pay_state = 0x7f0905f8;

  public static final int tv_pay_tip = 0x7f0905f9;

  public static final int tv_percent = 0x7f0905fa;

  public static final int tv_photo_total = 0x7f0905fd;

  public static final int tv_positive = 0x7f090600;

  public static final int tv_price = 0x7f090601;

  public static final int tv_price_coin = 0x7f090602;

  public static final int tv_price_name = 0x7f090603;

  public static final int tv_price_num = 0x7f090604;

  public static final int tv_price_of_one_day = 0x7f090605;

  public static final int tv_profession = 0x7f090606;

  public static final int tv_prompt = 0x7f090608;

  public static final int tv_recharge = 0x7f09060e;

  public static final int tv_right = 0x7f090615;

  public static final int tv_select_tag = 0x7f090618;

  public static final int tv_select_tip = 0x7f090619;

  public static final int tv_select_title = 0x7f09061a;

  public static final int tv_state = 0x7f090620;

  public static final int tv_step1 = 0x7f090622;

  public static final int tv_step2 = 0x7f090623;

  public static final int tv_step3 = 0x7f090624;

  public static final int tv_subtitle = 0x7f090627;

  public static final int tv_text = 0x7f09062a;

  public static final int tv_time = 0x7f09062c;

  public static final int tv_tip = 0x7f09062f;

  public static final int tv_title = 0x7f090630;

  public static final int tv_title_text = 0x7f090632;

  public static final int tv_total = 0x7f090634;

  public static final int tv_total_duration = 0x7f090635;

  public static final int tv_update_content = 0x7f090637;

  public static final int tv_user_state = 0x7f09063e;

  public static final int tv_value1 = 0x7f090640;

  public static final int tv_value2 = 0x7f090641;

  public static final int tv_version_name = 0x7f090642;

  /**
   * tv_x (0x7f090651) sorts before type_16_9 (0x7f090653) because 'v' comes before 'y'. The tv_
   * run ends here rather than after the type_ names.
   */
  public static final int tv_x = 0x7f090651;

  public static final int type_16_9 = 0x7f090653;

  public static final int type_4_3 = 0x7f090654;

  public static final int type_center_crop = 0x7f090655;

  public static final int type_default = 0x7f090656;

  public static final int type_match_parent = 0x7f090657;

  public static final int type_original = 0x7f090658;

  public static final int ucrop = 0x7f09065a;

  public static final int ucrop_frame = 0x7f09065b;

  public static final int ucrop_multiple = 0x7f09065c;

  public static final int ucrop_photobox = 0x7f09065d;

  public static final int unchecked = 0x7f09065f;

  public static final int uniform = 0x7f090660;

  public static final int unlabeled = 0x7f090661;

  public static final int up = 0x7f090662;

  public static final int useLogo = 0x7f090664;

  public static final int user_state_view = 0x7f09066b;

  public static final int utvBottomIconView = 0x7f090671;

  public static final int utvLeftIconView = 0x7f090672;

  public static final int utvRightIconView = 0x7f090673;

  public static final int utvTopIconView = 0x7f090674;

  public static final int vertical = 0x7f090677;

  public static final int vertical_only = 0x7f090679;

  public static final int video_line = 0x7f09067b;

  public static final int viewBorder = 0x7f090685;

  public static final int view_current_select = 0x7f090689;

  public static final int view_offset_helper = 0x7f09068b;

  public static final int view_overlay = 0x7f09068c;

  public static final int view_pager2 = 0x7f09068e;

  public static final int view_transition = 0x7f09068f;

  public static final int view_tree_lifecycle_owner = 0x7f090690;

  public static final int view_tree_saved_state_registry_owner = 0x7f090691;

  public static final int view_tree_view_model_store_owner = 0x7f090692;

  public static final int visible = 0x7f090693;

  public static final int visible_removing_fragment_view_tag = 0x7f090694;

  public static final int west = 0x7f09069a;

  public static final int withText = 0x7f09069b;

  public static final int withinBounds = 0x7f09069c;

  public static final int wrap = 0x7f09069d;

  public static final int wrap_content = 0x7f09069e;

  public static final int wrap_content_constrained = 0x7f09069f;

  public static final int wrap_reverse = 0x7f0906a0;

  public static final int wrapper_controls = 0x7f0906a1;

  public static final int wrapper_reset_rotate = 0x7f0906a2;

  public static final int wrapper_rotate_by_angle = 0x7f0906a3;

  public static final int wrapper_states = 0x7f0906a4;

  public static final int x_left = 0x7f0906a5;

  public static final int x_right = 0x7f0906a6;

  public static final int zero_corner_chip = 0x7f0906a7;

  /**
   * The private constructor blocks instantiation, so the fields are reached only through the class
   * name. Because the class is also final, it cannot be subclassed.
   */
  private R$id() {}
}
