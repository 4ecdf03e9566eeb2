/*
 * Holds a fixed set of named int identifiers and has no behaviour of its own: other code reads a
 * field to get its number. Every field is public static final int with a literal initialiser, so
 * each is a compile-time constant that the Java compiler copies into any class that reads it.
 * Because of that copying, a changed value here reaches other classes only once they are
 * recompiled. The numbers rise with the character-by-character ASCII order of the names, not with
 * the order the fields are declared in, and the range has gaps with no name.
 */
package com.evvonix.cptant.login;

/**
 * Marked final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; the fields are reached statically, as in R$id.btn_login, and nothing
 * here holds mutable state.
 */
public final class R$id {

  /**
   * Private and empty, so no instance is created from outside this class; nothing in the class
   * needs an instance, since every member is static.
   */
  private R$id() {}

  /**
   * Lowest value declared here, 2131296257; the highest, zero_corner_chip at 2131297959, is 1702
   * above it, and with 885 fields declared, 818 numbers inside that span have no name in this
   * class, so a reverse lookup from number to name can come back empty.
   */
  public static final int BOTTOM_END = 2131296257;

  /**
   * One above BOTTOM_END because names are ordered by ASCII code: 'E' (69) comes before 'S' (83).
   * Capital letters (65 to 90) sort before '_' (95) and before lower case (97 to 122), which is
   * why this whole capitalised block is placed ahead of accelerate.
   */
  public static final int BOTTOM_START = 2131296258;

  /**
   * Sorts after the BOTTOM_ names because the comparison is by character code and not
   * case-insensitive: the second character 'a' (97) is greater than 'O' (79).
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * 2131296263 sits between the previous field (2131296262) and this one, but no field declares
   * it; code must compare against the named fields and not assume that neighbouring names have
   * neighbouring numbers.
   */
  public static final int CropOverlayView = 2131296264;

  public static final int CropProgressBar = 2131296265;

  /**
   * Two above CropProgressBar (2131296265); the number between them is unnamed here.
   */
  public static final int FixedBehind = 2131296267;

  public static final int FixedFront = 2131296268;

  public static final int ImageView_image = 2131296269;

  public static final int MatchLayout = 2131296271;

  /**
   * Followed by SHOW_ALL at 2131296274, again leaving one number unnamed, so stepping from one
   * field's value to the next by adding 1 does not reliably reach another declared field.
   */
  public static final int NO_DEBUG = 2131296272;

  public static final int SHOW_ALL = 2131296274;

  public static final int SHOW_PATH = 2131296275;

  public static final int SHOW_PROGRESS = 2131296276;

  /**
   * Comes after SHOW_PROGRESS because in "SHOW_" against "Scale" the second character 'H' (72) is
   * lower than 'c' (99); mixed-case and all-capital names interleave purely by code point.
   */
  public static final int Scale = 2131296278;

  public static final int TOP_END = 2131296279;

  public static final int TOP_START = 2131296280;

  /**
   * Last of the names that start with a capital; the next field, accelerate, is exactly one higher
   * at 2131296282.
   */
  public static final int Translate = 2131296281;

  /**
   * First name beginning with a lower-case letter, placed after every capitalised name because 'a'
   * (97) exceeds all of 'A' to 'Z'.
   */
  public static final int accelerate = 2131296282;

  /**
   * Like every field here it is a constant variable, so it may be used as a case label in a switch
   * on an int; two labels in one switch that hold the same value would fail to compile.
   */
  public static final int accessibility_action_clickable_span = 2131296283;

  /**
   * The numbered accessibility_custom_action_ fields follow string order of their names, not
   * numeric order of their suffixes: _0 is 2131296284, _1 is 2131296285 and _10 is 2131296286.
   */
  public static final int accessibility_custom_action_0 = 2131296284;

  public static final int accessibility_custom_action_1 = 2131296285;

  /**
   * Sits between _1 and _10's successors because "10" sorts before "2" as text; _10 through _19
   * occupy 2131296286 to 2131296295.
   */
  public static final int accessibility_custom_action_10 = 2131296286;

  public static final int accessibility_custom_action_11 = 2131296287;

  public static final int accessibility_custom_action_12 = 2131296288;

  public static final int accessibility_custom_action_13 = 2131296289;

  public static final int accessibility_custom_action_14 = 2131296290;

  public static final int accessibility_custom_action_15 = 2131296291;

  public static final int accessibility_custom_action_16 = 2131296292;

  public static final int accessibility_custom_action_17 = 2131296293;

  public static final int accessibility_custom_action_18 = 2131296294;

  public static final int accessibility_custom_action_19 = 2131296295;

  /**
   * Twelve above _0 (2131296296 against 2131296284), since ten names from _10 to _19 sort ahead of
   * it; computing accessibility_custom_action_0 + 2 gives 2131296286, which is _10, not _2.
   */
  public static final int accessibility_custom_action_2 = 2131296296;

  public static final int accessibility_custom_action_20 = 2131296297;

  public static final int accessibility_custom_action_21 = 2131296298;

  public static final int accessibility_custom_action_22 = 2131296299;

  public static final int accessibility_custom_action_23 = 2131296300;

  public static final int accessibility_custom_action_24 = 2131296301;

  public static final int accessibility_custom_action_25 = 2131296302;

  public static final int accessibility_custom_action_26 = 2131296303;

  public static final int accessibility_custom_action_27 = 2131296304;

  public static final int accessibility_custom_action_28 = 2131296305;

  public static final int accessibility_custom_action_29 = 2131296306;

  /**
   * Placed after _29 (2131296306) and before _30 (2131296308), again because the suffix is
   * compared as text: "3" comes after "29" and before "30".
   */
  public static final int accessibility_custom_action_3 = 2131296307;

  public static final int accessibility_custom_action_30 = 2131296308;

  public static final int accessibility_custom_action_31 = 2131296309;

  /**
   * _4 through _9 take the consecutive values 2131296310 to 2131296315; of the whole numbered
   * series, adding n to _0 lands on _n when n is 0 or 1, and a lookup by suffix must go through
   * the named fields.
   */
  public static final int accessibility_custom_action_4 = 2131296310;

  public static final int accessibility_custom_action_5 = 2131296311;

  public static final int accessibility_custom_action_6 = 2131296312;

  public static final int accessibility_custom_action_7 = 2131296313;

  public static final int accessibility_custom_action_8 = 2131296314;

  public static final int accessibility_custom_action_9 = 2131296315;

  /**
   * 2131296316 is unnamed between accessibility_custom_action_9 and this field. "action0" sorts
   * before "actionDown" because the digit '0' (48) is lower than 'D' (68).
   */
  public static final int action0 = 2131296317;

  public static final int actionDown = 2131296318;

  public static final int actionDownUp = 2131296319;

  /**
   * Sorts before action_bar (2131296321) because 'U' (85) is lower than '_' (95); names that
   * continue with a capital come ahead of those continuing with an underscore.
   */
  public static final int actionUp = 2131296320;

  public static final int action_bar = 2131296321;

  public static final int action_bar_activity_content = 2131296322;

  public static final int action_bar_container = 2131296323;

  public static final int action_bar_root = 2131296324;

  public static final int action_bar_spinner = 2131296325;

  public static final int action_bar_subtitle = 2131296326;

  public static final int action_bar_title = 2131296327;

  /**
   * One number, 2131296328, is left unnamed after action_bar_title (2131296327).
   */
  public static final int action_container = 2131296329;

  public static final int action_context_bar = 2131296330;

  public static final int action_divider = 2131296331;

  public static final int action_image = 2131296333;

  public static final int action_menu_divider = 2131296334;

  public static final int action_menu_presenter = 2131296335;

  public static final int action_mode_bar = 2131296336;

  public static final int action_mode_bar_stub = 2131296337;

  public static final int action_mode_close_button = 2131296338;

  public static final int action_text = 2131296339;

  /**
   * Eight above action_text (2131296339) because "action_" precedes "actions": '_' (95) is lower
   * than 's' (115), so every action_ name is placed first.
   */
  public static final int actions = 2131296347;

  public static final int activity_chooser_view_content = 2131296348;

  /**
   * These values lie close to the top of the int range, 2147483647; adding two of them overflows
   * and wraps negative, for example 2131296257 + 2131296258 = 4262592515, which as an int becomes
   * -32374781.
   */
  public static final int add = 2131296349;

  public static final int alertTitle = 2131296351;

  public static final int aligned = 2131296352;

  public static final int allStates = 2131296354;

  /**
   * A primitive int that cannot be null; comparing it with == compares values, and a field read is
   * all it costs.
   */
  public static final int always = 2131296356;

  public static final int and_text = 2131296357;

  public static final int animateToEnd = 2131296358;

  public static final int animateToStart = 2131296359;

  public static final int antiClockwise = 2131296361;

  public static final int anticipate = 2131296362;

  public static final int arc = 2131296365;

  public static final int arrow_image = 2131296367;

  public static final int asConfigured = 2131296368;

  public static final int async = 2131296369;

  public static final int auto = 2131296372;

  public static final int autoComplete = 2131296373;

  public static final int autoCompleteToEnd = 2131296374;

  public static final int autoCompleteToStart = 2131296375;

  public static final int automatic = 2131296376;

  public static final int back = 2131296380;

  /**
   * banner_data_key and banner_pos_key are consecutive (2131296382 and 2131296383) because "data"
   * sorts before "pos".
   */
  public static final int banner_data_key = 2131296382;

  public static final int banner_pos_key = 2131296383;

  public static final int barrier = 2131296384;

  public static final int base_popup_content_root = 2131296387;

  public static final int baseline = 2131296388;

  public static final int basicInfoFragment = 2131296389;

  public static final int beginning = 2131296391;

  public static final int bestChoice = 2131296392;

  public static final int blocking = 2131296394;

  public static final int bottom = 2131296395;

  public static final int bottom_container = 2131296397;

  public static final int bottom_line = 2131296400;

  public static final int bottom_nar_bar = 2131296401;

  public static final int bottom_progress = 2131296402;

  public static final int bounce = 2131296403;

  /**
   * Placed before every btn_ name because 'C' (67) sorts before '_' (95); btnOk follows one higher
   * at 2131296408.
   */
  public static final int btnCheck = 2131296407;

  public static final int btnOk = 2131296408;

  public static final int btn_album = 2131296411;

  public static final int btn_back = 2131296414;

  public static final int btn_cancel = 2131296417;

  public static final int btn_code = 2131296421;

  public static final int btn_code_login = 2131296422;

  /**
   * Declared after btn_code_login but its value, 2131296420, is lower than btn_code (2131296421):
   * the number still follows ASCII order ("clo" before "cod"), so the place of a declaration says
   * nothing about the size of its value.
   */
  public static final int btn_close = 2131296420;

  /**
   * Ascending order resumes here at 2131296425, above btn_code_login at 2131296422.
   */
  public static final int btn_commit = 2131296425;

  public static final int btn_confirm = 2131296427;

  public static final int btn_delete = 2131296429;

  public static final int btn_dismiss = 2131296430;

  public static final int btn_forget_pwd = 2131296434;

  public static final int btn_location = 2131296440;

  public static final int btn_login = 2131296441;

  public static final int btn_negative = 2131296444;

  public static final int btn_next = 2131296445;

  /**
   * btn_onekey_login and btn_open are one apart (2131296447 and 2131296448) since "onek" sorts
   * before "open".
   */
  public static final int btn_onekey_login = 2131296447;

  public static final int btn_open = 2131296448;

  public static final int btn_other_login = 2131296450;

  public static final int btn_positive = 2131296452;

  public static final int btn_pwd_login = 2131296454;

  public static final int btn_refresh_nick = 2131296456;

  public static final int btn_right = 2131296461;

  public static final int btn_right_text = 2131296462;

  public static final int btn_update = 2131296471;

  public static final int btn_upload_image = 2131296472;

  public static final int btn_view = 2131296473;

  public static final int buttonPanel = 2131296476;

  public static final int callMeasure = 2131296478;

  public static final int cancel = 2131296479;

  public static final int cancelBtn = 2131296480;

  public static final int cancel_action = 2131296481;

  public static final int cancel_button = 2131296483;

  public static final int carryVelocity = 2131296485;

  public static final int category_recycler_view = 2131296487;

  public static final int cb_original = 2131296490;

  public static final int center = 2131296491;

  public static final int center_container = 2131296492;

  public static final int chain = 2131296495;

  public static final int chain2 = 2131296496;

  /**
   * Sixteen above chain2 (2131296496); the fifteen numbers in between have no name here, so code
   * searching for a value in that range finds no field.
   */
  public static final int checkbox = 2131296512;

  public static final int checked = 2131296513;

  public static final int chip = 2131296515;

  public static final int chip1 = 2131296516;

  public static final int chip2 = 2131296517;

  public static final int chip3 = 2131296518;

  public static final int chip_group = 2131296519;

  public static final int chronometer = 2131296522;

  public static final int circle_center = 2131296523;

  /**
   * The cl_ names begin here, fifteen above circle_center (2131296523), because "cl" sorts after
   * "ci" ('l' 108 against 'i' 105).
   */
  public static final int cl_account = 2131296538;

  public static final int cl_birth = 2131296548;

  public static final int cl_camera = 2131296551;

  public static final int cl_code = 2131296556;

  public static final int cl_content = 2131296558;

  public static final int cl_height_and_weight = 2131296575;

  public static final int cl_images = 2131296579;

  public static final int cl_invitation = 2131296581;

  public static final int cl_location_city = 2131296584;

  public static final int cl_location_none = 2131296585;

  public static final int cl_new_pwd = 2131296593;

  public static final int cl_nick_name = 2131296594;

  public static final int cl_phone = 2131296602;

  public static final int cl_profession = 2131296606;

  public static final int cl_pwd = 2131296607;

  public static final int cl_resident_city = 2131296612;

  /**
   * cl_root (2131296613) precedes cl_signature (2131296617) with three unnamed numbers between
   * them.
   */
  public static final int cl_root = 2131296613;

  public static final int cl_signature = 2131296617;

  public static final int cl_verify_pwd = 2131296628;

  public static final int clear_text = 2131296634;

  public static final int clockwise = 2131296637;

  public static final int closest = 2131296638;

  public static final int collapseActionView = 2131296640;

  /**
   * column and column_reverse are consecutive, 2131296641 and 2131296642, because a name sorts
   * directly before any longer name that starts with it.
   */
  public static final int column = 2131296641;

  public static final int column_reverse = 2131296642;

  public static final int common_body_layout = 2131296643;

  public static final int common_body_recyclerview = 2131296644;

  public static final int common_bottom_layout = 2131296645;

  public static final int common_header_layout = 2131296646;

  public static final int complete_container = 2131296647;

  public static final int compress = 2131296648;

  public static final int confirm_button = 2131296649;

  public static final int constraint = 2131296650;

  public static final int container = 2131296655;

  /**
   * Immediately after container (2131296655) in name order, yet two higher, leaving 2131296656
   * unnamed.
   */
  public static final int content = 2131296657;

  public static final int contentPanel = 2131296658;

  public static final int content_dialog = 2131296659;

  public static final int content_recycler_view = 2131296662;

  public static final int content_text = 2131296663;

  public static final int contiguous = 2131296665;

  public static final int continuousVelocity = 2131296666;

  public static final int controls_shadow = 2131296667;

  public static final int controls_wrapper = 2131296668;

  public static final int coordinator = 2131296669;

  public static final int cos = 2131296670;

  public static final int counterclockwise = 2131296672;

  public static final int cropImageView = 2131296673;

  public static final int curr_time = 2131296674;

  public static final int currentState = 2131296675;

  public static final int custom = 2131296676;

  public static final int customPanel = 2131296677;

  public static final int custom_radio_btn = 2131296678;

  public static final int cut = 2131296679;

  public static final int dataBinding = 2131296680;

  public static final int date_picker_actions = 2131296681;

  public static final int decelerate = 2131296682;

  public static final int decelerateAndComplete = 2131296683;

  public static final int decor_content_parent = 2131296684;

  public static final int default_activity_button = 2131296685;

  public static final int deltaRelative = 2131296686;

  public static final int design_bottom_sheet = 2131296688;

  public static final int design_menu_item_action_area = 2131296689;

  public static final int design_menu_item_action_area_stub = 2131296690;

  public static final int design_menu_item_text = 2131296691;

  public static final int design_navigation_view = 2131296692;

  public static final int dialog_button = 2131296702;

  public static final int dialog_content_ll = 2131296703;

  public static final int disableHome = 2131296707;

  public static final int disjoint = 2131296713;

  /**
   * The dpv_ names run 2131296720 to 2131296724 in the order day, hour, minute, month, year, which
   * is alphabetical: "minute" comes before "month" because 'i' (105) is lower than 'o' (111).
   */
  public static final int dpv_day = 2131296720;

  public static final int dpv_hour = 2131296721;

  public static final int dpv_minute = 2131296722;

  public static final int dpv_month = 2131296723;

  public static final int dpv_year = 2131296724;

  public static final int dragAnticlockwise = 2131296725;

  public static final int dragClockwise = 2131296726;

  public static final int dragDown = 2131296727;

  public static final int dragEnd = 2131296728;

  public static final int dragLeft = 2131296729;

  public static final int dragRight = 2131296730;

  public static final int dragStart = 2131296731;

  public static final int dragUp = 2131296732;

  public static final int dropdown_menu = 2131296733;

  public static final int easeIn = 2131296735;

  public static final int easeInOut = 2131296736;

  public static final int easeOut = 2131296737;

  public static final int east = 2131296738;

  public static final int edit_layout = 2131296739;

  public static final int edit_query = 2131296740;

  public static final int edit_text = 2131296741;

  public static final int elastic = 2131296746;

  public static final int empty_text_view = 2131296753;

  public static final int enable_service_text = 2131296755;

  /**
   * end (2131296757) precedes endToStart (2131296758) and end_padder (2131296759) because the
   * shorter name sorts first and 'T' (84) is lower than '_' (95).
   */
  public static final int end = 2131296757;

  public static final int endToStart = 2131296758;

  public static final int end_padder = 2131296759;

  /**
   * The et_ names are ordered alphabetically: et_account 2131296763, et_content 2131296765, and so
   * on up to et_verify_pwd at 2131296776.
   */
  public static final int et_account = 2131296763;

  public static final int et_content = 2131296765;

  public static final int et_http_text = 2131296767;

  public static final int et_invitation = 2131296768;

  public static final int et_mobile_code = 2131296769;

  public static final int et_mobile_number = 2131296770;

  public static final int et_mobile_pwd = 2131296771;

  public static final int et_new_pwd = 2131296772;

  public static final int et_nick_name = 2131296773;

  public static final int et_signature = 2131296775;

  public static final int et_verify_pwd = 2131296776;

  public static final int expand = 2131296781;

  public static final int expand_activities_button = 2131296782;

  public static final int expanded_menu = 2131296783;

  public static final int fade = 2131296784;

  public static final int fill = 2131296787;

  public static final int filled = 2131296790;

  public static final int first_image = 2131296791;

  public static final int fixed = 2131296793;

  public static final int fl_avatar = 2131296794;

  public static final int fl_iv_avatar = 2131296799;

  public static final int flex_end = 2131296802;

  public static final int flex_start = 2131296803;

  public static final int flip = 2131296804;

  public static final int floating = 2131296805;

  public static final int folder_list = 2131296807;

  public static final int forever = 2131296808;

  public static final int forgetPwdFragment = 2131296809;

  public static final int fragment_container = 2131296810;

  public static final int fragment_container_view_tag = 2131296811;

  public static final int frame_layout = 2131296812;

  public static final int frost = 2131296815;

  public static final int fullscreen = 2131296816;

  public static final int genderNickBirthFragment = 2131296817;

  /**
   * gender_lady and gender_male are two apart (2131296818 and 2131296820); the number between them
   * is unnamed in this class.
   */
  public static final int gender_lady = 2131296818;

  public static final int gender_male = 2131296820;

  public static final int ghost_view = 2131296821;

  public static final int ghost_view_holder = 2131296822;

  public static final int glide_custom_view_target_tag = 2131296825;

  public static final int gone = 2131296826;

  public static final int group_divider = 2131296830;

  public static final int gtv_city = 2131296833;

  public static final int gtv_content = 2131296834;

  public static final int gtv_none = 2131296835;

  /**
   * guideline (2131296836) comes after gtv_none (2131296835) because 'u' (117) sorts after 't'
   * (116).
   */
  public static final int guideline = 2131296836;

  public static final int hardware = 2131296837;

  public static final int header_title = 2131296838;

  public static final int hobbiesInfoFragment = 2131296843;

  public static final int home = 2131296844;

  public static final int homeAsUp = 2131296845;

  public static final int honorRequest = 2131296846;

  public static final int horizontal = 2131296849;

  public static final int horizontal_only = 2131296850;

  public static final int icon = 2131296852;

  public static final int icon_group = 2131296853;

  public static final int ifRoom = 2131296854;

  public static final int ignore = 2131296855;

  public static final int ignoreRequest = 2131296856;

  public static final int image = 2131296857;

  public static final int image1 = 2131296858;

  public static final int image2 = 2131296859;

  /**
   * image4 is 2131296861, two above image2 (2131296859), so the number between them is not
   * declared here and a loop over image1 + n would not step through named fields.
   */
  public static final int image4 = 2131296861;

  public static final int image_left = 2131296865;

  public static final int image_view = 2131296869;

  public static final int image_view_crop = 2131296870;

  public static final int image_view_logo = 2131296871;

  public static final int image_view_state_aspect_ratio = 2131296872;

  public static final int image_view_state_rotate = 2131296873;

  public static final int image_view_state_scale = 2131296874;

  public static final int immediateStop = 2131296875;

  public static final int immersion_fits_layout_overlap = 2131296876;

  public static final int immersion_navigation_bar_view = 2131296877;

  public static final int immersion_status_bar_view = 2131296878;

  public static final int included = 2131296879;

  public static final int indicator_container = 2131296880;

  public static final int info = 2131296882;

  public static final int inputPhoneFragment = 2131296883;

  public static final int input_phone_fragment = 2131296885;

  public static final int invisible = 2131296887;

  public static final int inward = 2131296890;

  public static final int italic = 2131296891;

  public static final int item1 = 2131296892;

  public static final int item1Btn = 2131296893;

  public static final int item2 = 2131296894;

  public static final int item2Btn = 2131296895;

  public static final int item3 = 2131296896;

  public static final int item4 = 2131296897;

  public static final int item_touch_helper_previous_elevation = 2131296902;

  /**
   * The camel-case iv names come before the iv_ names because 'B', 'E', 'I' and 'P' all have lower
   * codes than '_'; iv_action follows at 2131296913.
   */
  public static final int ivBack = 2131296904;

  public static final int ivEditor = 2131296906;

  public static final int ivImage = 2131296909;

  public static final int ivPicture = 2131296910;

  public static final int ivPlay = 2131296911;

  public static final int iv_action = 2131296913;

  public static final int iv_alipay_box = 2131296914;

  public static final int iv_arrow = 2131296915;

  public static final int iv_avatar = 2131296919;

  public static final int iv_back = 2131296926;

  public static final int iv_battery = 2131296927;

  public static final int iv_blur = 2131296929;

  public static final int iv_camera = 2131296932;

  public static final int iv_cate_bg = 2131296934;

  public static final int iv_clear = 2131296940;

  public static final int iv_close = 2131296941;

  public static final int iv_delete = 2131296945;

  /**
   * iv_error_def1, iv_error_def2 and iv_error_def3 are consecutive (2131296953 to 2131296955), so
   * here adding 1 to one of them does reach the next.
   */
  public static final int iv_error_def1 = 2131296953;

  public static final int iv_error_def2 = 2131296954;

  public static final int iv_error_def3 = 2131296955;

  public static final int iv_gender = 2131296963;

  public static final int iv_icon = 2131296969;

  public static final int iv_image = 2131296970;

  public static final int iv_loading = 2131296972;

  public static final int iv_location = 2131296973;

  public static final int iv_mark = 2131296976;

  public static final int iv_more_btn = 2131296978;

  public static final int iv_not_human = 2131296981;

  public static final int iv_ok = 2131296982;

  public static final int iv_photo = 2131296986;

  public static final int iv_play = 2131296993;

  public static final int iv_play_back = 2131296994;

  public static final int iv_play_fast = 2131296996;

  public static final int iv_play_video = 2131296997;

  public static final int iv_refresh = 2131297003;

  public static final int iv_replay = 2131297004;

  public static final int iv_search = 2131297006;

  public static final int iv_state = 2131297009;

  public static final int iv_success_def = 2131297011;

  public static final int iv_thumb = 2131297012;

  public static final int iv_together = 2131297015;

  public static final int iv_triangle = 2131297016;

  public static final int iv_vip = 2131297020;

  /**
   * jumpToEnd and jumpToStart are adjacent, 2131297027 and 2131297028, because 'E' sorts before
   * 'S'.
   */
  public static final int jumpToEnd = 2131297027;

  public static final int jumpToStart = 2131297028;

  public static final int labeled = 2131297030;

  public static final int layout = 2131297031;

  public static final int layout_aspect_ratio = 2131297033;

  public static final int layout_rotate_wheel = 2131297034;

  public static final int layout_scale_wheel = 2131297035;

  public static final int left = 2131297037;

  public static final int leftToRight = 2131297038;

  public static final int left_btn = 2131297039;

  /**
   * line, line1 and line3 are 2131297043, 2131297044 and 2131297046; 2131297045 is unnamed, so a
   * suffix cannot be turned into a value by arithmetic.
   */
  public static final int line = 2131297043;

  public static final int line1 = 2131297044;

  public static final int line3 = 2131297046;

  public static final int line_bottom = 2131297052;

  public static final int line_divide = 2131297053;

  public static final int linear = 2131297054;

  public static final int listMode = 2131297056;

  public static final int list_dialog_content_tv = 2131297057;

  public static final int list_dialog_item_rl = 2131297058;

  public static final int list_item = 2131297059;

  /**
   * llGroup (2131297069) precedes ll_code_content (2131297070) because 'G' (71) is lower than '_'
   * (95).
   */
  public static final int llGroup = 2131297069;

  public static final int ll_code_content = 2131297070;

  public static final int ll_play_menu = 2131297076;

  public static final int load_more_load_complete_view = 2131297082;

  public static final int load_more_load_end_view = 2131297083;

  public static final int load_more_load_fail_view = 2131297084;

  public static final int load_more_loading_view = 2131297085;

  public static final int loading = 2131297086;

  public static final int loading_progress = 2131297087;

  public static final int loading_text = 2131297088;

  public static final int lock = 2131297105;

  /**
   * lottie_layer_name sorts after lock because "lot" is greater than "loc" ('t' 116 against 'c'
   * 99).
   */
  public static final int lottie_layer_name = 2131297108;

  public static final int magical = 2131297110;

  public static final int masked = 2131297130;

  public static final int match_constraint = 2131297131;

  public static final int match_parent = 2131297132;

  public static final int material_clock_display = 2131297133;

  public static final int material_clock_face = 2131297134;

  public static final int material_clock_hand = 2131297135;

  public static final int material_clock_period_am_button = 2131297136;

  public static final int material_clock_period_pm_button = 2131297137;

  public static final int material_clock_period_toggle = 2131297138;

  public static final int material_hour_text_input = 2131297139;

  public static final int material_hour_tv = 2131297140;

  public static final int material_label = 2131297141;

  public static final int material_minute_text_input = 2131297142;

  public static final int material_minute_tv = 2131297143;

  public static final int material_textinput_timepicker = 2131297144;

  public static final int material_timepicker_cancel_button = 2131297145;

  public static final int material_timepicker_container = 2131297146;

  public static final int material_timepicker_edit_text = 2131297147;

  public static final int material_timepicker_mode_button = 2131297148;

  public static final int material_timepicker_ok_button = 2131297149;

  public static final int material_timepicker_view = 2131297150;

  public static final int material_value_index = 2131297151;

  public static final int media_actions = 2131297152;

  public static final int menu_crop = 2131297157;

  public static final int menu_loader = 2131297159;

  public static final int message = 2131297161;

  public static final int middle = 2131297171;

  public static final int middle_txt = 2131297172;

  public static final int mini = 2131297173;

  /**
   * module_login_navigation_login_category and module_login_navigation_register_category differ by
   * one (2131297178 and 2131297179).
   */
  public static final int module_login_navigation_login_category = 2131297178;

  public static final int module_login_navigation_register_category = 2131297179;

  public static final int month_grid = 2131297182;

  public static final int month_navigation_bar = 2131297183;

  public static final int month_navigation_fragment_toggle = 2131297184;

  public static final int month_navigation_next = 2131297185;

  public static final int month_navigation_previous = 2131297186;

  public static final int month_title = 2131297187;

  public static final int motion_base = 2131297188;

  public static final int mtrl_anchor_parent = 2131297189;

  public static final int mtrl_calendar_day_selector_frame = 2131297190;

  public static final int mtrl_calendar_days_of_week = 2131297191;

  public static final int mtrl_calendar_frame = 2131297192;

  public static final int mtrl_calendar_main_pane = 2131297193;

  public static final int mtrl_calendar_months = 2131297194;

  public static final int mtrl_calendar_selection_frame = 2131297195;

  public static final int mtrl_calendar_text_input_frame = 2131297196;

  public static final int mtrl_calendar_year_selector_frame = 2131297197;

  public static final int mtrl_card_checked_layer_id = 2131297198;

  public static final int mtrl_child_content_container = 2131297199;

  public static final int mtrl_internal_children_alpha_tag = 2131297200;

  public static final int mtrl_motion_snapshot_view = 2131297201;

  public static final int mtrl_picker_fullscreen = 2131297202;

  public static final int mtrl_picker_header = 2131297203;

  public static final int mtrl_picker_header_selection_text = 2131297204;

  public static final int mtrl_picker_header_title_and_selection = 2131297205;

  public static final int mtrl_picker_header_toggle = 2131297206;

  public static final int mtrl_picker_text_input_date = 2131297207;

  public static final int mtrl_picker_text_input_range_end = 2131297208;

  public static final int mtrl_picker_text_input_range_start = 2131297209;

  public static final int mtrl_picker_title_text = 2131297210;

  /**
   * mtrl_ names are placed before multiply (2131297212) because in "mtrl" against "mult" the
   * second character 't' (116) is lower than 'u' (117).
   */
  public static final int mtrl_view_tag_bottom_padding = 2131297211;

  public static final int multiply = 2131297212;

  public static final int music_seek_bar = 2131297213;

  public static final int name_text = 2131297215;

  public static final int nav_controller_view_tag = 2131297217;

  public static final int nav_host_fragment_container = 2131297218;

  public static final int navigation_bar_item_active_indicator_view = 2131297219;

  public static final int navigation_bar_item_icon_container = 2131297220;

  public static final int navigation_bar_item_icon_view = 2131297221;

  public static final int navigation_bar_item_labels_group = 2131297222;

  public static final int navigation_bar_item_large_label_view = 2131297223;

  public static final int navigation_bar_item_small_label_view = 2131297224;

  public static final int navigation_header_container = 2131297225;

  public static final int net_warning_layout = 2131297227;

  public static final int never = 2131297228;

  public static final int neverCompleteToEnd = 2131297229;

  public static final int neverCompleteToStart = 2131297230;

  public static final int noState = 2131297233;

  public static final int none = 2131297235;

  public static final int normal = 2131297236;

  /**
   * north (2131297237) follows normal (2131297236) because "norm" is lower than "nort".
   */
  public static final int north = 2131297237;

  public static final int notification_background = 2131297238;

  public static final int notification_main_column = 2131297239;

  public static final int notification_main_column_container = 2131297240;

  public static final int nowrap = 2131297241;

  public static final int number_text = 2131297242;

  /**
   * off, ok and on take 2131297243, 2131297244 and 2131297245, in that order, since 'f' is lower
   * than 'k' and 'k' is lower than 'n'.
   */
  public static final int off = 2131297243;

  public static final int ok = 2131297244;

  public static final int on = 2131297245;

  public static final int onAttachStateChangeListener = 2131297246;

  public static final int onDateChanged = 2131297247;

  public static final int online_radio_btn = 2131297249;

  public static final int outline = 2131297252;

  public static final int outward = 2131297253;

  public static final int overshoot = 2131297254;

  public static final int packed = 2131297255;

  public static final int parallax = 2131297256;

  public static final int parent = 2131297257;

  public static final int parentPanel = 2131297258;

  public static final int parentRelative = 2131297259;

  public static final int parent_matrix = 2131297260;

  public static final int password_toggle = 2131297261;

  public static final int path = 2131297262;

  public static final int pathRelative = 2131297263;

  public static final int percent = 2131297265;

  /**
   * photo_view, photo_view1, photo_view2 and photo_view3 run 2131297268 to 2131297271 without
   * gaps.
   */
  public static final int photo_view = 2131297268;

  public static final int photo_view1 = 2131297269;

  public static final int photo_view2 = 2131297270;

  public static final int photo_view3 = 2131297271;

  public static final int picker_parent_view = 2131297272;

  public static final int pin = 2131297273;

  public static final int play_btn = 2131297274;

  public static final int position = 2131297276;

  public static final int positive_btn = 2131297277;

  public static final int postLayout = 2131297279;

  public static final int preview_image = 2131297281;

  public static final int privacy_agreement_btn = 2131297283;

  public static final int privacy_check_box = 2131297284;

  public static final int pro_percent = 2131297286;

  public static final int progress = 2131297287;

  public static final int progress_circular = 2131297290;

  public static final int progress_horizontal = 2131297291;

  /**
   * The ps_ names span 2131297292 to 2131297307 without gaps, ordered by the text after the
   * prefix.
   */
  public static final int ps_complete_select = 2131297292;

  public static final int ps_iv_arrow = 2131297293;

  public static final int ps_iv_delete = 2131297294;

  public static final int ps_iv_left_back = 2131297295;

  public static final int ps_rl_album_bg = 2131297296;

  public static final int ps_rl_album_click = 2131297297;

  public static final int ps_tv_cancel = 2131297298;

  public static final int ps_tv_complete = 2131297299;

  public static final int ps_tv_editor = 2131297300;

  public static final int ps_tv_photo = 2131297301;

  public static final int ps_tv_preview = 2131297302;

  public static final int ps_tv_select_num = 2131297303;

  public static final int ps_tv_selected = 2131297304;

  public static final int ps_tv_selected_word = 2131297305;

  public static final int ps_tv_title = 2131297306;

  public static final int ps_tv_video = 2131297307;

  /**
   * The push_ names fill 2131297308 to 2131297321; pwdLoginFragment follows at 2131297322 because
   * 'u' (117) sorts before 'w' (119).
   */
  public static final int push_big_bigtext_defaultView = 2131297308;

  public static final int push_big_bigview_defaultView = 2131297309;

  public static final int push_big_defaultView = 2131297310;

  public static final int push_big_notification = 2131297311;

  public static final int push_big_notification_content = 2131297312;

  public static final int push_big_notification_date = 2131297313;

  public static final int push_big_notification_icon = 2131297314;

  public static final int push_big_notification_icon2 = 2131297315;

  public static final int push_big_notification_title = 2131297316;

  public static final int push_big_pic_default_Content = 2131297317;

  public static final int push_big_text_notification_area = 2131297318;

  public static final int push_pure_bigview_banner = 2131297319;

  public static final int push_pure_bigview_expanded = 2131297320;

  public static final int push_pure_close = 2131297321;

  public static final int pwdLoginFragment = 2131297322;

  /**
   * Declared before radio yet one higher (2131297324 against 2131297323): radio is a prefix of
   * radio_group and so sorts first, even though it appears later in the class.
   */
  public static final int radio_group = 2131297324;

  public static final int radio = 2131297323;

  public static final int rectangles = 2131297337;

  /**
   * Declared ahead of recycler (2131297338) and recycler_gallery (2131297340) but holds the
   * largest of the three, 2131297341, again showing that value order comes from the names and not
   * from position.
   */
  public static final int recycler_view = 2131297341;

  public static final int recycler = 2131297338;

  public static final int recycler_gallery = 2131297340;

  public static final int regist_root_fragment = 2131297343;

  public static final int resetPwdFragment = 2131297345;

  public static final int restart = 2131297347;

  public static final int reverse = 2131297348;

  public static final int reverseSawtooth = 2131297349;

  public static final int right = 2131297350;

  public static final int rightToLeft = 2131297351;

  public static final int right_btn = 2131297352;

  public static final int right_icon = 2131297353;

  public static final int right_side = 2131297354;

  public static final int rl_root = 2131297356;

  public static final int rl_title_bar = 2131297357;

  /**
   * rootView, rootViewBg and root_view are 2131297361 to 2131297363: 'V' (86) sorts before '_'
   * (95), so both camel-case names precede root_view.
   */
  public static final int rootView = 2131297361;

  public static final int rootViewBg = 2131297362;

  public static final int root_view = 2131297363;

  public static final int rotate_scroll_wheel = 2131297364;

  public static final int round_group = 2131297365;

  public static final int rounded = 2131297366;

  public static final int row = 2131297367;

  public static final int row_index_key = 2131297368;

  public static final int row_reverse = 2131297369;

  public static final int save_non_transition_alpha = 2131297375;

  public static final int save_overlay_view = 2131297376;

  public static final int sawtooth = 2131297377;

  public static final int scale = 2131297380;

  public static final int scale_scroll_wheel = 2131297381;

  public static final int screen = 2131297383;

  public static final int scrollIndicatorDown = 2131297385;

  public static final int scrollIndicatorUp = 2131297386;

  /**
   * scrollView is 2131297387 and scroll_view 2131297389; 2131297388 has no name here, and
   * scrollable follows at 2131297390 because '_' is lower than 'a'.
   */
  public static final int scrollView = 2131297387;

  public static final int scroll_view = 2131297389;

  public static final int scrollable = 2131297390;

  public static final int search_badge = 2131297393;

  public static final int search_bar = 2131297394;

  public static final int search_button = 2131297395;

  public static final int search_close_btn = 2131297396;

  public static final int search_edit_frame = 2131297397;

  public static final int search_go_btn = 2131297399;

  public static final int search_mag_icon = 2131297401;

  public static final int search_plate = 2131297402;

  public static final int search_src_text = 2131297404;

  public static final int search_voice_btn = 2131297406;

  public static final int seekBar = 2131297407;

  public static final int select_click_area = 2131297408;

  public static final int select_dialog_listview = 2131297409;

  public static final int selected = 2131297410;

  public static final int selected_recycler_view = 2131297411;

  public static final int selection_type = 2131297412;

  public static final int sharedValueSet = 2131297414;

  public static final int sharedValueUnset = 2131297415;

  public static final int shortcut = 2131297417;

  public static final int showCustom = 2131297418;

  public static final int showHome = 2131297419;

  public static final int showTitle = 2131297420;

  public static final int shrink = 2131297421;

  public static final int signatureInfoFragment = 2131297422;

  public static final int sin = 2131297423;

  public static final int skipped = 2131297427;

  public static final int slide = 2131297428;

  public static final int snackbar_action = 2131297430;

  public static final int snackbar_text = 2131297431;

  public static final int software = 2131297434;

  public static final int south = 2131297435;

  public static final int space_around = 2131297436;

  public static final int space_between = 2131297437;

  public static final int space_evenly = 2131297438;

  public static final int spacer = 2131297440;

  public static final int special_effects_controller_view_tag = 2131297441;

  public static final int splashscreen_icon_view = 2131297442;

  public static final int spline = 2131297443;

  public static final int split_action_bar = 2131297444;

  public static final int spread = 2131297445;

  public static final int spread_inside = 2131297446;

  public static final int spring = 2131297447;

  public static final int square = 2131297448;

  public static final int src_atop = 2131297449;

  public static final int src_in = 2131297450;

  public static final int src_over = 2131297451;

  /**
   * The srl_ names run 2131297452 to 2131297457 without gaps; srl_tag comes last because 't' sorts
   * after 'c'.
   */
  public static final int srl_classics_arrow = 2131297452;

  public static final int srl_classics_center = 2131297453;

  public static final int srl_classics_progress = 2131297454;

  public static final int srl_classics_title = 2131297455;

  public static final int srl_classics_update = 2131297456;

  public static final int srl_tag = 2131297457;

  public static final int standard = 2131297458;

  public static final int start = 2131297459;

  public static final int startHorizontal = 2131297460;

  public static final int startToEnd = 2131297461;

  public static final int startVertical = 2131297462;

  public static final int start_play = 2131297463;

  public static final int state_aspect_ratio = 2131297464;

  public static final int state_layout = 2131297465;

  public static final int state_rotate = 2131297466;

  public static final int state_scale = 2131297467;

  public static final int staticLayout = 2131297468;

  public static final int staticPostLayout = 2131297469;

  public static final int status_bar_latest_event_content = 2131297470;

  public static final int status_btn = 2131297471;

  public static final int status_view = 2131297472;

  public static final int stop = 2131297476;

  public static final int stop_fullscreen = 2131297477;

  public static final int stretch = 2131297478;

  public static final int submenuarrow = 2131297479;

  public static final int submit_area = 2131297480;

  public static final int support_container = 2131297482;

  public static final int sys_time = 2131297497;

  public static final int tabMode = 2131297499;

  /**
   * The tag_ names fill 2131297505 to 2131297517 without gaps.
   */
  public static final int tag_accessibility_actions = 2131297505;

  public static final int tag_accessibility_clickable_spans = 2131297506;

  public static final int tag_accessibility_heading = 2131297507;

  public static final int tag_accessibility_pane_title = 2131297508;

  public static final int tag_on_apply_window_listener = 2131297509;

  public static final int tag_on_receive_content_listener = 2131297510;

  public static final int tag_on_receive_content_mime_types = 2131297511;

  public static final int tag_screen_reader_focusable = 2131297512;

  public static final int tag_state_description = 2131297513;

  public static final int tag_transition_group = 2131297514;

  public static final int tag_unhandled_key_event_manager = 2131297515;

  public static final int tag_unhandled_key_listeners = 2131297516;

  public static final int tag_window_insets_animation_callback = 2131297517;

  public static final int test_checkbox_android_button_tint = 2131297519;

  public static final int test_checkbox_app_button_tint = 2131297520;

  public static final int test_radio_btn = 2131297521;

  public static final int test_radiobutton_android_button_tint = 2131297522;

  public static final int test_radiobutton_app_button_tint = 2131297523;

  public static final int text = 2131297524;

  /**
   * text1 is 2131297525 and text2 is 2131297531, leaving the five numbers 2131297526 to 2131297530
   * unnamed, so text1 + 1 does not equal text2.
   */
  public static final int text1 = 2131297525;

  public static final int text2 = 2131297531;

  public static final int text3 = 2131297533;

  public static final int text4 = 2131297534;

  /**
   * text5 through text9 skip numbers unevenly: 2131297536, 2131297538, 2131297540, 2131297542 and
   * 2131297543.
   */
  public static final int text5 = 2131297536;

  public static final int text6 = 2131297538;

  public static final int text7 = 2131297540;

  public static final int text8 = 2131297542;

  public static final int text9 = 2131297543;

  public static final int textSpacerNoButtons = 2131297545;

  public static final int textSpacerNoTitle = 2131297546;

  public static final int textWatcher = 2131297549;

  /**
   * Placed after textWatcher (2131297549) and before text_end (2131297551): 'W' (87) is lower than
   * '_' (95), and in "text__" against "text_e" the underscore (95) is lower than 'e' (101).
   */
  public static final int text__tip_view = 2131297550;

  public static final int text_end = 2131297551;

  public static final int text_input_end_icon = 2131297552;

  public static final int text_input_error_icon = 2131297553;

  public static final int text_input_start_icon = 2131297554;

  public static final int text_view = 2131297555;

  public static final int text_view_crop = 2131297556;

  public static final int text_view_rotate = 2131297557;

  public static final int text_view_scale = 2131297558;

  public static final int textinput_counter = 2131297559;

  public static final int textinput_error = 2131297560;

  public static final int textinput_helper_text = 2131297561;

  public static final int textinput_placeholder = 2131297562;

  public static final int textinput_prefix_text = 2131297563;

  public static final int textinput_suffix_text = 2131297564;

  public static final int thumb = 2131297568;

  public static final int time = 2131297571;

  public static final int title = 2131297572;

  public static final int titleDividerNoCustom = 2131297573;

  public static final int title_bar = 2131297574;

  public static final int title_bar_head_img = 2131297575;

  public static final int title_bar_line = 2131297576;

  public static final int title_bar_more_img = 2131297577;

  public static final int title_bar_search_img = 2131297578;

  public static final int title_bar_title_tv = 2131297579;

  public static final int title_container = 2131297580;

  public static final int title_divide = 2131297581;

  public static final int title_finish_btn = 2131297582;

  public static final int title_layout = 2131297583;

  public static final int title_name = 2131297584;

  public static final int title_template = 2131297585;

  /**
   * toolbar (2131297590) precedes toolbar_title (2131297591) because the shorter name sorts first.
   */
  public static final int toolbar = 2131297590;

  public static final int toolbar_title = 2131297591;

  public static final int top = 2131297592;

  public static final int topPanel = 2131297593;

  public static final int top_line = 2131297596;

  public static final int top_status_bar = 2131297597;

  public static final int total_time = 2131297599;

  public static final int touch_outside = 2131297600;

  public static final int transition_current_scene = 2131297603;

  public static final int transition_layout_save = 2131297604;

  public static final int transition_position = 2131297605;

  public static final int transition_scene_layoutid_cache = 2131297606;

  public static final int transition_transform = 2131297607;

  public static final int triangle = 2131297608;

  /**
   * The tv names written in camel case come first (2131297610 to 2131297620) because capitals sort
   * below '_'; tv_action follows at 2131297623.
   */
  public static final int tvCamera = 2131297610;

  public static final int tvCancel = 2131297611;

  public static final int tvCheck = 2131297612;

  public static final int tvDone = 2131297613;

  public static final int tvGetFromAlbum = 2131297614;

  public static final int tvTakePhoto = 2131297618;

  public static final int tvTitle = 2131297620;

  public static final int tv_action = 2131297623;

  public static final int tv_address = 2131297625;

  public static final int tv_agreement_text1 = 2131297630;

  public static final int tv_agreement_text2 = 2131297631;

  public static final int tv_agreement_text3 = 2131297632;

  public static final int tv_alipay = 2131297636;

  public static final int tv_audio_name = 2131297637;

  public static final int tv_avatar = 2131297644;

  public static final int tv_cancel = 2131297655;

  public static final int tv_city_value = 2131297659;

  public static final int tv_close = 2131297661;

  public static final int tv_code = 2131297662;

  public static final int tv_confirm = 2131297670;

  public static final int tv_content = 2131297671;

  public static final int tv_current_data_time = 2131297677;

  public static final int tv_current_time = 2131297678;

  public static final int tv_data_empty = 2131297682;

  public static final int tv_day_value = 2131297683;

  public static final int tv_desc = 2131297686;

  public static final int tv_dialog_content = 2131297687;

  public static final int tv_dialog_negative = 2131297688;

  public static final int tv_dialog_positive = 2131297689;

  public static final int tv_dialog_title = 2131297690;

  public static final int tv_duration = 2131297701;

  public static final int tv_folder_name = 2131297711;

  public static final int tv_height_and_weight = 2131297726;

  public static final int tv_height_value = 2131297728;

  public static final int tv_hint = 2131297731;

  public static final int tv_hour_unit = 2131297732;

  public static final int tv_left = 2131297746;

  public static final int tv_media_tag = 2131297755;

  public static final int tv_minute_unit = 2131297759;

  public static final int tv_mouth_value = 2131297763;

  public static final int tv_name = 2131297767;

  /**
   * tv_name, tv_name1, tv_name2 and tv_negative are consecutive (2131297767 to 2131297770), as
   * "tv_name" is a prefix of the next two and "na" sorts before "ne".
   */
  public static final int tv_name1 = 2131297768;

  public static final int tv_name2 = 2131297769;

  public static final int tv_negative = 2131297770;

  public static final int tv_nick = 2131297773;

  public static final int tv_num = 2131297778;

  public static final int tv_percent = 2131297786;

  public static final int tv_photo_total = 2131297789;

  public static final int tv_positive = 2131297792;

  public static final int tv_profession = 2131297798;

  public static final int tv_profession_value = 2131297799;

  public static final int tv_prompt = 2131297800;

  public static final int tv_province_value = 2131297801;

  public static final int tv_resident_city = 2131297811;

  public static final int tv_right = 2131297813;

  public static final int tv_select_tag = 2131297816;

  public static final int tv_state = 2131297824;

  /**
   * tv_step1, tv_step2 and tv_step3 are consecutive (2131297826 to 2131297828).
   */
  public static final int tv_step1 = 2131297826;

  public static final int tv_step2 = 2131297827;

  public static final int tv_step3 = 2131297828;

  public static final int tv_subtitle = 2131297831;

  public static final int tv_text = 2131297834;

  public static final int tv_tip = 2131297839;

  public static final int tv_title = 2131297840;

  public static final int tv_title_text = 2131297842;

  public static final int tv_total_duration = 2131297845;

  public static final int tv_type_name = 2131297846;

  public static final int tv_update_content = 2131297847;

  public static final int tv_upload_desc = 2131297848;

  public static final int tv_upload_title = 2131297849;

  public static final int tv_version_name = 2131297858;

  public static final int tv_weight_value = 2131297871;

  public static final int tv_year_value = 2131297874;

  /**
   * type_16_9 (2131297875) comes before type_4_3 (2131297876) because the digit '1' (49) is lower
   * than '4' (52), whatever size the full numbers in the names suggest.
   */
  public static final int type_16_9 = 2131297875;

  public static final int type_4_3 = 2131297876;

  public static final int type_center_crop = 2131297877;

  public static final int type_default = 2131297878;

  public static final int type_match_parent = 2131297879;

  public static final int type_original = 2131297880;

  public static final int ucrop = 2131297882;

  public static final int ucrop_frame = 2131297883;

  public static final int ucrop_multiple = 2131297884;

  public static final int ucrop_photobox = 2131297885;

  public static final int unchecked = 2131297887;

  public static final int uniform = 2131297888;

  public static final int unlabeled = 2131297889;

  public static final int up = 2131297890;

  public static final int uploadAvatarFragment = 2131297891;

  public static final int useLogo = 2131297892;

  public static final int user_agreement_btn = 2131297893;

  /**
   * The utv names sort after user_agreement_btn because "ut" is greater than "us"; their values
   * run 2131297905 to 2131297908.
   */
  public static final int utvBottomIconView = 2131297905;

  public static final int utvLeftIconView = 2131297906;

  public static final int utvRightIconView = 2131297907;

  public static final int utvTopIconView = 2131297908;

  public static final int vertical = 2131297911;

  public static final int vertical_only = 2131297913;

  public static final int video_line = 2131297915;

  public static final int viewBorder = 2131297925;

  public static final int view_current_select = 2131297929;

  public static final int view_offset_helper = 2131297931;

  public static final int view_overlay = 2131297932;

  public static final int view_transition = 2131297935;

  public static final int view_tree_lifecycle_owner = 2131297936;

  public static final int view_tree_saved_state_registry_owner = 2131297937;

  public static final int view_tree_view_model_store_owner = 2131297938;

  public static final int visible = 2131297939;

  public static final int visible_removing_fragment_view_tag = 2131297940;

  public static final int west = 2131297946;

  public static final int withText = 2131297947;

  public static final int withinBounds = 2131297948;

  public static final int wrap = 2131297949;

  public static final int wrap_content = 2131297950;

  public static final int wrap_content_constrained = 2131297951;

  public static final int wrap_reverse = 2131297952;

  public static final int wrapper_controls = 2131297953;

  public static final int wrapper_reset_rotate = 2131297954;

  public static final int wrapper_rotate_by_angle = 2131297955;

  public static final int wrapper_states = 2131297956;

  /**
   * x_left and x_right are consecutive, 2131297957 and 2131297958.
   */
  public static final int x_left = 2131297957;

  public static final int x_right = 2131297958;

  /**
   * Highest value in the class, 2131297959, which still leaves 16185688 of headroom below the int
   * maximum 2147483647.
   */
  public static final int zero_corner_chip = 2131297959;
}
