package com.cymetec.rummy;

/**
 * View resource IDs.
 */
public final class ViewIds {
  /**
   * Every value here shares the upper half 0x7f0a and the lower half counts up by one in
   * declaration order, starting at 0x0000 for this first entry. These are view IDs, so a value
   * must match the ID the resource table gives the same name. Changing one here alone would make
   * lookups with that constant find a different view or none. Each field is a static final int
   * with a constant initializer, so javac copies the number into every class that reads it. A
   * class compiled against an older value keeps that old number until it is rebuilt. Being
   * compile-time constants, these can also serve as switch case labels. No two of them share a
   * value, so such a switch never has duplicate labels.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Names are ordered by raw character code, not by word. That puts BOTTOM_START before
   * B_mission_item_parent, because 'O' (0x4F) sorts below '_' (0x5F). Because the values are dense
   * and follow that order, a name added in its sorted place would shift the value of everything
   * after it.
   */
  public static final int B_mission_item_parent = 0x7f0a0003;

  public static final int CTRL = 0x7f0a0004;

  /**
   * Upper-case letters sort before lower-case ones, so CTRL (0x7f0a0004) comes before CalendarRl
   * (0x7f0a0005). 'T' is 0x54 and 'a' is 0x61.
   */
  public static final int CalendarRl = 0x7f0a0005;

  public static final int Checkbox_layout = 0x7f0a0006;

  public static final int DiscardsIv = 0x7f0a0007;

  public static final int ExitHeaderRL = 0x7f0a0008;

  public static final int ExitRL = 0x7f0a0009;

  public static final int ExitRLDivider = 0x7f0a000a;

  public static final int FILL = 0x7f0a000b;

  public static final int FUNCTION = 0x7f0a000c;

  public static final int HKMainActivityContent = 0x7f0a000d;

  public static final int ImageViewIV = 0x7f0a000e;

  public static final int META = 0x7f0a000f;

  public static final int NO_DEBUG = 0x7f0a0010;

  public static final int ParentScoreLayout = 0x7f0a0011;

  public static final int RL = 0x7f0a0012;

  public static final int RL_player_status = 0x7f0a0013;

  public static final int RL_text_container = 0x7f0a0014;

  public static final int RemindMebutton = 0x7f0a0015;

  public static final int RvRedeems = 0x7f0a0016;

  public static final int SHIFT = 0x7f0a0017;

  public static final int SHOW_ALL = 0x7f0a0018;

  public static final int SHOW_PATH = 0x7f0a0019;

  public static final int SHOW_PROGRESS = 0x7f0a001a;

  public static final int STROKE = 0x7f0a001b;

  public static final int SYM = 0x7f0a001c;

  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_START = 0x7f0a001e;

  public static final int TVMessage = 0x7f0a001f;

  public static final int TVTimer = 0x7f0a0020;

  public static final int VerifymobRL = 0x7f0a0021;

  /**
   * From here on, all names start with a lower-case letter. This follows VerifymobRL, the last
   * upper-case name at 0x7f0a0021. The step from 0x21 to 0x22 shows the count carries straight
   * across that boundary with no gap.
   */
  public static final int a23_addcash_btn = 0x7f0a0022;

  public static final int a23_age_tv = 0x7f0a0023;

  public static final int a23_alert_amount_text = 0x7f0a0024;

  public static final int a23_alert_btn = 0x7f0a0025;

  public static final int a23_alert_msg_tv = 0x7f0a0026;

  public static final int a23_arrow_back_btn = 0x7f0a0027;

  public static final int a23_bonus_add_msg_tv = 0x7f0a0028;

  public static final int a23_bonus_coin_iv = 0x7f0a0029;

  public static final int a23_bonus_get_msg_tv = 0x7f0a002a;

  public static final int a23_bonus_iv = 0x7f0a002b;

  public static final int a23_close_tv = 0x7f0a002c;

  public static final int a23_headerView = 0x7f0a002d;

  public static final int a23_header_title_tv = 0x7f0a002e;

  public static final int a23_leave_btn = 0x7f0a002f;

  public static final int a23_limits_btn = 0x7f0a0030;

  public static final int a23_login_error_tv = 0x7f0a0031;

  public static final int a23_missions_parent_ll = 0x7f0a0032;

  public static final int a23_mobile_alert_tv = 0x7f0a0033;

  public static final int a23_name_tv = 0x7f0a0034;

  public static final int a23_not_registered_tv = 0x7f0a0035;

  public static final int a23_offers_parent_ll = 0x7f0a0036;

  public static final int a23_player_details_msg_tv = 0x7f0a0037;

  public static final int a23_proceed_btn = 0x7f0a0038;

  public static final int a23_profile_parent_ll = 0x7f0a0039;

  public static final int a23_rummygame_pass_parent_ll = 0x7f0a003a;

  public static final int a23_signup_error_tv = 0x7f0a003b;

  public static final int a23logo = 0x7f0a003c;

  public static final int aadhaar_back_reupload_tv = 0x7f0a003d;

  public static final int aadhaar_back_upload_content_rl = 0x7f0a003e;

  public static final int aadhaar_details_content_rl = 0x7f0a003f;

  public static final int aadhaar_details_heading_tv = 0x7f0a0040;

  public static final int aadhaar_edit_tv = 0x7f0a0041;

  public static final int aadhaar_front_upload_content_rl = 0x7f0a0042;

  public static final int aadhaar_header_rl = 0x7f0a0043;

  public static final int aadhaar_reupload_tv = 0x7f0a0044;

  public static final int aadhaar_view_divider = 0x7f0a0045;

  public static final int aadharView = 0x7f0a0046;

  public static final int aadhar_back_tv = 0x7f0a0047;

  public static final int aadhar_backviewimage_tv = 0x7f0a0048;

  public static final int aadhar_details_tl = 0x7f0a0049;

  public static final int aadhar_front_tv = 0x7f0a004a;

  public static final int aadhar_frontviewimage_tv = 0x7f0a004b;

  public static final int aadhardata_tr = 0x7f0a004c;

  public static final int ab_lower_bet_container = 0x7f0a004d;

  public static final int ab_testing_higher_bet_layout = 0x7f0a004e;

  public static final int above = 0x7f0a004f;

  public static final int acc_email_row = 0x7f0a0050;

  public static final int acc_identity_row = 0x7f0a0051;

  public static final int acc_mobile_row = 0x7f0a0052;

  public static final int acc_pic_progress_bar = 0x7f0a0053;

  public static final int accelerate = 0x7f0a0054;

  public static final int accessibility_action_clickable_span = 0x7f0a0055;

  public static final int accessibility_custom_action_0 = 0x7f0a0056;

  public static final int accessibility_custom_action_1 = 0x7f0a0057;

  /**
   * Numeric suffixes sort as text, so _10 (0x7f0a0058) follows _1 (0x7f0a0057) directly. Code that
   * builds one of these IDs as the _0 value plus n would get the wrong view for any n from 2
   * upward.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0058;

  public static final int accessibility_custom_action_11 = 0x7f0a0059;

  public static final int accessibility_custom_action_12 = 0x7f0a005a;

  public static final int accessibility_custom_action_13 = 0x7f0a005b;

  public static final int accessibility_custom_action_14 = 0x7f0a005c;

  public static final int accessibility_custom_action_15 = 0x7f0a005d;

  public static final int accessibility_custom_action_16 = 0x7f0a005e;

  public static final int accessibility_custom_action_17 = 0x7f0a005f;

  public static final int accessibility_custom_action_18 = 0x7f0a0060;

  public static final int accessibility_custom_action_19 = 0x7f0a0061;

  /**
   * _2 sits at 0x7f0a0062, after _19 (0x7f0a0061), not at _1 + 1. The 32 custom-action entries, _0
   * through _31, fill 0x56 to 0x75 together but not in numeric order.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0062;

  public static final int accessibility_custom_action_20 = 0x7f0a0063;

  public static final int accessibility_custom_action_21 = 0x7f0a0064;

  public static final int accessibility_custom_action_22 = 0x7f0a0065;

  public static final int accessibility_custom_action_23 = 0x7f0a0066;

  public static final int accessibility_custom_action_24 = 0x7f0a0067;

  public static final int accessibility_custom_action_25 = 0x7f0a0068;

  public static final int accessibility_custom_action_26 = 0x7f0a0069;

  public static final int accessibility_custom_action_27 = 0x7f0a006a;

  public static final int accessibility_custom_action_28 = 0x7f0a006b;

  public static final int accessibility_custom_action_29 = 0x7f0a006c;

  public static final int accessibility_custom_action_3 = 0x7f0a006d;

  /**
   * _30 and _31 fall between _3 (0x7f0a006d) and _4 (0x7f0a0070) for the same text-ordering
   * reason.
   */
  public static final int accessibility_custom_action_30 = 0x7f0a006e;

  public static final int accessibility_custom_action_31 = 0x7f0a006f;

  public static final int accessibility_custom_action_4 = 0x7f0a0070;

  public static final int accessibility_custom_action_5 = 0x7f0a0071;

  public static final int accessibility_custom_action_6 = 0x7f0a0072;

  public static final int accessibility_custom_action_7 = 0x7f0a0073;

  public static final int accessibility_custom_action_8 = 0x7f0a0074;

  public static final int accessibility_custom_action_9 = 0x7f0a0075;

  public static final int ace_level_header = 0x7f0a0076;

  public static final int ace_level_ll = 0x7f0a0077;

  public static final int ace_points_header = 0x7f0a0078;

  public static final int acelevelImg = 0x7f0a0079;

  public static final int acelevel_badge = 0x7f0a007a;

  public static final int acelevel_badge_iv = 0x7f0a007b;

  public static final int acelevel_badge_iv_wreath = 0x7f0a007c;

  public static final int acelevel_badge_parent_layout = 0x7f0a007d;

  public static final int acelevel_badge_tv = 0x7f0a007e;

  public static final int acelevel_layout = 0x7f0a007f;

  public static final int acepoints_icon = 0x7f0a0080;

  public static final int acepoints_include_headerview = 0x7f0a0081;

  public static final int acepoints_rl = 0x7f0a0082;

  public static final int acepoints_rupee = 0x7f0a0083;

  public static final int action0 = 0x7f0a0084;

  public static final int actionDown = 0x7f0a0085;

  public static final int actionDownUp = 0x7f0a0086;

  public static final int actionUp = 0x7f0a0087;

  public static final int action_bar = 0x7f0a0088;

  public static final int action_bar_activity_content = 0x7f0a0089;

  public static final int action_bar_container = 0x7f0a008a;

  public static final int action_bar_root = 0x7f0a008b;

  public static final int action_bar_spinner = 0x7f0a008c;

  public static final int action_bar_subtitle = 0x7f0a008d;

  public static final int action_bar_title = 0x7f0a008e;

  public static final int action_container = 0x7f0a008f;

  public static final int action_context_bar = 0x7f0a0090;

  public static final int action_divider = 0x7f0a0091;

  public static final int action_image = 0x7f0a0092;

  public static final int action_menu_divider = 0x7f0a0093;

  public static final int action_menu_presenter = 0x7f0a0094;

  public static final int action_mode_bar = 0x7f0a0095;

  public static final int action_mode_bar_stub = 0x7f0a0096;

  public static final int action_mode_close_button = 0x7f0a0097;

  public static final int action_move_to_login = 0x7f0a0098;

  public static final int action_move_to_signup = 0x7f0a0099;

  public static final int action_text = 0x7f0a009a;

  public static final int actions = 0x7f0a009b;

  public static final int activeRL = 0x7f0a009c;

  public static final int activity_chooser_view_content = 0x7f0a009d;

  public static final int actual_rect_preview = 0x7f0a009e;

  public static final int actual_square_preview = 0x7f0a009f;

  public static final int actvDropdown = 0x7f0a00a0;

  public static final int ad_banner_progressBar = 0x7f0a00a1;

  public static final int add = 0x7f0a00a2;

  public static final int addCashLimitsRV = 0x7f0a00a3;

  public static final int addToCalendarBtn = 0x7f0a00a4;

  public static final int add_amt_txt = 0x7f0a00a5;

  public static final int add_cash_amount_rdm_tv = 0x7f0a00a6;

  public static final int add_cash_amount_tv = 0x7f0a00a7;

  public static final int add_cash_gst_rl_parent = 0x7f0a00a8;

  public static final int add_cash_header = 0x7f0a00a9;

  public static final int add_cash_not_allowed_child = 0x7f0a00aa;

  public static final int add_cash_not_allowed_parent = 0x7f0a00ab;

  public static final int add_cash_total_rel = 0x7f0a00ac;

  public static final int add_cash_total_rel_rdm = 0x7f0a00ad;

  public static final int add_cash_tv = 0x7f0a00ae;

  public static final int add_chips_iv = 0x7f0a00af;

  public static final int add_money_wallet = 0x7f0a00b0;

  public static final int addcashLimitsInfo = 0x7f0a00b1;

  public static final int addcash_arrow_iv = 0x7f0a00b2;

  public static final int addcash_cross_iv = 0x7f0a00b3;

  public static final int addcash_limit_tr = 0x7f0a00b4;

  public static final int addcash_option = 0x7f0a00b5;

  public static final int addcash_option_RL = 0x7f0a00b6;

  public static final int addcash_pending_msg_tv = 0x7f0a00b7;

  public static final int addcash_playnow_btn = 0x7f0a00b8;

  public static final int addcash_radio_btn = 0x7f0a00b9;

  public static final int addcash_status_iv = 0x7f0a00ba;

  public static final int addcash_status_msg = 0x7f0a00bb;

  public static final int addcash_totalPayable_amount_tv = 0x7f0a00bc;

  public static final int adjust_height = 0x7f0a00bd;

  public static final int adjust_width = 0x7f0a00be;

  public static final int age_arrow_iv = 0x7f0a00bf;

  public static final int age_heading_tv = 0x7f0a00c0;

  public static final int age_spinner = 0x7f0a00c1;

  public static final int alertTitle = 0x7f0a00c2;

  public static final int alert_bg = 0x7f0a00c3;

  public static final int alert_cancel_btn = 0x7f0a00c4;

  public static final int alert_close_iv = 0x7f0a00c5;

  public static final int alert_continue_btn = 0x7f0a00c6;

  public static final int alert_header_rl = 0x7f0a00c7;

  public static final int alert_ok_btn = 0x7f0a00c8;

  public static final int alert_title_tv = 0x7f0a00c9;

  public static final int alert_txt_msg = 0x7f0a00ca;

  public static final int alert_txt_msg_1 = 0x7f0a00cb;

  public static final int alert_txt_msg_2 = 0x7f0a00cc;

  public static final int alert_view = 0x7f0a00cd;

  public static final int algo_suggested_cards_layout = 0x7f0a00ce;

  public static final int aligned = 0x7f0a00cf;

  public static final int all = 0x7f0a00d0;

  public static final int allStates = 0x7f0a00d1;

  public static final int always = 0x7f0a00d2;

  public static final int amount_tv = 0x7f0a00d3;

  public static final int amountrl = 0x7f0a00d4;

  public static final int amznLogo = 0x7f0a00d5;

  public static final int amznProfileLogo = 0x7f0a00d6;

  public static final int android_pay = 0x7f0a00d7;

  public static final int android_pay_dark = 0x7f0a00d8;

  public static final int android_pay_light = 0x7f0a00d9;

  public static final int android_pay_light_with_border = 0x7f0a00da;

  /**
   * Names from different prefixes share the one running sequence. Their IDs say nothing about
   * which part of the program uses them, only where the name falls alphabetically.
   */
  public static final int androidx_compose_ui_view_composition_context = 0x7f0a00db;

  public static final int androidx_window_activity_scope = 0x7f0a00dc;

  public static final int anim = 0x7f0a00dd;

  public static final int animView = 0x7f0a00de;

  public static final int anim_big = 0x7f0a00df;

  public static final int animateToEnd = 0x7f0a00e0;

  public static final int animateToStart = 0x7f0a00e1;

  public static final int animationView = 0x7f0a00e2;

  public static final int animation_placeholder = 0x7f0a00e3;

  public static final int animation_view = 0x7f0a00e4;

  public static final int announcements_horizontal_scrollview_parent = 0x7f0a00e5;

  public static final int announcments_horizontal_scrollview = 0x7f0a00e6;

  public static final int answer_tv = 0x7f0a00e7;

  public static final int antiClockwise = 0x7f0a00e8;

  public static final int anticipate = 0x7f0a00e9;

  public static final int app_name = 0x7f0a00ea;

  public static final int apply_btn = 0x7f0a00eb;

  public static final int applythemeBtn = 0x7f0a00ec;

  public static final int arc = 0x7f0a00ed;

  public static final int arrow = 0x7f0a00ee;

  public static final int arrow_down = 0x7f0a00ef;

  public static final int arrow_img = 0x7f0a00f0;

  public static final int arrow_img_reversed = 0x7f0a00f1;

  public static final int arrow_left = 0x7f0a00f2;

  public static final int arrow_middle = 0x7f0a00f3;

  public static final int arrow_pointer = 0x7f0a00f4;

  public static final int arrow_right = 0x7f0a00f5;

  public static final int arrow_up = 0x7f0a00f6;

  public static final int asConfigured = 0x7f0a00f7;

  public static final int async = 0x7f0a00f8;

  public static final int atTableChips = 0x7f0a00f9;

  public static final int attachedDocName = 0x7f0a00fa;

  public static final int auto = 0x7f0a00fb;

  public static final int autoComplete = 0x7f0a00fc;

  public static final int autoCompleteToEnd = 0x7f0a00fd;

  public static final int autoCompleteToStart = 0x7f0a00fe;

  public static final int autoDropMsgTv = 0x7f0a00ff;

  public static final int autoDropRL = 0x7f0a0100;

  public static final int autoDropView = 0x7f0a0101;

  public static final int autoDropView_dialog = 0x7f0a0102;

  public static final int auto_Drop_tv = 0x7f0a0103;

  public static final int auto_group = 0x7f0a0104;

  public static final int auto_optin_checkbox = 0x7f0a0105;

  public static final int auto_optin_container = 0x7f0a0106;

  public static final int auto_optin_text = 0x7f0a0107;

  public static final int auto_redirection_tv = 0x7f0a0108;

  public static final int autodrop_btn = 0x7f0a0109;

  public static final int autodrop_game_switch = 0x7f0a010a;

  public static final int autodrop_img = 0x7f0a010b;

  public static final int autodrop_mask = 0x7f0a010c;

  public static final int autodrop_parent = 0x7f0a010d;

  public static final int autodrop_tv = 0x7f0a010e;

  public static final int automatic = 0x7f0a010f;

  public static final int avatarAnimation_Anim = 0x7f0a0110;

  public static final int avatarAnimation_RL = 0x7f0a0111;

  public static final int avatarAnimation_TV = 0x7f0a0112;

  public static final int axisRelative = 0x7f0a0113;

  public static final int backTv = 0x7f0a0114;

  public static final int back_view_divider = 0x7f0a0115;

  public static final int backgroundImage = 0x7f0a0116;

  public static final int background_dimming = 0x7f0a0117;

  public static final int background_image = 0x7f0a0118;

  public static final int background_view = 0x7f0a0119;

  public static final int badge_layout = 0x7f0a011a;

  public static final int balanceInfoLayout = 0x7f0a011b;

  public static final int balanceRL = 0x7f0a011c;

  public static final int balance_update_message_tv = 0x7f0a011d;

  public static final int balancetv = 0x7f0a011e;

  public static final int balancevalue_tv = 0x7f0a011f;

  public static final int banner = 0x7f0a0120;

  public static final int bannerView = 0x7f0a0121;

  /**
   * bannerView2 directly follows bannerView, one value higher at 0x7f0a0122, because a longer name
   * that starts with a shorter one sorts right after it.
   */
  public static final int bannerView2 = 0x7f0a0122;

  public static final int banner_bg_rel = 0x7f0a0123;

  public static final int banner_divider = 0x7f0a0124;

  public static final int banner_ll = 0x7f0a0125;

  public static final int banner_lottie = 0x7f0a0126;

  public static final int banner_rel = 0x7f0a0127;

  public static final int banner_subtitle = 0x7f0a0128;

  public static final int banner_title = 0x7f0a0129;

  public static final int barrier = 0x7f0a012a;

  public static final int barrier_kyc_bottom_items = 0x7f0a012b;

  public static final int base = 0x7f0a012c;

  public static final int base_tabbed_title_container_scroller = 0x7f0a012d;

  public static final int baseline = 0x7f0a012e;

  public static final int beginOnFirstDraw = 0x7f0a012f;

  public static final int beginner_anim = 0x7f0a0130;

  public static final int beginning = 0x7f0a0131;

  public static final int below = 0x7f0a0132;

  public static final int benfitsTV = 0x7f0a0133;

  public static final int beside_bet_game_pass_icon = 0x7f0a0134;

  public static final int bestChoice = 0x7f0a0135;

  public static final int best_count_label = 0x7f0a0136;

  public static final int best_count_layout = 0x7f0a0137;

  public static final int best_count_value = 0x7f0a0138;

  public static final int best_group_glow_icon = 0x7f0a0139;

  public static final int best_group_icon = 0x7f0a013a;

  public static final int best_group_parent = 0x7f0a013b;

  public static final int best_grouping_status_parent_outer = 0x7f0a013c;

  public static final int betIV = 0x7f0a013d;

  public static final int betRL = 0x7f0a013e;

  public static final int bet_LL = 0x7f0a013f;

  public static final int better_grouping_header = 0x7f0a0140;

  public static final int bettv = 0x7f0a0141;

  public static final int betvalue_tv = 0x7f0a0142;

  public static final int bg_line = 0x7f0a0143;

  public static final int big_image = 0x7f0a0144;

  public static final int bitmap_load_references_tag = 0x7f0a0145;

  public static final int blackOverlayView = 0x7f0a0146;

  public static final int blocking = 0x7f0a0147;

  public static final int bnt_guidelines_close = 0x7f0a0148;

  public static final int bo1_text = 0x7f0a0149;

  public static final int body = 0x7f0a014a;

  public static final int body_frag_container = 0x7f0a014b;

  public static final int body_linear_layout = 0x7f0a014c;

  public static final int bonusAppiedTv = 0x7f0a014d;

  public static final int bonusCodeIV = 0x7f0a014e;

  public static final int bonusReleaseRatioLL = 0x7f0a014f;

  public static final int bonusReleaseRatioTV = 0x7f0a0150;

  public static final int bonusTxt = 0x7f0a0151;

  public static final int bonus_amount = 0x7f0a0152;

  public static final int bonus_amount_iv = 0x7f0a0153;

  public static final int bonus_apply_btn = 0x7f0a0154;

  public static final int bonus_cash_banner = 0x7f0a0155;

  public static final int bonus_cash_icon = 0x7f0a0156;

  public static final int bonus_cash_lock = 0x7f0a0157;

  public static final int bonus_cash_rl = 0x7f0a0158;

  public static final int bonus_cash_rupee = 0x7f0a0159;

  public static final int bonus_cash_view = 0x7f0a015a;

  public static final int bonus_error_tv = 0x7f0a015b;

  public static final int bonus_header = 0x7f0a015c;

  public static final int bonus_holder_bg = 0x7f0a015d;

  public static final int bonus_id = 0x7f0a015e;

  public static final int bonus_include_headerview = 0x7f0a015f;

  public static final int bonus_layout = 0x7f0a0160;

  public static final int bonus_ll = 0x7f0a0161;

  public static final int bonus_parent_layout = 0x7f0a0162;

  public static final int bonus_percent = 0x7f0a0163;

  public static final int bonus_ratio_info_itemName = 0x7f0a0164;

  public static final int bonus_ratio_info_itemRatio = 0x7f0a0165;

  public static final int bonus_txt = 0x7f0a0166;

  public static final int bonusbar_content = 0x7f0a0167;

  public static final int book_now = 0x7f0a0168;

  public static final int bottom = 0x7f0a0169;

  public static final int bottomConsentChecks = 0x7f0a016a;

  public static final int bottomContainer = 0x7f0a016b;

  public static final int bottom_layout = 0x7f0a016c;

  public static final int bottom_text_1 = 0x7f0a016d;

  public static final int bottom_text_2 = 0x7f0a016e;

  public static final int bounce = 0x7f0a016f;

  public static final int bounceBoth = 0x7f0a0170;

  public static final int bounceEnd = 0x7f0a0171;

  public static final int bounceStart = 0x7f0a0172;

  public static final int box_count = 0x7f0a0173;

  public static final int break_info_text = 0x7f0a0174;

  public static final int break_layout = 0x7f0a0175;

  public static final int browserContent = 0x7f0a0176;

  public static final int browserLoader = 0x7f0a0177;

  public static final int browser_actions_header_text = 0x7f0a0178;

  public static final int browser_actions_menu_item_icon = 0x7f0a0179;

  public static final int browser_actions_menu_item_text = 0x7f0a017a;

  public static final int browser_actions_menu_items = 0x7f0a017b;

  public static final int browser_actions_menu_view = 0x7f0a017c;

  public static final int bt_BMission_play = 0x7f0a017d;

  public static final int bt_aadhaar_upload_proceed = 0x7f0a017e;

  public static final int bt_cancelRedeem = 0x7f0a017f;

  public static final int bt_change_pwd = 0x7f0a0180;

  public static final int bt_claim = 0x7f0a0181;

  public static final int bt_edit_state = 0x7f0a0182;

  public static final int bt_email_verify = 0x7f0a0183;

  public static final int bt_kyc_aadhaar_submit = 0x7f0a0184;

  public static final int bt_kyc_aadhaar_upload = 0x7f0a0185;

  public static final int bt_learnRummy = 0x7f0a0186;

  public static final int bt_missions = 0x7f0a0187;

  public static final int bt_missions_Play = 0x7f0a0188;

  public static final int bt_mobile_verify = 0x7f0a0189;

  public static final int bt_play_challenge = 0x7f0a018a;

  public static final int bt_playpass = 0x7f0a018b;

  public static final int bt_pwd_submit = 0x7f0a018c;

  public static final int bt_rc_redirect = 0x7f0a018d;

  public static final int bt_social_disconn = 0x7f0a018e;

  public static final int bt_start_bMission = 0x7f0a018f;

  public static final int bt_trny_claim = 0x7f0a0190;

  public static final int bt_upload_aadhar = 0x7f0a0191;

  public static final int bt_upload_submit = 0x7f0a0192;

  public static final int btnAddCash = 0x7f0a0193;

  public static final int btnAllow = 0x7f0a0194;

  public static final int btnCancel = 0x7f0a0195;

  public static final int btnCaptureDoc = 0x7f0a0196;

  public static final int btnConfirm = 0x7f0a0197;

  public static final int btnContinue = 0x7f0a0198;

  public static final int btnCountry = 0x7f0a0199;

  public static final int btnDocument = 0x7f0a019a;

  public static final int btnJoinGame = 0x7f0a019b;

  public static final int btnNegative = 0x7f0a019c;

  /**
   * btnOption1 (0x7f0a019d) and btnOption2 (0x7f0a019e) happen to be adjacent only because nothing
   * sorts between them. Code should still look each one up by name, not by adding one to the
   * other.
   */
  public static final int btnOption1 = 0x7f0a019d;

  public static final int btnOption2 = 0x7f0a019e;

  public static final int btnPositive = 0x7f0a019f;

  public static final int btnPrimary = 0x7f0a01a0;

  public static final int btnProceed = 0x7f0a01a1;

  public static final int btnRetake = 0x7f0a01a2;

  public static final int btnRetry = 0x7f0a01a3;

  public static final int btnSecondary = 0x7f0a01a4;

  public static final int btnSkip = 0x7f0a01a5;

  public static final int btnUploadDoc = 0x7f0a01a6;

  public static final int btn_add_cash = 0x7f0a01a7;

  public static final int btn_cashlimit = 0x7f0a01a8;

  public static final int btn_enable = 0x7f0a01a9;

  public static final int btn_enable_text = 0x7f0a01aa;

  public static final int btn_footer_add_table = 0x7f0a01ab;

  /**
   * This is the last and highest value. The lower half 0x01ac is 428, so this is entry 429
   * counting from ALT at 0x0000. That leaves room below 0xffff for 65,107 more entries in this
   * range before the lower half would overflow into the shared 0x7f0a prefix.
   */
  public static final int btn_green = 0x7f0a01ac;

  // View resource ID constants for buttons, cards, cash tournament screens, and related layouts.


  /**
   * Values run without gaps from 2131362221 here to 2131362648 at declaration_tips: one value per
   * name, each exactly one above the previous, 428 in all. An entry's distance from this first
   * value therefore equals its place in the list; for example, btn_proceed is 2131362227, six
   * above btn_holder_ll and the seventh entry. Keeping that pairing after inserting a name in the
   * middle means renumbering every later entry.
   */
  public static final int btn_holder_ll = 2131362221;

  public static final int btn_kyc_retry_verification = 2131362222;

  public static final int btn_next = 2131362223;

  public static final int btn_payment = 2131362224;

  public static final int btn_play_text = 2131362225;

  public static final int btn_preference = 2131362226;

  public static final int btn_proceed = 2131362227;

  public static final int btn_proceed_loading = 2131362228;

  public static final int btn_red = 2131362229;

  public static final int btn_remind_me = 2131362230;

  public static final int btn_rummy_rules = 2131362231;

  public static final int btn_social_cancel_disconn = 2131362232;

  public static final int btn_understand = 2131362233;

  public static final int btns_Rl = 2131362234;

  public static final int bundle_mission_list = 2131362235;

  public static final int bundle_mission_parent = 2131362236;

  public static final int button = 2131362237;

  public static final int buttonBlock = 2131362238;

  public static final int buttonContainer = 2131362239;

  public static final int buttonPanel = 2131362240;

  public static final int button_layout = 2131362241;

  public static final int button_text = 2131362242;

  public static final int buttons_layout = 2131362243;

  public static final int buyButton = 2131362244;

  public static final int buy_now = 2131362245;

  public static final int buy_price = 2131362246;

  public static final int buy_with = 2131362247;

  public static final int buy_with_google = 2131362248;

  public static final int cache_measures = 2131362249;

  public static final int callMeasure = 2131362250;

  public static final int calls_description_tv = 2131362251;

  public static final int calls_plus_tv = 2131362252;

  public static final int camView = 2131362253;

  public static final int cameraContainer = 2131362254;

  public static final int cameraParent = 2131362255;

  public static final int camera_icon = 2131362256;

  /**
   * cancelBtn, cancel_button (2131362261) and cancel_tv (2131362269) are distinct values. Like the
   * close entries, similar names here never share an id.
   */
  public static final int cancelBtn = 2131362257;

  public static final int cancelHeadings = 2131362258;

  public static final int cancelRedeemInfoDummyIV = 2131362259;

  public static final int cancel_action = 2131362260;

  public static final int cancel_button = 2131362261;

  public static final int cancel_pending_redeemRL = 2131362262;

  public static final int cancel_radio_btn = 2131362263;

  public static final int cancel_rdm_rl = 2131362264;

  public static final int cancel_redeem_amount = 2131362265;

  public static final int cancel_redeem_container = 2131362266;

  public static final int cancel_redeem_tv = 2131362267;

  public static final int cancel_remind_button_layout = 2131362268;

  public static final int cancel_tv = 2131362269;

  public static final int cancelled_amount = 2131362270;

  public static final int captchaEditText = 2131362271;

  public static final int captchaImage = 2131362272;

  public static final int capture = 2131362273;

  /**
   * Names sort as text, not as numbers. card1 is 2131362274, card10 to card14 take 2131362275 to
   * 2131362279, and card2 is 2131362280. Adding N-1 to card1 therefore only reaches the right
   * entry for card1 itself; from card2 on it lands on another card. Refer to each name directly,
   * or list them in an array in the wanted order, rather than computing one from another.
   */
  public static final int card1 = 2131362274;

  public static final int card10 = 2131362275;

  public static final int card11 = 2131362276;

  public static final int card12 = 2131362277;

  public static final int card13 = 2131362278;

  public static final int card14 = 2131362279;

  public static final int card2 = 2131362280;

  public static final int card3 = 2131362281;

  public static final int card4 = 2131362282;

  public static final int card5 = 2131362283;

  public static final int card6 = 2131362284;

  public static final int card7 = 2131362285;

  public static final int card8 = 2131362286;

  public static final int card9 = 2131362287;

  public static final int cardIV = 2131362288;

  public static final int cardLayoutId = 2131362289;

  public static final int cardLayoutOnTable = 2131362290;

  public static final int cardView = 2131362291;

  public static final int card_layout_branding = 2131362292;

  public static final int cardlayout_bg = 2131362293;

  public static final int cards = 2131362294;

  public static final int cards_header = 2131362295;

  public static final int cards_header_text = 2131362296;

  public static final int cards_layout = 2131362297;

  public static final int carnival_timer_flow = 2131362298;

  public static final int carouselItemText = 2131362299;

  public static final int carousel_image = 2131362300;

  public static final int carousel_image_left = 2131362301;

  public static final int carousel_image_right = 2131362302;

  public static final int carousel_linear_layout = 2131362303;

  public static final int carousel_message_relative_layout = 2131362304;

  public static final int carousel_relative_layout = 2131362305;

  public static final int carousel_timestamp = 2131362306;

  public static final int carpet = 2131362307;

  public static final int carryVelocity = 2131362308;

  public static final int cash_bonus_icon = 2131362309;

  public static final int cash_bonus_rl = 2131362310;

  public static final int cash_bonus_rupee = 2131362311;

  public static final int cash_bonus_view = 2131362312;

  public static final int cash_lock = 2131362313;

  /**
   * The cash_tourney group fills 2131362314 to 2131362359 in one block because the names share a
   * prefix. Each _layout, _listview, _selector and _value suffix is its own entry, so a layout and
   * its value field never share an id.
   */
  public static final int cash_tourney_details_tourney_entry = 2131362314;

  public static final int cash_tourney_details_tourney_entry_rl = 2131362315;

  public static final int cash_tourney_details_tourney_id = 2131362316;

  public static final int cash_tourney_dialog_close = 2131362317;

  public static final int cash_tourney_dialog_title_tv = 2131362318;

  public static final int cash_tourney_main_details_cashprize = 2131362319;

  public static final int cash_tourney_main_details_cashprize_layout = 2131362320;

  public static final int cash_tourney_main_details_cashprize_listview = 2131362321;

  public static final int cash_tourney_main_details_cashprize_selector = 2131362322;

  public static final int cash_tourney_main_details_cashprize_value = 2131362323;

  public static final int cash_tourney_main_details_entry_label = 2131362324;

  public static final int cash_tourney_main_details_entry_value = 2131362325;

  public static final int cash_tourney_main_details_late_reg_layout = 2131362326;

  public static final int cash_tourney_main_details_late_reg_listview = 2131362327;

  public static final int cash_tourney_main_details_late_reg_selector = 2131362328;

  public static final int cash_tourney_main_details_late_reg_value = 2131362329;

  public static final int cash_tourney_main_details_leaderboard = 2131362330;

  public static final int cash_tourney_main_details_leaderboard_layout = 2131362331;

  public static final int cash_tourney_main_details_leaderboard_selector = 2131362332;

  public static final int cash_tourney_main_details_levels = 2131362333;

  public static final int cash_tourney_main_details_levels_layout = 2131362334;

  public static final int cash_tourney_main_details_levels_listview = 2131362335;

  public static final int cash_tourney_main_details_levels_selector = 2131362336;

  public static final int cash_tourney_main_details_levels_value = 2131362337;

  public static final int cash_tourney_main_details_parent_entry_main_ll = 2131362338;

  public static final int cash_tourney_main_details_parent_format_main_ll = 2131362339;

  public static final int cash_tourney_main_details_parent_late_reg_main_ll = 2131362340;

  public static final int cash_tourney_main_details_parent_prize_main_ll = 2131362341;

  public static final int cash_tourney_main_details_parent_registered_main_ll = 2131362342;

  public static final int cash_tourney_main_details_parent_start_main_ll = 2131362343;

  public static final int cash_tourney_main_details_parent_startstack_main_ll = 2131362344;

  public static final int cash_tourney_main_details_parent_winners_main_ll = 2131362345;

  public static final int cash_tourney_main_details_prize_selector = 2131362346;

  public static final int cash_tourney_main_details_prize_value = 2131362347;

  public static final int cash_tourney_main_details_re_reg_layout = 2131362348;

  public static final int cash_tourney_main_details_re_reg_listview = 2131362349;

  public static final int cash_tourney_main_details_re_reg_selector = 2131362350;

  public static final int cash_tourney_main_details_re_reg_value = 2131362351;

  public static final int cash_tourney_main_details_re_registraion = 2131362352;

  public static final int cash_tourney_main_details_registered_value = 2131362353;

  public static final int cash_tourney_main_details_start_name_value = 2131362354;

  public static final int cash_tourney_main_details_startstack_value = 2131362355;

  public static final int cash_tourney_main_details_status_button = 2131362356;

  public static final int cash_tourney_main_details_status_layout = 2131362357;

  public static final int cash_tourney_main_details_winners_field = 2131362358;

  public static final int cash_tourney_main_details_winners_value = 2131362359;

  public static final int cashlimit_holder_rl = 2131362360;

  public static final int caution_img = 2131362361;

  public static final int cb = 2131362362;

  public static final int cb_custom_limit_selector = 2131362363;

  public static final int cb_game_paas = 2131362364;

  public static final int cb_instant_online_verification = 2131362365;

  public static final int cb_monthly_income = 2131362366;

  public static final int cb_online_verification = 2131362367;

  public static final int cb_upload_aadhaar = 2131362368;

  public static final int cc_Challenges_holder = 2131362369;

  public static final int cc_Guideline = 2131362370;

  public static final int cc_body_description_data = 2131362371;

  public static final int cc_card_parent = 2131362372;

  public static final int cc_desc_holder = 2131362373;

  public static final int cc_icon = 2131362374;

  public static final int cc_missions_parent = 2131362375;

  public static final int cc_parent = 2131362376;

  public static final int cc_rv = 2131362377;

  public static final int center = 2131362378;

  public static final int centerCrop = 2131362379;

  public static final int centerInside = 2131362380;

  public static final int center_horizontal = 2131362381;

  public static final int center_vertical = 2131362382;

  public static final int centerdummy = 2131362383;

  public static final int chain = 2131362384;

  public static final int chain2 = 2131362385;

  public static final int chains = 2131362386;

  public static final int challenge_activation_lottie = 2131362387;

  public static final int challenge_timer_layer = 2131362388;

  public static final int challenges_holder = 2131362389;

  public static final int challenges_list = 2131362390;

  public static final int challenges_lottie = 2131362391;

  public static final int change_password_view = 2131362392;

  public static final int change_pwd_error_tv = 2131362393;

  public static final int change_pwd_et = 2131362394;

  public static final int change_pwd_iv = 2131362395;

  public static final int change_pwd_tr = 2131362396;

  public static final int change_state_tr = 2131362397;

  public static final int change_username_child = 2131362398;

  public static final int change_username_error = 2131362399;

  public static final int change_username_et = 2131362400;

  public static final int change_username_parent = 2131362401;

  public static final int change_username_rl = 2131362402;

  public static final int checkAgeGroup = 2131362403;

  public static final int checkBoxLayer = 2131362404;

  public static final int checkIV = 2131362405;

  public static final int checkListParent = 2131362406;

  public static final int checkList_icon = 2131362407;

  /**
   * check_1 to check_4 each pair with a check_N_parent entry that directly follows it, giving
   * 2131362408/2131362409 through 2131362414/2131362415. That fixed step of two comes only from
   * the sort order; it would break if a name sorting between them were added, so do not compute
   * one from another.
   */
  public static final int check_1 = 2131362408;

  public static final int check_1_parent = 2131362409;

  public static final int check_2 = 2131362410;

  public static final int check_2_parent = 2131362411;

  public static final int check_3 = 2131362412;

  public static final int check_3_parent = 2131362413;

  public static final int check_4 = 2131362414;

  public static final int check_4_parent = 2131362415;

  public static final int check_list_header = 2131362416;

  public static final int checkbox = 2131362417;

  public static final int checkboxAlignedIV = 2131362418;

  public static final int checked = 2131362419;

  public static final int checktv = 2131362420;

  public static final int childCL_bonus_ratio_info_item = 2131362421;

  public static final int child_rl_success_page = 2131362422;

  public static final int chips_parent = 2131362423;

  public static final int choose_joker_bottom_parent = 2131362424;

  public static final int chronometer = 2131362425;

  public static final int chunks_banner = 2131362426;

  public static final int circle_center = 2131362427;

  public static final int clCallUs = 2131362428;

  public static final int clChatWithUs = 2131362429;

  public static final int clChild = 2131362430;

  public static final int clChildItem = 2131362431;

  public static final int clFlatOff = 2131362432;

  public static final int clGamePassHeaderParent = 2131362433;

  public static final int clLegacyUI = 2131362434;

  public static final int clParent = 2131362435;

  public static final int clProgressBar = 2131362436;

  public static final int clRecommendedTitle = 2131362437;

  public static final int clToolbar = 2131362438;

  public static final int clWriteToUs = 2131362439;

  public static final int cl_animHolder = 2131362440;

  public static final int cl_arrow = 2131362441;

  public static final int cl_banner_parent = 2131362442;

  public static final int cl_body_data = 2131362443;

  public static final int cl_body_data_container = 2131362444;

  public static final int cl_body_data_holder = 2131362445;

  public static final int cl_body_description_data = 2131362446;

  public static final int cl_body_gamepass_heading_holder = 2131362447;

  public static final int cl_body_loadaer = 2131362448;

  public static final int cl_body_progress_data = 2131362449;

  public static final int cl_body_progressbar_holder = 2131362450;

  public static final int cl_bottom = 2131362451;

  public static final int cl_btn_next = 2131362452;

  public static final int cl_card_parent = 2131362453;

  public static final int cl_challenge_parent_container = 2131362454;

  public static final int cl_chips_n_cash = 2131362455;

  public static final int cl_container = 2131362456;

  public static final int cl_content = 2131362457;

  public static final int cl_description_container = 2131362458;

  public static final int cl_game_pass_header_parent = 2131362459;

  public static final int cl_game_rules = 2131362460;

  public static final int cl_gp_available = 2131362461;

  public static final int cl_header = 2131362462;

  public static final int cl_header_holder = 2131362463;

  public static final int cl_header_timer_holder = 2131362464;

  public static final int cl_kyc_verification_content = 2131362465;

  public static final int cl_last_hand_header_item = 2131362466;

  public static final int cl_last_hand_holder = 2131362467;

  public static final int cl_layer_listitem = 2131362468;

  public static final int cl_new_game_container = 2131362469;

  public static final int cl_parent = 2131362470;

  public static final int cl_parent_game_pass_animation = 2131362471;

  public static final int cl_play_pass_item_parent = 2131362472;

  public static final int cl_rv_parent = 2131362473;

  public static final int cl_scoreboard_holder = 2131362474;

  public static final int cl_show_only_gp_games = 2131362475;

  public static final int cl_tag = 2131362476;

  public static final int cl_timer = 2131362477;

  public static final int cl_tip = 2131362478;

  public static final int cl_try_now = 2131362479;

  public static final int cl_wallet_parent = 2131362480;

  public static final int cl_wrong_show_container = 2131362481;

  public static final int claimGVAnim = 2131362482;

  public static final int claimGVParentView = 2131362483;

  public static final int claimed_group = 2131362484;

  public static final int classic = 2131362485;

  public static final int clear_text = 2131362486;

  public static final int click_relative_layout = 2131362487;

  public static final int clientLogo = 2131362488;

  public static final int clip_horizontal = 2131362489;

  public static final int clip_vertical = 2131362490;

  public static final int clockwise = 2131362491;

  public static final int close = 2131362492;

  public static final int closeBtn = 2131362493;

  public static final int closeDialog = 2131362494;

  public static final int closeDummyIv = 2131362495;

  /**
   * closeIV (2131362496), closeImg (2131362497), closeIv (2131362498), close_IV (2131362500),
   * close_iv (2131362503) and closeimg (2131362507) are six separate entries with six values. They
   * differ only in letter case or an underscore. Using one in place of another still compiles but
   * yields a different id, so copy the exact spelling wanted.
   */
  public static final int closeIV = 2131362496;

  public static final int closeImg = 2131362497;

  public static final int closeIv = 2131362498;

  public static final int close_2 = 2131362499;

  public static final int close_IV = 2131362500;

  public static final int close_button = 2131362501;

  public static final int close_icon = 2131362502;

  public static final int close_iv = 2131362503;

  public static final int close_joker_selection_view = 2131362504;

  public static final int close_joker_x_button = 2131362505;

  public static final int close_option = 2131362506;

  public static final int closeimg = 2131362507;

  public static final int closest = 2131362508;

  public static final int coil_request_manager = 2131362509;

  public static final int collapseActionView = 2131362510;

  public static final int com_facebook_body_frame = 2131362511;

  public static final int com_facebook_button_xout = 2131362512;

  public static final int com_facebook_device_auth_instructions = 2131362513;

  public static final int com_facebook_fragment_container = 2131362514;

  public static final int com_facebook_login_fragment_progress_bar = 2131362515;

  public static final int com_facebook_smart_instructions_0 = 2131362516;

  public static final int com_facebook_smart_instructions_or = 2131362517;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362518;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362519;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362520;

  public static final int commonButtonRl = 2131362521;

  public static final int common_alert_child = 2131362522;

  /**
   * common_alert_paremt (2131362523) and common_alert_parent (2131362524) are two separate
   * entries, not aliases. Using either one compiles, but each gives its own value.
   */
  public static final int common_alert_paremt = 2131362523;

  public static final int common_alert_parent = 2131362524;

  public static final int communication_details_rel = 2131362525;

  public static final int communication_rel = 2131362526;

  public static final int communications_anim = 2131362527;

  public static final int communications_iv = 2131362528;

  public static final int communications_ll = 2131362529;

  public static final int communications_tv = 2131362530;

  public static final int composeView = 2131362531;

  public static final int compose_view_saveable_id_tag = 2131362532;

  public static final int compress = 2131362533;

  public static final int confetti_anim = 2131362534;

  public static final int confirm_aadhar_tv = 2131362535;

  public static final int confirm_btn = 2131362536;

  public static final int confirm_button = 2131362537;

  public static final int confirm_buttons_ll = 2131362538;

  public static final int confirm_change_pwd_et = 2131362539;

  public static final int confirm_change_pwd_iv = 2131362540;

  public static final int confirm_dialog_close_tv = 2131362541;

  public static final int confirm_popup_ll = 2131362542;

  public static final int confirm_popup_tv = 2131362543;

  public static final int confirm_pwd_error = 2131362544;

  public static final int confirm_pwd_et = 2131362545;

  public static final int confirm_pwd_rel = 2131362546;

  public static final int confirm_reset_password_rel = 2131362547;

  public static final int confirm_reset_pwd_et = 2131362548;

  public static final int confirmation_code = 2131362549;

  public static final int confirmation_layout = 2131362550;

  public static final int confitee_lottie_anim = 2131362551;

  public static final int congrats_bg = 2131362552;

  public static final int congrats_parent = 2131362553;

  public static final int congratz_lottie = 2131362554;

  public static final int consentChecks = 2131362555;

  public static final int constraint = 2131362556;

  public static final int consume_window_insets_tag = 2131362557;

  public static final int contact = 2131362558;

  public static final int container = 2131362559;

  public static final int container_for_score_and_try_now = 2131362560;

  public static final int content = 2131362561;

  public static final int contentPanel = 2131362562;

  public static final int content_cl = 2131362563;

  public static final int content_image = 2131362564;

  public static final int content_layout = 2131362565;

  public static final int content_relative_layout = 2131362566;

  public static final int content_rl = 2131362567;

  public static final int content_view_big = 2131362568;

  public static final int content_view_small = 2131362569;

  public static final int context_msg = 2131362570;

  public static final int context_msg_txt = 2131362571;

  public static final int contiguous = 2131362572;

  public static final int continuebtn = 2131362573;

  public static final int continuousVelocity = 2131362574;

  public static final int controls_shadow = 2131362575;

  public static final int controls_wrapper = 2131362576;

  public static final int coordinator = 2131362577;

  public static final int cos = 2131362578;

  public static final int countdown_lable = 2131362579;

  public static final int countdown_ll = 2131362580;

  public static final int counterclockwise = 2131362581;

  public static final int cover_button1 = 2131362582;

  public static final int cover_button2 = 2131362583;

  public static final int cover_image = 2131362584;

  public static final int cover_image_relative_layout = 2131362585;

  public static final int cover_linear_layout = 2131362586;

  public static final int cover_message = 2131362587;

  public static final int cover_relative_layout = 2131362588;

  public static final int cover_title = 2131362589;

  public static final int cradle = 2131362590;

  public static final int createAccountTV = 2131362591;

  public static final int create_pwd_button = 2131362592;

  public static final int cricketButton = 2131362593;

  public static final int crnt_limit_divider = 2131362594;

  public static final int cs_calls_details_rel = 2131362595;

  public static final int cs_calls_ll = 2131362596;

  public static final int cs_save_btn = 2131362597;

  /**
   * cta1 to cta5 run 2131362598 to 2131362602 and cta_button_1 to cta_button_3 run 2131362603 to
   * 2131362605 only because, with fewer than ten of each, numeric and text order agree. A tenth
   * entry would sort before cta2 and shift every later value by one.
   */
  public static final int cta1 = 2131362598;

  public static final int cta2 = 2131362599;

  public static final int cta3 = 2131362600;

  public static final int cta4 = 2131362601;

  public static final int cta5 = 2131362602;

  public static final int cta_button_1 = 2131362603;

  public static final int cta_button_2 = 2131362604;

  public static final int cta_button_3 = 2131362605;

  public static final int cta_linear_layout = 2131362606;

  public static final int currentState = 2131362607;

  public static final int current_pwd_et = 2131362608;

  public static final int current_pwd_iv = 2131362609;

  public static final int current_score = 2131362610;

  public static final int current_score_header = 2131362611;

  public static final int custom = 2131362612;

  public static final int customLayout = 2131362613;

  public static final int customPanel = 2131362614;

  public static final int custom_snackbar = 2131362615;

  public static final int custom_snackbar_action = 2131362616;

  public static final int custom_snackbar_text = 2131362617;

  public static final int custom_toast_layout = 2131362618;

  public static final int custom_toast_message = 2131362619;

  public static final int custom_weeklyLimit_headerTV = 2131362620;

  public static final int custom_weeklyLimit_tableValueTV = 2131362621;

  public static final int cut = 2131362622;

  public static final int cutJokerId = 2131362623;

  public static final int cvError = 2131362624;

  public static final int cvPdfPageSwitcher = 2131362625;

  public static final int cv_lang = 2131362626;

  public static final int cv_parent = 2131362627;

  public static final int dView = 2131362628;

  public static final int d_bottom = 2131362629;

  public static final int daily_limits_view = 2131362630;

  public static final int dark = 2131362631;

  /**
   * dataRow, dataRow1 and dataRow2 are 2131362633, 2131362634 and 2131362635. The entry without a
   * digit sorts first, so dataRow1 is not dataRow plus zero.
   */
  public static final int dataBinding = 2131362632;

  public static final int dataRow = 2131362633;

  public static final int dataRow1 = 2131362634;

  public static final int dataRow2 = 2131362635;

  public static final int data_holder = 2131362636;

  public static final int date = 2131362637;

  public static final int date_ll = 2131362638;

  public static final int date_picker_actions = 2131362639;

  public static final int date_tv = 2131362640;

  public static final int deal_another = 2131362641;

  public static final int dealer6IV = 2131362642;

  public static final int dealer_icon = 2131362643;

  public static final int decelerate = 2131362644;

  public static final int decelerateAndComplete = 2131362645;

  public static final int deckCardId = 2131362646;

  public static final int deckcardIV = 2131362647;

  public static final int declaration_tips = 2131362648;

  /**
 * Integer ids of layout elements.
 */

    /**
     * Every field copies the R.id field of the same name. R is neither qualified nor imported, so
     * it resolves to the R class of this package, and moving this class to another package changes
     * which R is read. All fields are final, so each value is fixed once when ViewIds is
     * initialized.
     */
    public static final int declareJokerPanelImage = R.id.declareJokerPanelImage;
    public static final int declareJokerPanelMessageTV1 = R.id.declareJokerPanelMessageTV1;
    public static final int declareJokerPanelMessageTV2 = R.id.declareJokerPanelMessageTV2;
    public static final int declareJokerPanelMessage_CL = R.id.declareJokerPanelMessage_CL;
    public static final int decor_content_parent = R.id.decor_content_parent;
    /**
     * The left name and the R.id name must match letter for letter, spelling included. Renaming
     * the right-hand side needs a resource id of exactly that name, or compilation fails. Pointing
     * a field at another name compiles but makes it alias a different view's id.
     */
    public static final int decription_ll = R.id.decription_ll;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int delete_attachment_ic = R.id.delete_attachment_ic;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int demo_header_title_tv = R.id.demo_header_title_tv;
    public static final int demobonus_header_rl = R.id.demobonus_header_rl;
    public static final int demote_common_words = R.id.demote_common_words;
    public static final int demote_rfc822_hostnames = R.id.demote_rfc822_hostnames;
    public static final int dependency_ordering = R.id.dependency_ordering;
    public static final int deposit_info_ll = R.id.deposit_info_ll;
    public static final int deposit_info_rel = R.id.deposit_info_rel;
    public static final int deposit_info_rel_1 = R.id.deposit_info_rel_1;
    public static final int deposit_lock = R.id.deposit_lock;
    public static final int deposits_icon = R.id.deposits_icon;
    public static final int deposits_iv = R.id.deposits_iv;
    public static final int deposits_locked_rel = R.id.deposits_locked_rel;
    public static final int deposits_rl = R.id.deposits_rl;
    public static final int deposits_rupee = R.id.deposits_rupee;
    public static final int depost_view = R.id.depost_view;
    public static final int desc_text = R.id.desc_text;
    public static final int description = R.id.description;
    public static final int descriptionTV = R.id.descriptionTV;
    public static final int description_text = R.id.description_text;
    public static final int description_tv = R.id.description_tv;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int details = R.id.details;
    /**
     * The numeric suffixes here and in the other numbered names are part of the resource names. No
     * field computes its value from a neighbour, so the numbers carry no ordering or arithmetic
     * relation.
     */
    public static final int dev0 = R.id.dev0;
    public static final int dev1 = R.id.dev1;
    public static final int dev2 = R.id.dev2;
    public static final int dev3 = R.id.dev3;
    public static final int dialogBody = R.id.dialogBody;
    public static final int dialogButton = R.id.dialogButton;
    public static final int dialogHeaderTV = R.id.dialogHeaderTV;
    public static final int dialogLogo = R.id.dialogLogo;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dialog_child = R.id.dialog_child;
    public static final int dialog_child1 = R.id.dialog_child1;
    public static final int dialog_header_rl = R.id.dialog_header_rl;
    public static final int dialog_lay = R.id.dialog_lay;
    public static final int dialog_parent = R.id.dialog_parent;
    public static final int didnt_receive_otp_tv = R.id.didnt_receive_otp_tv;
    public static final int digilockerView = R.id.digilockerView;
    public static final int dimensions = R.id.dimensions;
    public static final int dintreceiveLayout = R.id.dintreceiveLayout;
    public static final int direct = R.id.direct;
    public static final int disableHome = R.id.disableHome;
    public static final int disableIntraAutoTransition = R.id.disableIntraAutoTransition;
    public static final int disablePostScroll = R.id.disablePostScroll;
    public static final int disableScroll = R.id.disableScroll;
    public static final int disabled = R.id.disabled;
    public static final int discardButtonId = R.id.discardButtonId;
    public static final int discard_drawer_icon = R.id.discard_drawer_icon;
    public static final int discard_lottie = R.id.discard_lottie;
    public static final int discardedCardDialogIcon = R.id.discardedCardDialogIcon;
    public static final int discarded_cards_container = R.id.discarded_cards_container;
    public static final int discarded_cards_image = R.id.discarded_cards_image;
    public static final int discarded_cards_layout = R.id.discarded_cards_layout;
    public static final int discarded_cards_recyclerview = R.id.discarded_cards_recyclerview;
    public static final int discarded_icon_layout = R.id.discarded_icon_layout;
    public static final int discarded_text = R.id.discarded_text;
    public static final int discarded_window_close = R.id.discarded_window_close;
    public static final int discards_arrow = R.id.discards_arrow;
    public static final int discardsclosebtn = R.id.discardsclosebtn;
    public static final int discardtexttooltip = R.id.discardtexttooltip;
    public static final int discart_container_holder = R.id.discart_container_holder;
    public static final int discart_header_layout = R.id.discart_header_layout;
    public static final int disconn_social_content_ll = R.id.disconn_social_content_ll;
    public static final int disconnection_LL = R.id.disconnection_LL;
    public static final int disconnection_header_rel = R.id.disconnection_header_rel;
    public static final int disconnection_image = R.id.disconnection_image;
    public static final int disconnection_parent = R.id.disconnection_parent;
    public static final int disconnection_rel = R.id.disconnection_rel;
    public static final int disconnection_symbols_animation = R.id.disconnection_symbols_animation;
    public static final int disconnection_title_tv = R.id.disconnection_title_tv;
    public static final int disconnection_tv1 = R.id.disconnection_tv1;
    public static final int disconnection_tv2 = R.id.disconnection_tv2;
    public static final int disconnection_txt_msg = R.id.disconnection_txt_msg;
    public static final int disjoint = R.id.disjoint;
    public static final int dislike_btn = R.id.dislike_btn;
    public static final int display_always = R.id.display_always;
    public static final int div_additional_background_layer_tag = R.id.div_additional_background_layer_tag;
    public static final int div_custom_tag = R.id.div_custom_tag;
    public static final int div_default_background_list_tag = R.id.div_default_background_list_tag;
    public static final int div_focused_background_list_tag = R.id.div_focused_background_list_tag;
    public static final int div_gallery = R.id.div_gallery;
    public static final int div_gallery_item_index = R.id.div_gallery_item_index;
    public static final int div_layout_provider_listener_id = R.id.div_layout_provider_listener_id;
    public static final int div_non_transition_alpha = R.id.div_non_transition_alpha;
    public static final int div_pager_item_clip_id = R.id.div_pager_item_clip_id;
    public static final int div_penetrating_longtap_tag = R.id.div_penetrating_longtap_tag;
    public static final int div_releasable_list = R.id.div_releasable_list;
    public static final int div_tabbed_tab_title_item = R.id.div_tabbed_tab_title_item;
    public static final int div_tabs_block = R.id.div_tabs_block;
    public static final int div_tabs_container_helper = R.id.div_tabs_container_helper;
    public static final int div_tabs_divider = R.id.div_tabs_divider;
    public static final int div_tabs_pager_container = R.id.div_tabs_pager_container;
    public static final int div_tooltips_tag = R.id.div_tooltips_tag;
    public static final int div_transition_position = R.id.div_transition_position;
    public static final int div_view = R.id.div_view;
    /**
     * No initializer refers to another field of this class, so the order of declarations has no
     * effect on the values.
     */
    public static final int divider = R.id.divider;
    public static final int divider1 = R.id.divider1;
    public static final int divider2 = R.id.divider2;
    public static final int divider3 = R.id.divider3;
    public static final int divider_line = R.id.divider_line;
    public static final int divider_view = R.id.divider_view;
    public static final int dividing_line = R.id.dividing_line;
    public static final int dob_heading_tv = R.id.dob_heading_tv;
    public static final int dob_row_tr = R.id.dob_row_tr;
    public static final int dob_vlaue_tv = R.id.dob_vlaue_tv;
    public static final int doc1_layout = R.id.doc1_layout;
    public static final int doc2_icon_iv = R.id.doc2_icon_iv;
    public static final int docGreenTickImageView = R.id.docGreenTickImageView;
    public static final int docOverlayImageView = R.id.docOverlayImageView;
    public static final int docProgressDialogView = R.id.docProgressDialogView;
    public static final int docReviewProgressDialogView = R.id.docReviewProgressDialogView;
    public static final int doc_experian_icon_iv = R.id.doc_experian_icon_iv;
    public static final int doc_file_view_ll = R.id.doc_file_view_ll;
    public static final int doc_icon = R.id.doc_icon;
    public static final int doc_icon_iv = R.id.doc_icon_iv;
    public static final int doc_upload_btn = R.id.doc_upload_btn;
    public static final int document_item_constraint_layout = R.id.document_item_constraint_layout;
    public static final int donate_with = R.id.donate_with;
    public static final int donate_with_google = R.id.donate_with_google;
    public static final int doneBtn = R.id.doneBtn;
    public static final int dotIndicator = R.id.dotIndicator;
    public static final int dotsLayout = R.id.dotsLayout;
    public static final int downloading_text = R.id.downloading_text;
    public static final int dragAnticlockwise = R.id.dragAnticlockwise;
    public static final int dragClockwise = R.id.dragClockwise;
    public static final int dragDown = R.id.dragDown;
    public static final int dragEnd = R.id.dragEnd;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragStart = R.id.dragStart;
    public static final int dragUp = R.id.dragUp;
    public static final int drawableImageView = R.id.drawableImageView;
    public static final int drg_check_iv = R.id.drg_check_iv;
    public static final int dropRL = R.id.dropRL;
    public static final int dropToShow_TV = R.id.dropToShow_TV;
    public static final int drop_arrow_rl = R.id.drop_arrow_rl;
    public static final int drop_button = R.id.drop_button;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int droppedUserDeckCardIV = R.id.droppedUserDeckCardIV;
    public static final int dropped_status = R.id.dropped_status;
    public static final int droptv = R.id.droptv;
    public static final int dropvalue_tv = R.id.dropvalue_tv;
    public static final int dummy = R.id.dummy;
    public static final int dummyAnchor = R.id.dummyAnchor;
    public static final int dummyBackBtn = R.id.dummyBackBtn;
    public static final int dummyBottomMarginLayoutForButtons = R.id.dummyBottomMarginLayoutForButtons;
    public static final int dummyCloseView = R.id.dummyCloseView;
    public static final int dummyRlView = R.id.dummyRlView;
    public static final int dummyView = R.id.dummyView;
    public static final int dummyView1 = R.id.dummyView1;
    public static final int dummyView11 = R.id.dummyView11;
    /**
     * Fields are sorted by plain string comparison of their names, where upper case comes before
     * underscore and underscore before lower case. For example, dummyView12 sits before
     * dummy_header_bg_iv ('V' is 86, '_' is 95), and footer_view sits before footerglowIV ('_' is
     * 95, 'g' is 103). A new field has to go where this comparison puts it to keep the list
     * searchable by eye.
     */
    public static final int dummyView12 = R.id.dummyView12;
    public static final int dummy_header_bg_iv = R.id.dummy_header_bg_iv;
    public static final int dummy_iv = R.id.dummy_iv;
    public static final int dummy_player_ImageView = R.id.dummy_player_ImageView;
    public static final int dummy_tv = R.id.dummy_tv;
    public static final int dummy_view = R.id.dummy_view;
    public static final int dummy_view1 = R.id.dummy_view1;
    public static final int dummy_view2 = R.id.dummy_view2;
    public static final int dummy_view5 = R.id.dummy_view5;
    public static final int earn_surprise_bonus = R.id.earn_surprise_bonus;
    public static final int earn_up_to = R.id.earn_up_to;
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int east = R.id.east;
    public static final int edge = R.id.edge;
    public static final int editNumber = R.id.editNumber;
    public static final int editText = R.id.editText;
    public static final int edit_aadhaar_note_rl = R.id.edit_aadhaar_note_rl;
    public static final int edit_query = R.id.edit_query;
    public static final int edit_text_id = R.id.edit_text_id;
    public static final int edit_username_dialog_header = R.id.edit_username_dialog_header;
    public static final int edt_feedback = R.id.edt_feedback;
    public static final int edt_search = R.id.edt_search;
    public static final int elastic = R.id.elastic;
    public static final int email = R.id.email;
    public static final int email_view = R.id.email_view;
    public static final int embed = R.id.embed;
    public static final int enabled = R.id.enabled;
    public static final int end = R.id.end;
    public static final int endToStart = R.id.endToStart;
    public static final int end_padder = R.id.end_padder;
    public static final int enroll_now_btn = R.id.enroll_now_btn;
    public static final int enrolled_img = R.id.enrolled_img;
    public static final int enrolled_text = R.id.enrolled_text;
    public static final int enterAlways = R.id.enterAlways;
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
    public static final int enterOtpText = R.id.enterOtpText;
    public static final int enter_bonus_code = R.id.enter_bonus_code;
    public static final int enter_bonus_code_ll = R.id.enter_bonus_code_ll;
    public static final int enter_code_edit_text = R.id.enter_code_edit_text;
    public static final int enter_otp_rl = R.id.enter_otp_rl;
    public static final int entryRL = R.id.entryRL;
    public static final int entrytv = R.id.entrytv;
    public static final int entryvalue_tv = R.id.entryvalue_tv;
    public static final int error = R.id.error;
    public static final int errorMsg = R.id.errorMsg;
    public static final int errorRL = R.id.errorRL;
    public static final int errorTV = R.id.errorTV;
    public static final int errorTV1 = R.id.errorTV1;
    public static final int error_ll = R.id.error_ll;
    public static final int error_tv = R.id.error_tv;
    public static final int escape = R.id.escape;
    public static final int etDate = R.id.etDate;
    public static final int etLoginID = R.id.etLoginID;
    public static final int etSearch = R.id.etSearch;
    public static final int etSearchKeywords = R.id.etSearchKeywords;
    public static final int et_aadhaar_number = R.id.et_aadhaar_number;
    public static final int et_email = R.id.et_email;
    public static final int et_gv_parent = R.id.et_gv_parent;
    public static final int et_lobby_pwd = R.id.et_lobby_pwd;
    public static final int et_mob = R.id.et_mob;
    public static final int event_view = R.id.event_view;
    public static final int example_description_tv = R.id.example_description_tv;
    public static final int example_title_tv = R.id.example_title_tv;
    public static final int exitHeaderTV = R.id.exitHeaderTV;
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expandableListView = R.id.expandableListView;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int expired_conversion_tv = R.id.expired_conversion_tv;
    public static final int expiry_date_tv = R.id.expiry_date_tv;
    public static final int expiry_details_tv = R.id.expiry_details_tv;
    public static final int expiry_rel = R.id.expiry_rel;
    public static final int extraTimeTV = R.id.extraTimeTV;
    public static final int extra_time_layout_parent = R.id.extra_time_layout_parent;
    public static final int extra_time_tv = R.id.extra_time_tv;
    public static final int fabNext = R.id.fabNext;
    public static final int fabPrevious = R.id.fabPrevious;
    public static final int faceOverlayImageView = R.id.faceOverlayImageView;
    public static final int faceProgressDialogView = R.id.faceProgressDialogView;
    public static final int fade = R.id.fade;
    public static final int fading_overlay = R.id.fading_overlay;
    public static final int fading_overlay_bottom = R.id.fading_overlay_bottom;
    public static final int failed_bonus_contact_tv = R.id.failed_bonus_contact_tv;
    public static final int failed_bonus_info_tv = R.id.failed_bonus_info_tv;
    public static final int failed_bonus_tv = R.id.failed_bonus_tv;
    public static final int fantasy_add_cash_header = R.id.fantasy_add_cash_header;
    public static final int faq_description_tv = R.id.faq_description_tv;
    public static final int faq_icon = R.id.faq_icon;
    public static final int faq_question_tv = R.id.faq_question_tv;
    public static final int faq_text = R.id.faq_text;
    public static final int favourite_icon = R.id.favourite_icon;
    public static final int fb_link_acct_header_rl = R.id.fb_link_acct_header_rl;
    public static final int fb_link_act_content_ll = R.id.fb_link_act_content_ll;
    public static final int fb_login_mock_rl = R.id.fb_login_mock_rl;
    public static final int fb_toggle_icon = R.id.fb_toggle_icon;
    public static final int ff_headerView = R.id.ff_headerView;
    public static final int ff_real_chips_tv = R.id.ff_real_chips_tv;
    public static final int fg_parent_webrl = R.id.fg_parent_webrl;
    public static final int fg_webview = R.id.fg_webview;
    public static final int fieldLayout = R.id.fieldLayout;
    public static final int fileSize = R.id.fileSize;
    public static final int fileTypes = R.id.fileTypes;
    public static final int fill = R.id.fill;
    public static final int fillRipple = R.id.fillRipple;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int filled = R.id.filled;
    public static final int filterApplybtn = R.id.filterApplybtn;
    public static final int filterRecyclerRL = R.id.filterRecyclerRL;
    public static final int filter_listView = R.id.filter_listView;
    public static final int fimg = R.id.fimg;
    public static final int final_confirm_screen = R.id.final_confirm_screen;
    public static final int final_confirm_screen_header = R.id.final_confirm_screen_header;
    public static final int finish_button = R.id.finish_button;
    public static final int fitCenter = R.id.fitCenter;
    public static final int fitEnd = R.id.fitEnd;
    public static final int fitStart = R.id.fitStart;
    public static final int fitToContents = R.id.fitToContents;
    public static final int fitXY = R.id.fitXY;
    public static final int fixed = R.id.fixed;
    public static final int flCameraContainer = R.id.flCameraContainer;
    public static final int flContent = R.id.flContent;
    public static final int fl_1 = R.id.fl_1;
    public static final int fl_layer = R.id.fl_layer;
    public static final int fl_parent_content = R.id.fl_parent_content;
    public static final int flip = R.id.flip;
    public static final int flipper_img = R.id.flipper_img;
    public static final int floating = R.id.floating;
    public static final int floatingFooterRv = R.id.floatingFooterRv;
    public static final int flowHome = R.id.flowHome;
    public static final int footer = R.id.footer;
    public static final int footerIV = R.id.footerIV;
    public static final int footerLogoMenuRl = R.id.footerLogoMenuRl;
    public static final int footerMenuTv = R.id.footerMenuTv;
    public static final int footerRL = R.id.footerRL;
    public static final int footer_1 = R.id.footer_1;
    public static final int footer_RL = R.id.footer_RL;
    public static final int footer_addTable = R.id.footer_addTable;
    public static final int footer_bgIV = R.id.footer_bgIV;
    public static final int footer_button_1 = R.id.footer_button_1;
    public static final int footer_button_2 = R.id.footer_button_2;
    public static final int footer_button_layout = R.id.footer_button_layout;
    public static final int footer_divider = R.id.footer_divider;
    public static final int footer_frame_layout = R.id.footer_frame_layout;
    public static final int footer_height_container = R.id.footer_height_container;
    public static final int footer_icon = R.id.footer_icon;
    public static final int footer_inflate_rl = R.id.footer_inflate_rl;
    public static final int footer_linear_layout_1 = R.id.footer_linear_layout_1;
    public static final int footer_linear_layout_2 = R.id.footer_linear_layout_2;
    public static final int footer_linear_layout_3 = R.id.footer_linear_layout_3;
    public static final int footer_message = R.id.footer_message;
    public static final int footer_relative_layout = R.id.footer_relative_layout;
    public static final int footer_status_desc = R.id.footer_status_desc;
    public static final int footer_title = R.id.footer_title;
    public static final int footer_view = R.id.footer_view;
    public static final int footerglowIV = R.id.footerglowIV;
    public static final int footertv = R.id.footertv;
    public static final int force_ll = R.id.force_ll;
    public static final int forever = R.id.forever;
    public static final int forget_password_content_rl = R.id.forget_password_content_rl;
    public static final int forget_password_parent_rl = R.id.forget_password_parent_rl;
    public static final int forget_username_parent_rl = R.id.forget_username_parent_rl;
    public static final int forgotPasswordRel = R.id.forgotPasswordRel;
    public static final int forgot_password_tv = R.id.forgot_password_tv;
    public static final int forgot_username_rl = R.id.forgot_username_rl;
    public static final int forgot_username_tv = R.id.forgot_username_tv;
    public static final int fragment_container = R.id.fragment_container;
    /**
     * A name ending in _tag gets the same kind of int from R.id as every other field, so nothing
     * in this class separates tag keys from view ids.
     */
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int frameBottomSheet = R.id.frameBottomSheet;
    public static final int frameLayout = R.id.frameLayout;
    public static final int friend_addcash_tv = R.id.friend_addcash_tv;
    public static final int friend_adds_tv = R.id.friend_adds_tv;
    public static final int friend_gameplay_progress_max_tv = R.id.friend_gameplay_progress_max_tv;
    public static final int friend_gameplay_progress_min_tv = R.id.friend_gameplay_progress_min_tv;
    public static final int friend_transaction_amount_tv = R.id.friend_transaction_amount_tv;
    public static final int friend_transaction_earnupto_tv = R.id.friend_transaction_earnupto_tv;
    public static final int friend_transaction_inner_ll = R.id.friend_transaction_inner_ll;
    public static final int friend_transaction_inner_rel = R.id.friend_transaction_inner_rel;
    public static final int friend_transaction_rel = R.id.friend_transaction_rel;
    public static final int friend_transaction_tv = R.id.friend_transaction_tv;
    public static final int friend_transaction_youearned_tv = R.id.friend_transaction_youearned_tv;
    public static final int friends_add_layout = R.id.friends_add_layout;
    public static final int friends_add_tv = R.id.friends_add_tv;
    public static final int fromBottom = R.id.fromBottom;
    public static final int from_rel = R.id.from_rel;
    public static final int from_tv = R.id.from_tv;
    public static final int front_view_divider = R.id.front_view_divider;
    public static final int frost = R.id.frost;
    public static final int ftue_dimming_background = R.id.ftue_dimming_background;
    public static final int fu_header_logoIV = R.id.fu_header_logoIV;
    public static final int fullscreen_header = R.id.fullscreen_header;
    public static final int funchips_view = R.id.funchips_view;
    public static final int gameID_BottomRight = R.id.gameID_BottomRight;
    public static final int gameNameRL = R.id.gameNameRL;
    public static final int game_assist_close_iv = R.id.game_assist_close_iv;
    public static final int game_assist_info_iv = R.id.game_assist_info_iv;
    public static final int game_assist_parent_container = R.id.game_assist_parent_container;
    public static final int game_assist_title_tv = R.id.game_assist_title_tv;
    public static final int game_assist_viewpager = R.id.game_assist_viewpager;
    public static final int game_end_banner_layout = R.id.game_end_banner_layout;
    public static final int game_fragment = R.id.game_fragment;
    public static final int game_header_20game = R.id.game_header_20game;
    public static final int game_header_isturbo = R.id.game_header_isturbo;
    public static final int game_header_loyalty = R.id.game_header_loyalty;
    public static final int game_info = R.id.game_info;
    public static final int game_menu = R.id.game_menu;
    public static final int game_pass_applied_animation = R.id.game_pass_applied_animation;
    public static final int game_pass_body_guideline = R.id.game_pass_body_guideline;
    public static final int game_pass_body_heading_guideline = R.id.game_pass_body_heading_guideline;
    public static final int game_pass_container_drop = R.id.game_pass_container_drop;
    public static final int game_pass_description_guideline = R.id.game_pass_description_guideline;
    public static final int game_pass_drop_text = R.id.game_pass_drop_text;
    public static final int game_pass_icon = R.id.game_pass_icon;
    public static final int game_pass_icon_guideline = R.id.game_pass_icon_guideline;
    public static final int game_pass_icon_guideline2 = R.id.game_pass_icon_guideline2;
    public static final int game_pass_progress_guideline = R.id.game_pass_progress_guideline;
    public static final int game_pass_progressbar_guideline = R.id.game_pass_progressbar_guideline;
    public static final int game_pass_progressbar_guideline1 = R.id.game_pass_progressbar_guideline1;
    public static final int game_pass_recyclerview = R.id.game_pass_recyclerview;
    public static final int game_pass_recyclerview_container = R.id.game_pass_recyclerview_container;
    public static final int game_pass_strip_addon = R.id.game_pass_strip_addon;
    public static final int game_pass_strip_drop = R.id.game_pass_strip_drop;
    public static final int game_pass_strip_ll = R.id.game_pass_strip_ll;
    public static final int game_pass_viewpager = R.id.game_pass_viewpager;
    public static final int game_rules_iv = R.id.game_rules_iv;
    public static final int game_rules_rv = R.id.game_rules_rv;
    public static final int game_settings_parent = R.id.game_settings_parent;
    public static final int game_startBanner_vp = R.id.game_startBanner_vp;
    public static final int game_switch_background = R.id.game_switch_background;
    public static final int game_table_ftue_tooltip = R.id.game_table_ftue_tooltip;
    public static final int game_type = R.id.game_type;
    public static final int game_type_landing = R.id.game_type_landing;
    public static final int game_variant = R.id.game_variant;
    public static final int gamedownloadMessageTV = R.id.gamedownloadMessageTV;
    public static final int gamedownloadToastLayoutll = R.id.gamedownloadToastLayoutll;
    public static final int gameimagesRL = R.id.gameimagesRL;
    public static final int gamepass_container_parent = R.id.gamepass_container_parent;
    public static final int gamepass_details = R.id.gamepass_details;
    public static final int gametypebottomlayout = R.id.gametypebottomlayout;
    public static final int gametypeinflatelayout_rel = R.id.gametypeinflatelayout_rel;
    public static final int gametypelayout = R.id.gametypelayout;
    public static final int gametypes_ll = R.id.gametypes_ll;
    public static final int gametypetv = R.id.gametypetv;
    public static final int gametypeupperlayout = R.id.gametypeupperlayout;
    public static final int get_rel = R.id.get_rel;
    public static final int get_rel_rdm = R.id.get_rel_rdm;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int gidelines_txt = R.id.gidelines_txt;
    public static final int gifImage = R.id.gifImage;
    public static final int gift_view = R.id.gift_view;
    public static final int gift_vocher_add_main_rel = R.id.gift_vocher_add_main_rel;
    public static final int gift_voucher_chunks_rel = R.id.gift_voucher_chunks_rel;
    public static final int gift_voucher_gsv_rel = R.id.gift_voucher_gsv_rel;
    public static final int gift_voucher_rel = R.id.gift_voucher_rel;
    public static final int gift_voucher_scratchcard_rel = R.id.gift_voucher_scratchcard_rel;
    public static final int gift_voucher_thirdparty_rel = R.id.gift_voucher_thirdparty_rel;
    public static final int gift_voucher_tourney_rel = R.id.gift_voucher_tourney_rel;
    public static final int gifts_banner_heading = R.id.gifts_banner_heading;
    public static final int gifts_earned_amount = R.id.gifts_earned_amount;
    public static final int give_us_a_review_landmine_button = R.id.give_us_a_review_landmine_button;
    public static final int give_us_a_review_landmine_main_layout = R.id.give_us_a_review_landmine_main_layout;
    public static final int give_us_a_review_landmine_text_1 = R.id.give_us_a_review_landmine_text_1;
    public static final int give_us_a_review_landmine_text_2 = R.id.give_us_a_review_landmine_text_2;
    public static final int gl_horizontal_1 = R.id.gl_horizontal_1;
    public static final int gl_horizontal_2 = R.id.gl_horizontal_2;
    public static final int gl_horizontal_bottom = R.id.gl_horizontal_bottom;
    public static final int gl_horizontal_table_footer = R.id.gl_horizontal_table_footer;
    public static final int gl_horizontal_table_top = R.id.gl_horizontal_table_top;
    public static final int gl_parent_top = R.id.gl_parent_top;
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

  // View identifier constants.

    /**
     * Each field is a compile-time constant (static final int with a literal initializer), so
     * other classes copy the value at compile time. Changing a number here does not reach classes
     * compiled against the old value until they are recompiled. The values are consecutive and
     * distinct: each is exactly one more than the field before it, from 2131363086 here to
     * 2131363497 on item0, which is 412 ids. Because they are distinct, any of them can share a
     * switch statement as case labels. A repeated value would be a compile error there and would
     * make two names stand for one id.
     */
    public static final int goToLobbyIV = 2131363086;
    /**
     * Fields are ordered by plain character-code comparison of their names, not by a
     * case-insensitive order. That is why goToLobbyIV, whose 'T' sorts before 'n', comes ahead of
     * gone and takes the lower id. Adding a name in the middle of this order moves every later
     * name up by one if the ids are numbered again in order.
     */
    public static final int gone = 2131363087;
    public static final int googleMaterial2 = 2131363088;
    public static final int google_toggle_icon = 2131363089;
    public static final int google_wallet_classic = 2131363090;
    public static final int google_wallet_grayscale = 2131363091;
    public static final int google_wallet_monochrome = 2131363092;
    public static final int gotolobby = 2131363093;
    public static final int gotolobbyRL = 2131363094;
    public static final int graph = 2131363095;
    public static final int graph_wrap = 2131363096;
    public static final int grayscale = 2131363097;
    public static final int greetings_RL = 2131363098;
    public static final int grid_layout_row = 2131363099;
    public static final int groupButtonId = 2131363100;
    public static final int group_divider = 2131363101;
    public static final int grouping = 2131363102;
    public static final int groups = 2131363103;
    public static final int gs_header_logoIV = 2131363104;
    public static final int gstScratchView = 2131363105;
    public static final int gst_a23_alert_btn = 2131363106;
    public static final int gst_deducted_tv = 2131363107;
    public static final int gst_info_rel = 2131363108;
    public static final int gstpaid_ll = 2131363109;
    public static final int gstpaidtv = 2131363110;
    public static final int gsv_amt_container_rel = 2131363111;
    /**
     * gsv_player0 to gsv_player5 hold six back-to-back ids, 2131363112 to 2131363117. So
     * gsv_player0 + i gives gsv_player<i> for i from 0 to 5. That sum holds only while no other
     * name sorts between them. If this block is numbered again, code that indexes by the sum
     * should be checked.
     */
    public static final int gsv_player0 = 2131363112;
    public static final int gsv_player1 = 2131363113;
    public static final int gsv_player2 = 2131363114;
    public static final int gsv_player3 = 2131363115;
    public static final int gsv_player4 = 2131363116;
    public static final int gsv_player5 = 2131363117;
    /**
     * The numeric suffixes here are compared as text, not as numbers. That is why guideline5
     * (2131363122), guideline50 (2131363123) and guideline6 (2131363124) come in that order. An id
     * tells nothing about the number in its name.
     */
    public static final int guideline1 = 2131363118;
    public static final int guideline2 = 2131363119;
    public static final int guideline3 = 2131363120;
    public static final int guideline4 = 2131363121;
    public static final int guideline5 = 2131363122;
    /**
     * guideline50 sits between guideline5 and guideline6 because '0' follows the end of
     * "guideline5" in text order. A guideline55 added later would land after guideline50 and
     * before guideline6.
     */
    public static final int guideline50 = 2131363123;
    public static final int guideline6 = 2131363124;
    public static final int guideline60 = 2131363125;
    public static final int guideline70 = 2131363126;
    public static final int guideline75 = 2131363127;
    public static final int guideline_bottom = 2131363128;
    public static final int guideline_kyc_verification_status_end = 2131363129;
    public static final int guideline_kyc_verification_status_start = 2131363130;
    public static final int guideline_parent_horizontal_divider = 2131363131;
    public static final int guideline_top_icons_bottom = 2131363132;
    public static final int guideline_vertical_first = 2131363133;
    public static final int guideline_vertical_header_second = 2131363134;
    public static final int guideline_vertical_second = 2131363135;
    public static final int guidelines_close = 2131363136;
    public static final int guidelines_title_headerRL = 2131363137;
    public static final int gv_amount_rel = 2131363138;
    public static final int gv_chunk_amount_rel = 2131363139;
    public static final int gv_chunk_claim_btn = 2131363140;
    public static final int gv_chunk_gift_iv = 2131363141;
    public static final int gv_chunk_tv_rupee = 2131363142;
    public static final int gv_chunk_win_amount_tv = 2131363143;
    public static final int gv_chunks_amount_main_ll = 2131363144;
    public static final int gv_chunks_comming_tv = 2131363145;
    public static final int gv_chunks_expire_banner_iv = 2131363146;
    public static final int gv_chunks_expire_rel = 2131363147;
    public static final int gv_chunks_expire_tv = 2131363148;
    public static final int gv_chunks_main_bg_rel = 2131363149;
    public static final int gv_chunks_number_tv = 2131363150;
    public static final int gv_claim_amount_rel = 2131363151;
    public static final int gv_claim_btn = 2131363152;
    public static final int gv_claim_main_ll = 2131363153;
    public static final int gv_claim_rl_you_get_txt = 2131363154;
    public static final int gv_claim_tv_rupee = 2131363155;
    public static final int gv_claim_win_amount_tv = 2131363156;
    public static final int gv_claim_yougot_TV = 2131363157;
    public static final int gv_details_rel = 2131363158;
    public static final int gv_edit_text_parent = 2131363159;
    public static final int gv_error_tv = 2131363160;
    public static final int gv_grid_chunks_gift_ll = 2131363161;
    public static final int gv_grid_chunks_ll = 2131363162;
    public static final int gv_grid_chunks_lock_iv = 2131363163;
    public static final int gv_grid_expire_tv = 2131363164;
    public static final int gv_grid_lock = 2131363165;
    public static final int gv_grid_main_ll = 2131363166;
    public static final int gv_grid_or_divider_rl = 2131363167;
    public static final int gv_grid_scartch_win_tv = 2131363168;
    public static final int gv_grid_scratch_expire_tv = 2131363169;
    public static final int gv_grid_scratch_main_ll = 2131363170;
    public static final int gv_grid_scratch_tv = 2131363171;
    public static final int gv_grid_scratchcard_lock = 2131363172;
    public static final int gv_grid_scratchcard_rel = 2131363173;
    public static final int gv_grid_thirdparty_expire_tv = 2131363174;
    public static final int gv_grid_thirdparty_lock = 2131363175;
    public static final int gv_grid_thirdparty_main_rel = 2131363176;
    public static final int gv_grid_thirdparty_rel = 2131363177;
    public static final int gv_grid_tourney_expire_tv = 2131363178;
    public static final int gv_grid_tourney_id_tv = 2131363179;
    public static final int gv_grid_tourney_lock_iv = 2131363180;
    public static final int gv_grid_tourney_main_ll = 2131363181;
    public static final int gv_grid_tourney_rel = 2131363182;
    public static final int gv_header_rl = 2131363183;
    public static final int gv_imageview = 2131363184;
    public static final int gv_layout = 2131363185;
    public static final int gv_moredetails_tv = 2131363186;
    public static final int gv_otc_expire_banner_iv = 2131363187;
    public static final int gv_otc_expire_rel = 2131363188;
    public static final int gv_otc_gsv_amount_rel = 2131363189;
    public static final int gv_otc_gsv_claim_btn = 2131363190;
    public static final int gv_otc_gsv_close_iv = 2131363191;
    public static final int gv_otc_gsv_close_rel = 2131363192;
    public static final int gv_otc_gsv_close_tv = 2131363193;
    public static final int gv_otc_gsv_expire_banner_iv = 2131363194;
    public static final int gv_otc_gsv_expire_rel = 2131363195;
    public static final int gv_otc_gsv_gametypes_tv = 2131363196;
    public static final int gv_otc_gsv_grid_expire_tv = 2131363197;
    public static final int gv_otc_gsv_grid_main_ll = 2131363198;
    public static final int gv_otc_gsv_msg_tv = 2131363199;
    public static final int gv_otc_gsv_tv_rupee = 2131363200;
    public static final int gv_otc_gsv_types_tv = 2131363201;
    public static final int gv_otc_gsv_win_amount_tv = 2131363202;
    public static final int gv_parent_rel = 2131363203;
    public static final int gv_recycler_view = 2131363204;
    public static final int gv_scratch_amount_main_ll = 2131363205;
    public static final int gv_scratch_amount_rel = 2131363206;
    public static final int gv_scratch_chunk_iv = 2131363207;
    public static final int gv_scratch_claim_btn = 2131363208;
    public static final int gv_scratch_error_tv = 2131363209;
    public static final int gv_scratch_expire_banner_iv = 2131363210;
    public static final int gv_scratch_expire_rel = 2131363211;
    public static final int gv_scratch_hidden_ll = 2131363212;
    public static final int gv_scratch_tv_rupee = 2131363213;
    public static final int gv_scratch_win_amount_tv = 2131363214;
    public static final int gv_scratch_yougot_TV = 2131363215;
    public static final int gv_scratchcard_chunks_bg_rel = 2131363216;
    public static final int gv_surprise_chunks_ll = 2131363217;
    public static final int gv_surprise_chunks_number_tv = 2131363218;
    public static final int gv_surprise_chunks_ontheway_tv = 2131363219;
    public static final int gv_textview = 2131363220;
    public static final int gv_thirdparty_amount_rel = 2131363221;
    public static final int gv_thirdparty_claim_btn = 2131363222;
    public static final int gv_thirdparty_expire_banner_iv = 2131363223;
    public static final int gv_thirdparty_expire_rel = 2131363224;
    public static final int gv_thirdparty_shopping_tv = 2131363225;
    public static final int gv_thirdparty_site_name_tv = 2131363226;
    public static final int gv_thirdparty_tv_rupee = 2131363227;
    public static final int gv_thirdparty_win_amount_tv = 2131363228;
    public static final int gv_tourney_claim_btn = 2131363229;
    public static final int gv_tourney_expire_banner_iv = 2131363230;
    public static final int gv_tourney_expire_rel = 2131363231;
    public static final int gv_tourney_iV = 2131363232;
    public static final int gv_tourney_id_value_tv = 2131363233;
    public static final int gv_tv_rupee = 2131363234;
    public static final int gv_visible_claim_btn = 2131363235;
    public static final int gv_visible_claim_expire_tv = 2131363236;
    public static final int gv_visible_claim_hidden_rl = 2131363237;
    public static final int gv_visible_claim_lock = 2131363238;
    public static final int gv_visible_cliam_error_tv = 2131363239;
    public static final int gv_visible_thirdparty_amount_rel = 2131363240;
    public static final int gv_visible_thirdparty_claim_btn = 2131363241;
    public static final int gv_visible_thirdparty_expire_tv = 2131363242;
    public static final int gv_visible_thirdparty_lock = 2131363243;
    public static final int gv_visible_thirdparty_main_ll = 2131363244;
    public static final int gv_visible_thirdparty_rel = 2131363245;
    public static final int gv_visible_thirdparty_shopping_tv = 2131363246;
    public static final int gv_visible_thirdparty_site_name_tv = 2131363247;
    public static final int gv_visible_thirdparty_tv_rupee = 2131363248;
    public static final int gv_visible_thirdparty_win_amount = 2131363249;
    public static final int gv_win_amount_tv = 2131363250;
    /**
     * The h_ fields come directly after the last gv_ field because 'h' follows 'g'. Here
     * gv_win_amount_tv is 2131363250 and h_bet is 2131363251. The prefix groups share no reserved
     * range, so growing one group shifts the ids of every group after it.
     */
    public static final int h_bet = 2131363251;
    public static final int h_count = 2131363252;
    public static final int h_gameid = 2131363253;
    public static final int h_line = 2131363254;
    public static final int h_playerCount = 2131363255;
    public static final int h_result = 2131363256;
    public static final int h_sno = 2131363257;
    public static final int h_status = 2131363258;
    public static final int h_trophy = 2131363259;
    public static final int half_interstitial_button1 = 2131363260;
    public static final int half_interstitial_button2 = 2131363261;
    public static final int half_interstitial_image = 2131363262;
    public static final int half_interstitial_image_relative_layout = 2131363263;
    public static final int half_interstitial_linear_layout = 2131363264;
    public static final int half_interstitial_message = 2131363265;
    public static final int half_interstitial_relative_layout = 2131363266;
    public static final int half_interstitial_title = 2131363267;
    public static final int handTimerTxt1 = 2131363268;
    public static final int happy_hours_child_layout = 2131363269;
    public static final int happy_hours_icon = 2131363270;
    public static final int happy_hours_info_message = 2131363271;
    public static final int happy_hours_parent_layout = 2131363272;
    public static final int happyheadercloseIV = 2131363273;
    public static final int happyhourstv = 2131363274;
    public static final int hardware = 2131363275;
    /**
     * header and the header-prefixed names below it follow character-code order. Uppercase
     * letters, as in headerContainer through headerView, sort before '_' (95). So header_back
     * (2131363285) comes after headerView (2131363284) even though it reads as a sibling of
     * header.
     */
    public static final int header = 2131363276;
    public static final int headerContainer = 2131363277;
    public static final int headerDivider = 2131363278;
    public static final int headerParentQl = 2131363279;
    public static final int headerRL = 2131363280;
    public static final int headerRel = 2131363281;
    public static final int headerTR = 2131363282;
    public static final int headerText = 2131363283;
    public static final int headerView = 2131363284;
    /**
     * This is the first of the underscore-separated header_ names. It follows headerView because
     * '_' has a higher code than any uppercase letter and a lower code than any lowercase letter.
     */
    public static final int header_back = 2131363285;
    public static final int header_bet = 2131363286;
    public static final int header_button_1 = 2131363287;
    public static final int header_button_2 = 2131363288;
    public static final int header_c_score = 2131363289;
    public static final int header_cards = 2131363290;
    public static final int header_close = 2131363291;
    public static final int header_count = 2131363292;
    public static final int header_divider = 2131363293;
    public static final int header_dropdown_iv = 2131363294;
    public static final int header_flow = 2131363295;
    public static final int header_frame_layout = 2131363296;
    public static final int header_gameid = 2131363297;
    public static final int header_icon = 2131363298;
    public static final int header_info = 2131363299;
    public static final int header_layout = 2131363300;
    public static final int header_linear_layout_1 = 2131363301;
    public static final int header_linear_layout_2 = 2131363302;
    public static final int header_linear_layout_3 = 2131363303;
    public static final int header_message = 2131363304;
    public static final int header_name = 2131363305;
    public static final int header_parent = 2131363306;
    public static final int header_parent_cl = 2131363307;
    /**
     * The header_prize_1_ and header_prize_2_ triples each hold three consecutive ids: chip, label
     * and value, in that order. The two triples are exactly three apart, so header_prize_1_chip +
     * 3 equals header_prize_2_chip (2131363308 + 3 = 2131363311). That offset holds only while no
     * name sorts inside either triple.
     */
    public static final int header_prize_1_chip = 2131363308;
    public static final int header_prize_1_label = 2131363309;
    public static final int header_prize_1_value = 2131363310;
    public static final int header_prize_2_chip = 2131363311;
    public static final int header_prize_2_label = 2131363312;
    public static final int header_prize_2_value = 2131363313;
    public static final int header_prize_divider = 2131363314;
    public static final int header_prize_info_container = 2131363315;
    public static final int header_prize_rl = 2131363316;
    public static final int header_relative_layout = 2131363317;
    public static final int header_result = 2131363318;
    public static final int header_rl = 2131363319;
    public static final int header_sno = 2131363320;
    public static final int header_status = 2131363321;
    public static final int header_success_title_tv = 2131363322;
    public static final int header_t_score = 2131363323;
    public static final int header_text = 2131363324;
    public static final int header_title = 2131363325;
    public static final int header_title_tv = 2131363326;
    public static final int header_title_tv_2 = 2131363327;
    public static final int header_view = 2131363328;
    public static final int help_info_tv = 2131363329;
    public static final int hh_cb_tv = 2131363330;
    public static final int hh_congrats_tv = 2131363331;
    public static final int hh_icon = 2131363332;
    public static final int hhtt_heading = 2131363333;
    public static final int hhttcloser = 2131363334;
    public static final int hide_graphics_layer_in_inspector_tag = 2131363335;
    public static final int hide_ime_id = 2131363336;
    public static final int hide_in_inspector_tag = 2131363337;
    public static final int hideable = 2131363338;
    public static final int high_label = 2131363339;
    /**
     * The four hint_ ids run 2131363340 to 2131363343. Uppercase letters inside a name also sort
     * early: hint_closedDeck comes before hint_joker because 'c' precedes 'j', and the capital
     * letters only matter when the names are otherwise the same.
     */
    public static final int hint_closedDeck = 2131363340;
    public static final int hint_joker = 2131363341;
    public static final int hint_openDeck = 2131363342;
    public static final int hint_show = 2131363343;
    public static final int historyRL = 2131363344;
    public static final int history_parent = 2131363345;
    public static final int history_recyclerview = 2131363346;
    public static final int historytablelayout = 2131363347;
    public static final int hkClientLogo = 2131363348;
    public static final int hkDividerLayout = 2131363349;
    public static final int hkDummyView = 2131363350;
    public static final int hkFormImageView = 2131363351;
    public static final int hkFormLoader = 2131363352;
    public static final int hkWebFormContainer = 2131363353;
    public static final int hk_layout_top_bar = 2131363354;
    public static final int holo_dark = 2131363355;
    public static final int holo_light = 2131363356;
    public static final int home = 2131363357;
    public static final int homeAsUp = 2131363358;
    public static final int honorRequest = 2131363359;
    public static final int horizontal = 2131363360;
    public static final int horizontalScrollView = 2131363361;
    public static final int horizontal_only = 2131363362;
    public static final int horizontal_rel = 2131363363;
    public static final int horizontal_scrollview = 2131363364;
    public static final int horizontal_scrollview_rel = 2131363365;
    public static final int horizontal_view = 2131363366;
    public static final int html = 2131363367;
    public static final int hurray_banner = 2131363368;
    public static final int hvBackgroundContainer = 2131363369;
    public static final int hv_camera_view = 2131363370;
    public static final int hv_circular_bar = 2131363371;
    public static final int hv_crosshair = 2131363372;
    public static final int hv_face_capture_alert_text_view = 2131363373;
    public static final int hv_face_preview = 2131363374;
    public static final int hv_layout_top_bar = 2131363375;
    public static final int hv_loading_icon = 2131363376;
    public static final int hv_loading_text = 2131363377;
    public static final int hybrid = 2131363378;
    public static final int belrabexFlowView = 2131363379;
    public static final int i20m40QlImg = 2131363380;
    public static final int i20m40SpinnerImg = 2131363381;
    public static final int icon = 2131363382;
    public static final int icon_container = 2131363383;
    public static final int icon_frame = 2131363384;
    public static final int icon_group = 2131363385;
    public static final int icon_message_frame_layout = 2131363386;
    public static final int icon_message_relative_layout = 2131363387;
    public static final int icon_only = 2131363388;
    public static final int icon_progress_frame_layout = 2131363389;
    public static final int icon_uri = 2131363390;
    public static final int id_tool_tip_header = 2131363391;
    public static final int id_up_arrow = 2131363392;
    public static final int ifRoom = 2131363393;
    public static final int ignore = 2131363394;
    public static final int ignoreRequest = 2131363395;
    /**
     * image, image1, imageCard and image_announcments show the three-way order used throughout. A
     * shorter name comes before longer names that start with it, then digits, then uppercase, then
     * '_', then lowercase.
     */
    public static final int image = 2131363396;
    public static final int image1 = 2131363397;
    public static final int imageCard = 2131363398;
    public static final int imageHappyHours = 2131363399;
    public static final int imageSnG = 2131363400;
    public static final int imageTurbo = 2131363401;
    public static final int imageView = 2131363402;
    public static final int imageView2 = 2131363403;
    public static final int image_announcments = 2131363404;
    public static final int image_carousel_viewpager = 2131363405;
    public static final int image_icon = 2131363406;
    public static final int image_loaded_flag = 2131363407;
    public static final int image_view_crop = 2131363408;
    public static final int image_view_logo = 2131363409;
    public static final int image_view_state_aspect_ratio = 2131363410;
    public static final int image_view_state_rotate = 2131363411;
    public static final int image_view_state_scale = 2131363412;
    public static final int imagesavebet = 2131363413;
    /**
     * img1 to img3 are consecutive, 2131363414 to 2131363416. Like the other numbered runs, they
     * can be reached by adding an offset to img1 only while nothing sorts between them.
     */
    public static final int img1 = 2131363414;
    public static final int img2 = 2131363415;
    public static final int img3 = 2131363416;
    public static final int imgClose = 2131363417;
    public static final int imgMissionTourneyClose = 2131363418;
    public static final int imgMissionsTicket = 2131363419;
    public static final int img_icon = 2131363420;
    public static final int img_playerpic = 2131363421;
    public static final int img_trophy = 2131363422;
    public static final int immediateStop = 2131363423;
    public static final int important_symbol = 2131363424;
    public static final int impure_sequence_tv = 2131363425;
    public static final int in_progress_button_text = 2131363426;
    public static final int inapp_activity_content_container = 2131363427;
    public static final int inapp_activity_relative_layout = 2131363428;
    public static final int inapp_cover_frame_layout = 2131363429;
    public static final int inapp_cover_image_frame_layout = 2131363430;
    public static final int inapp_half_interstitial_frame_layout = 2131363431;
    public static final int inapp_half_interstitial_image_frame_layout = 2131363432;
    public static final int inapp_html_footer_frame_layout = 2131363433;
    public static final int inapp_html_full_relative_layout = 2131363434;
    public static final int inapp_html_header_frame_layout = 2131363435;
    public static final int inapp_interstitial_frame_layout = 2131363436;
    public static final int inapp_interstitial_image_frame_layout = 2131363437;
    public static final int inbox_linear_layout = 2131363438;
    public static final int includeBranding = 2131363439;
    public static final int includeFaceBranding = 2131363440;
    public static final int includeGSTBonus = 2131363441;
    public static final int includeID = 2131363442;
    public static final int include_addcash_header = 2131363443;
    public static final int include_cc_container = 2131363444;
    public static final int include_default = 2131363445;
    public static final int include_headerview = 2131363446;
    public static final int include_result_wallet = 2131363447;
    public static final int included = 2131363448;
    public static final int included_add_cash = 2131363449;
    public static final int increase_limit_confirm_header_rl = 2131363450;
    public static final int indeterminate = 2131363451;
    public static final int index_entity_types = 2131363452;
    public static final int indicator_text = 2131363453;
    public static final int info = 2131363454;
    public static final int info_ic_click = 2131363455;
    public static final int info_ic_dialog = 2131363456;
    public static final int info_icon = 2131363457;
    public static final int info_iv = 2131363458;
    public static final int info_wallet_amount = 2131363459;
    public static final int initialStatusTV = 2131363460;
    public static final int inline = 2131363461;
    public static final int innerLastGameLayout = 2131363462;
    public static final int inner_circle = 2131363463;
    public static final int inputLayout = 2131363464;
    public static final int inspection_slot_table_set = 2131363465;
    public static final int instantAmountTV = 2131363466;
    public static final int instantTv = 2131363467;
    public static final int instant_bonus_info_rel = 2131363468;
    public static final int instant_ll = 2131363469;
    public static final int instant_message = 2131363470;
    public static final int instructionText = 2131363471;
    public static final int instruction_ll = 2131363472;
    public static final int instructions_label = 2131363473;
    public static final int instructions_layout = 2131363474;
    public static final int instructions_text = 2131363475;
    public static final int instructions_text_second = 2131363476;
    public static final int instructions_text_third = 2131363477;
    public static final int intent_action = 2131363478;
    public static final int intent_activity = 2131363479;
    public static final int intent_data = 2131363480;
    public static final int intent_data_id = 2131363481;
    public static final int intent_extra_data = 2131363482;
    public static final int interstitial_button1 = 2131363483;
    public static final int interstitial_button2 = 2131363484;
    public static final int interstitial_image = 2131363485;
    public static final int interstitial_image_relative_layout = 2131363486;
    public static final int interstitial_linear_layout = 2131363487;
    public static final int interstitial_message = 2131363488;
    public static final int interstitial_relative_layout = 2131363489;
    public static final int interstitial_title = 2131363490;
    public static final int invisible = 2131363491;
    public static final int invisible_view_bottom = 2131363492;
    public static final int invisible_view_top = 2131363493;
    public static final int inward = 2131363494;
    public static final int is_pooling_container_tag = 2131363495;
    public static final int italic = 2131363496;
    /**
     * item0 is the last and highest value in this class, 2131363497. Every value here lies between
     * 2131363086 and 2131363497, well below Integer.MAX_VALUE (2147483647), so all of them are
     * positive ints. A new name sorting after item0 would take 2131363498 if numbering stays
     * consecutive.
     */
    public static final int item0 = 2131363497;

  // View resource identifier constants for the item and iv entries through the level views.

    /**
     * Each value is one more than the one before, and the names run in plain character-code order,
     * where uppercase letters sort before '_' and '_' sorts before lowercase. For example, item1
     * is 0x7f0a06aa, item2 is 0x7f0a06ab, and levelvalue_tv is 0x7f0a083f. That gives 0x83f -
     * 0x6aa + 1 = 406 entries with no gaps.
     */
    public static final int item1 = 0x7f0a06aa;
    public static final int item2 = 0x7f0a06ab;
    public static final int item3 = 0x7f0a06ac;
    public static final int item4 = 0x7f0a06ad;
    /**
     * item_click_support comes after item4 because '_' has a higher character code than '4'.
     */
    public static final int item_click_support = 0x7f0a06ae;
    public static final int item_name = 0x7f0a06af;
    public static final int item_touch_helper_previous_elevation = 0x7f0a06b0;
    /**
     * itemview_cancel_redeem comes after item_touch_helper_previous_elevation because 'v' sorts
     * after '_'.
     */
    public static final int itemview_cancel_redeem = 0x7f0a06b1;
    /**
     * The bare name iv sorts before every longer name that starts with it, so it opens the iv
     * block.
     */
    public static final int iv = 0x7f0a06b2;
    /**
     * The camel-case ivXxx names all come before the iv_ names because uppercase letters sort
     * before '_'.
     */
    public static final int ivAdd = 0x7f0a06b3;
    public static final int ivArrowDown = 0x7f0a06b4;
    /**
     * ivBack, ivClose and ivIcon each hold a different value from iv_back, iv_close and iv_icon. A
     * lookup by one of them does not find a view declared under the other.
     */
    public static final int ivBack = 0x7f0a06b5;
    public static final int ivBtnSearch = 0x7f0a06b6;
    public static final int ivCallUs = 0x7f0a06b7;
    public static final int ivCamera = 0x7f0a06b8;
    public static final int ivChatWithUs = 0x7f0a06b9;
    public static final int ivCheck = 0x7f0a06ba;
    public static final int ivClose = 0x7f0a06bb;
    public static final int ivCorrect = 0x7f0a06bc;
    public static final int ivDocImage = 0x7f0a06bd;
    public static final int ivDragHandle = 0x7f0a06be;
    public static final int ivDropDown = 0x7f0a06bf;
    public static final int ivFlag = 0x7f0a06c0;
    public static final int ivFlashFlip = 0x7f0a06c1;
    public static final int ivFlatOff = 0x7f0a06c2;
    public static final int ivGallery = 0x7f0a06c3;
    public static final int ivHappyHours = 0x7f0a06c4;
    public static final int ivIcon = 0x7f0a06c5;
    public static final int ivImage = 0x7f0a06c6;
    public static final int ivMasterVisa = 0x7f0a06c7;
    public static final int ivPlayerRankInfo = 0x7f0a06c8;
    public static final int ivPreview = 0x7f0a06c9;
    public static final int ivRemove = 0x7f0a06ca;
    public static final int ivSyncLeaderBoard = 0x7f0a06cb;
    public static final int ivUpi = 0x7f0a06cc;
    public static final int ivWriteToUs = 0x7f0a06cd;
    /**
     * iv_Bmission_voucher_type and iv_Scorecard_icon come before
     * iv_aadhaar_back_aadhaar_doc_upload because 'B' and 'S' sort before 'a'.
     */
    public static final int iv_Bmission_voucher_type = 0x7f0a06ce;
    public static final int iv_Scorecard_icon = 0x7f0a06cf;
    /**
     * The iv_aadhaar_ and iv_aadhar_ entries are separate names with separate values. Looking one
     * up by the other spelling will not match.
     */
    public static final int iv_aadhaar_back_aadhaar_doc_upload = 0x7f0a06d0;
    public static final int iv_aadhaar_back_cam_upload = 0x7f0a06d1;
    public static final int iv_aadhaar_back_dummy = 0x7f0a06d2;
    public static final int iv_aadhaar_back_upload_view = 0x7f0a06d3;
    public static final int iv_aadhaar_edit = 0x7f0a06d4;
    public static final int iv_aadhaar_front_aadhaar_doc_upload = 0x7f0a06d5;
    public static final int iv_aadhaar_front_cam_upload = 0x7f0a06d6;
    public static final int iv_aadhaar_front_dummy = 0x7f0a06d7;
    public static final int iv_aadhaar_front_upload_view = 0x7f0a06d8;
    public static final int iv_aadhar_dummy = 0x7f0a06d9;
    public static final int iv_aadhar_icon = 0x7f0a06da;
    public static final int iv_aadhar_verify_tick = 0x7f0a06db;
    public static final int iv_acelevel_badge = 0x7f0a06dc;
    public static final int iv_addcash_cash_lock = 0x7f0a06dd;
    public static final int iv_addcash_wallet_icon = 0x7f0a06de;
    public static final int iv_age_check = 0x7f0a06df;
    public static final int iv_age_check_2 = 0x7f0a06e0;
    public static final int iv_arrow = 0x7f0a06e1;
    public static final int iv_attempt_tick = 0x7f0a06e2;
    public static final int iv_back = 0x7f0a06e3;
    public static final int iv_banner = 0x7f0a06e4;
    public static final int iv_banner_close_icons = 0x7f0a06e5;
    public static final int iv_banner_icons = 0x7f0a06e6;
    public static final int iv_beginner_tag = 0x7f0a06e7;
    public static final int iv_bg = 0x7f0a06e8;
    public static final int iv_bmission_plus = 0x7f0a06e9;
    public static final int iv_bmission_start_loading_icon = 0x7f0a06ea;
    public static final int iv_bns_complete = 0x7f0a06eb;
    public static final int iv_brand_ambassador_banner_login = 0x7f0a06ec;
    public static final int iv_brand_ambassador_banner_signup = 0x7f0a06ed;
    public static final int iv_bulb = 0x7f0a06ee;
    public static final int iv_bundleMission_body_bg = 0x7f0a06ef;
    public static final int iv_bundle_mission_icon = 0x7f0a06f0;
    /**
     * iv_calendar and iv_calender are two distinct IDs, 0x7f0a06f1 and 0x7f0a06f2. Neither one
     * aliases the other.
     */
    public static final int iv_calendar = 0x7f0a06f1;
    public static final int iv_calender = 0x7f0a06f2;
    public static final int iv_card_info = 0x7f0a06f3;
    public static final int iv_carnival_status = 0x7f0a06f4;
    public static final int iv_cashlimit_icon = 0x7f0a06f5;
    public static final int iv_caution = 0x7f0a06f6;
    public static final int iv_challenges_mission_icon = 0x7f0a06f7;
    public static final int iv_change_pwd_icon = 0x7f0a06f8;
    public static final int iv_chip = 0x7f0a06f9;
    /**
     * iv_close, iv_close1, iv_closeDialog, iv_close_button and iv_close_warning are five separate
     * IDs. Their order follows the character codes '1' < 'D' < '_'.
     */
    public static final int iv_close = 0x7f0a06fa;
    public static final int iv_close1 = 0x7f0a06fb;
    public static final int iv_closeDialog = 0x7f0a06fc;
    public static final int iv_close_button = 0x7f0a06fd;
    public static final int iv_close_warning = 0x7f0a06fe;
    public static final int iv_club_icon = 0x7f0a06ff;
    /**
     * iv_cnf_pwd and iv_cnt_pwd differ by one letter and by one in value.
     */
    public static final int iv_cnf_pwd = 0x7f0a0700;
    public static final int iv_cnt_pwd = 0x7f0a0701;
    public static final int iv_communication_centre = 0x7f0a0702;
    public static final int iv_dayTag = 0x7f0a0703;
    public static final int iv_divider = 0x7f0a0704;
    public static final int iv_dummy = 0x7f0a0705;
    public static final int iv_email_icon = 0x7f0a0706;
    public static final int iv_email_verify_tick = 0x7f0a0707;
    public static final int iv_entry_drop_down = 0x7f0a0708;
    public static final int iv_error_tick = 0x7f0a0709;
    public static final int iv_experian_tick = 0x7f0a070a;
    public static final int iv_fb_icon = 0x7f0a070b;
    public static final int iv_fb_login = 0x7f0a070c;
    /**
     * iv_fb_toogle_icon and iv_google_toogle_icon are spelled this way in their names. Any lookup
     * must use that exact spelling.
     */
    public static final int iv_fb_toogle_icon = 0x7f0a070d;
    public static final int iv_fence_icon = 0x7f0a070e;
    public static final int iv_four_players = 0x7f0a070f;
    public static final int iv_game_logo = 0x7f0a0710;
    public static final int iv_game_pass = 0x7f0a0711;
    public static final int iv_game_pass_utilized_icon = 0x7f0a0712;
    public static final int iv_game_type_drop_down = 0x7f0a0713;
    public static final int iv_gamepass = 0x7f0a0714;
    public static final int iv_gamepass_blast = 0x7f0a0715;
    public static final int iv_gamepass_close = 0x7f0a0716;
    public static final int iv_gamepass_heading_icon = 0x7f0a0717;
    public static final int iv_gamepass_info = 0x7f0a0718;
    public static final int iv_gamepass_tick = 0x7f0a0719;
    public static final int iv_gamepass_timer = 0x7f0a071a;
    public static final int iv_gift_voucher = 0x7f0a071b;
    public static final int iv_google_icon = 0x7f0a071c;
    public static final int iv_google_login = 0x7f0a071d;
    public static final int iv_google_toogle_icon = 0x7f0a071e;
    public static final int iv_gp = 0x7f0a071f;
    public static final int iv_header = 0x7f0a0720;
    public static final int iv_header_glow = 0x7f0a0721;
    public static final int iv_header_icon = 0x7f0a0722;
    public static final int iv_icon = 0x7f0a0723;
    public static final int iv_identity_icon = 0x7f0a0724;
    public static final int iv_identity_verify_tick = 0x7f0a0725;
    public static final int iv_info = 0x7f0a0726;
    public static final int iv_info_digilocker = 0x7f0a0727;
    public static final int iv_instant_icon = 0x7f0a0728;
    public static final int iv_joker = 0x7f0a0729;
    public static final int iv_kyc_consent_check = 0x7f0a072a;
    public static final int iv_kyc_status_main = 0x7f0a072b;
    public static final int iv_kyc_upload_tick = 0x7f0a072c;
    public static final int iv_lasthand_icon = 0x7f0a072d;
    public static final int iv_lb_divider = 0x7f0a072e;
    public static final int iv_lb_ended = 0x7f0a072f;
    public static final int iv_lb_won = 0x7f0a0730;
    public static final int iv_left_pointer = 0x7f0a0731;
    public static final int iv_live_tag = 0x7f0a0732;
    public static final int iv_loading_progress = 0x7f0a0733;
    public static final int iv_lock = 0x7f0a0734;
    public static final int iv_lock_bg = 0x7f0a0735;
    public static final int iv_lock_black_bg = 0x7f0a0736;
    public static final int iv_locker = 0x7f0a0737;
    public static final int iv_logo = 0x7f0a0738;
    public static final int iv_loyaltyIcon = 0x7f0a0739;
    public static final int iv_loyaltyRing = 0x7f0a073a;
    public static final int iv_mission_header_bg = 0x7f0a073b;
    public static final int iv_mission_timer = 0x7f0a073c;
    public static final int iv_mob_verify_tick = 0x7f0a073d;
    public static final int iv_mobile_icon = 0x7f0a073e;
    public static final int iv_mobile_upload_tick = 0x7f0a073f;
    public static final int iv_myaccount_star = 0x7f0a0740;
    public static final int iv_notification = 0x7f0a0741;
    public static final int iv_notification_tick = 0x7f0a0742;
    public static final int iv_online_count_icon = 0x7f0a0743;
    public static final int iv_opt_in_failed = 0x7f0a0744;
    public static final int iv_otc_gsc_gv_grid_lock = 0x7f0a0745;
    public static final int iv_pan_details_close = 0x7f0a0746;
    public static final int iv_payment_icon = 0x7f0a0747;
    public static final int iv_play_icon = 0x7f0a0748;
    public static final int iv_play_pass = 0x7f0a0749;
    public static final int iv_player_icon = 0x7f0a074a;
    public static final int iv_pointer = 0x7f0a074b;
    public static final int iv_ppimage = 0x7f0a074c;
    public static final int iv_preference_icon = 0x7f0a074d;
    public static final int iv_pro_tip_image = 0x7f0a074e;
    public static final int iv_progress_icon = 0x7f0a074f;
    public static final int iv_pwd = 0x7f0a0750;
    public static final int iv_pwd_icon = 0x7f0a0751;
    public static final int iv_pwd_show = 0x7f0a0752;
    public static final int iv_quickMenuItem = 0x7f0a0753;
    public static final int iv_radio = 0x7f0a0754;
    public static final int iv_reader = 0x7f0a0755;
    public static final int iv_recommended_cap = 0x7f0a0756;
    public static final int iv_redirect = 0x7f0a0757;
    public static final int iv_refer_code = 0x7f0a0758;
    public static final int iv_reload_chips = 0x7f0a0759;
    public static final int iv_result_wallet = 0x7f0a075a;
    public static final int iv_right_pointer = 0x7f0a075b;
    public static final int iv_rs_spade_logo = 0x7f0a075c;
    public static final int iv_sampleingapp_icon = 0x7f0a075d;
    public static final int iv_sequence_image = 0x7f0a075e;
    public static final int iv_six_players = 0x7f0a075f;
    public static final int iv_spade_logo = 0x7f0a0760;
    public static final int iv_state_icon = 0x7f0a0761;
    public static final int iv_status = 0x7f0a0762;
    public static final int iv_step1 = 0x7f0a0763;
    public static final int iv_step2 = 0x7f0a0764;
    public static final int iv_stopwatch = 0x7f0a0765;
    public static final int iv_strip_game_pass_icon = 0x7f0a0766;
    public static final int iv_three_players = 0x7f0a0767;
    public static final int iv_timer_image = 0x7f0a0768;
    public static final int iv_tourneyinfo_format_divider = 0x7f0a0769;
    public static final int iv_tourneyinfo_is_turbo = 0x7f0a076a;
    public static final int iv_tourneyinfo_qualifier_is_turbo = 0x7f0a076b;
    public static final int iv_tourneyinfo_qualifier_turbo_dropdown = 0x7f0a076c;
    public static final int iv_tourneyinfo_turbo_dropdown = 0x7f0a076d;
    public static final int iv_trophy_image = 0x7f0a076e;
    public static final int iv_two_players = 0x7f0a076f;
    public static final int iv_upload_tick = 0x7f0a0770;
    public static final int iv_viewdetails_indicator = 0x7f0a0771;
    public static final int iv_wallet = 0x7f0a0772;
    public static final int iv_warning = 0x7f0a0773;
    public static final int iv_warning_card = 0x7f0a0774;
    public static final int iv_warning_image = 0x7f0a0775;
    public static final int iv_waves_timer = 0x7f0a0776;
    public static final int iv_whatsapp_icon = 0x7f0a0777;
    public static final int iv_won = 0x7f0a0778;
    /**
     * ivbullet follows iv_won because lowercase 'b' sorts after '_'. This moves it past the whole
     * iv_ block rather than next to the other ivXxx names.
     */
    public static final int ivbullet = 0x7f0a0779;
    public static final int jokerSymbol = 0x7f0a077a;
    public static final int joker_container = 0x7f0a077b;
    public static final int joker_selection_card_Layout = 0x7f0a077c;
    public static final int jumpToEnd = 0x7f0a077d;
    public static final int jumpToStart = 0x7f0a077e;
    /**
     * The juspay_ entries share the same numbering sequence as the rest of the list. Their values
     * sit between joker and kyc entries.
     */
    public static final int juspay_browser_view = 0x7f0a077f;
    public static final int juspay_zxing_barcode_scanner = 0x7f0a0780;
    public static final int juspay_zxing_barcode_surface = 0x7f0a0781;
    public static final int juspay_zxing_status_view = 0x7f0a0782;
    public static final int juspay_zxing_viewfinder_view = 0x7f0a0783;
    public static final int knowMoreButton = 0x7f0a0784;
    /**
     * kyc_aadhaarName_row comes before kyc_aadhaar_data_row because 'N' sorts before '_'. All
     * kyc_aadhaar_ names come before kyc_aadhar_ names because 'a' sorts before 'r' at the sixth
     * letter.
     */
    public static final int kyc_aadhaarName_row = 0x7f0a0785;
    public static final int kyc_aadhaar_data_row = 0x7f0a0786;
    public static final int kyc_aadhaar_gender_row = 0x7f0a0787;
    public static final int kyc_aadhaar_number_row = 0x7f0a0788;
    public static final int kyc_aadhar_bottom_guarantees_text = 0x7f0a0789;
    public static final int kyc_aadhar_bottom_otp_text = 0x7f0a078a;
    /**
     * The kyc_aadhar_ names use the shorter spelling, while the kyc_aadhaar_ rows above use the
     * longer one. Both sets are in use with distinct values.
     */
    public static final int kyc_aadhar_cl = 0x7f0a078b;
    public static final int kyc_aadhar_collapsed = 0x7f0a078c;
    public static final int kyc_aadhar_confirm_btn = 0x7f0a078d;
    public static final int kyc_aadhar_error_ll = 0x7f0a078e;
    public static final int kyc_aadhar_error_tv = 0x7f0a078f;
    public static final int kyc_aadhar_et = 0x7f0a0790;
    public static final int kyc_aadhar_heading_tv = 0x7f0a0791;
    public static final int kyc_aadhar_otp_ll = 0x7f0a0792;
    public static final int kyc_aadhar_text_field_ll = 0x7f0a0793;
    public static final int kyc_alert = 0x7f0a0794;
    public static final int kyc_back_iv = 0x7f0a0795;
    public static final int kyc_bottom_sheet_parent = 0x7f0a0796;
    public static final int kyc_bottom_text_ll = 0x7f0a0797;
    public static final int kyc_details_tl = 0x7f0a0798;
    public static final int kyc_digi_loading_anim = 0x7f0a0799;
    public static final int kyc_digilocker_cl = 0x7f0a079a;
    public static final int kyc_digilocker_confirm_btn = 0x7f0a079b;
    public static final int kyc_digilocker_error_ll = 0x7f0a079c;
    public static final int kyc_digilocker_error_tv = 0x7f0a079d;
    public static final int kyc_digilocker_heading_tv = 0x7f0a079e;
    public static final int kyc_digilocker_text_field_ll = 0x7f0a079f;
    public static final int kyc_digilocker_tv_1 = 0x7f0a07a0;
    public static final int kyc_digilocker_tv_2 = 0x7f0a07a1;
    public static final int kyc_heading_tv = 0x7f0a07a2;
    public static final int kyc_icon_iv = 0x7f0a07a3;
    public static final int kyc_label = 0x7f0a07a4;
    public static final int kyc_loading_anim = 0x7f0a07a5;
    /**
     * kyc_panName_row and kyc_pan_DOB_row precede kyc_pan_bottom_guarantees_text because 'N' and
     * 'D' sort before lowercase letters.
     */
    public static final int kyc_panName_row = 0x7f0a07a6;
    public static final int kyc_pan_DOB_row = 0x7f0a07a7;
    public static final int kyc_pan_bottom_guarantees_text = 0x7f0a07a8;
    public static final int kyc_pan_confirm_btn = 0x7f0a07a9;
    public static final int kyc_pan_error_ll = 0x7f0a07aa;
    public static final int kyc_pan_error_tv = 0x7f0a07ab;
    public static final int kyc_pan_et = 0x7f0a07ac;
    public static final int kyc_pan_heading_tv = 0x7f0a07ad;
    public static final int kyc_pan_text_field_ll = 0x7f0a07ae;
    public static final int kyc_pandata_row = 0x7f0a07af;
    public static final int kyc_status_content_rl = 0x7f0a07b0;
    public static final int kyc_verification_LL = 0x7f0a07b1;
    public static final int kyc_verification_aadhar_card = 0x7f0a07b2;
    public static final int kyc_verification_age_state_form = 0x7f0a07b3;
    public static final int kyc_verification_bottom_sheet_close = 0x7f0a07b4;
    public static final int kyc_verification_bottom_sheet_heading = 0x7f0a07b5;
    public static final int kyc_verification_loading = 0x7f0a07b6;
    public static final int kyc_verification_pan_aadhar_cards_ll = 0x7f0a07b7;
    public static final int kyc_verification_pan_card = 0x7f0a07b8;
    public static final int kyc_verification_success = 0x7f0a07b9;
    public static final int kyc_verification_top_banner = 0x7f0a07ba;
    public static final int kyc_verification_use_alt_card_tv = 0x7f0a07bb;
    /**
     * label, labelParent, label_bet and labeled show the full ordering rule at once: a prefix
     * comes first, then uppercase, then '_', then lowercase.
     */
    public static final int label = 0x7f0a07bc;
    public static final int labelParent = 0x7f0a07bd;
    public static final int label_bet = 0x7f0a07be;
    public static final int label_gt = 0x7f0a07bf;
    public static final int label_icon = 0x7f0a07c0;
    public static final int label_plyrs = 0x7f0a07c1;
    public static final int labeled = 0x7f0a07c2;
    public static final int language_block = 0x7f0a07c3;
    public static final int language_name_tv = 0x7f0a07c4;
    public static final int language_selector_radio = 0x7f0a07c5;
    public static final int languages_grid = 0x7f0a07c6;
    public static final int large = 0x7f0a07c7;
    public static final int large_icon = 0x7f0a07c8;
    public static final int large_icon_uri = 0x7f0a07c9;
    /**
     * The lastGame names come before last_game_checkbox, which comes before lasthandRL. This
     * follows 'G' < '_' < 'h'.
     */
    public static final int lastGameDescriptionTV = 0x7f0a07ca;
    public static final int lastGameLayout = 0x7f0a07cb;
    public static final int lastGameTv = 0x7f0a07cc;
    public static final int last_game_checkbox = 0x7f0a07cd;
    public static final int last_game_divider = 0x7f0a07ce;
    public static final int last_hand_joker_iv = 0x7f0a07cf;
    public static final int last_hand_joker_tv = 0x7f0a07d0;
    public static final int last_hand_recyclerview = 0x7f0a07d1;
    public static final int lasthandRL = 0x7f0a07d2;
    public static final int lasthand_dummy_view = 0x7f0a07d3;
    public static final int lasthand_parent = 0x7f0a07d4;
    public static final int lasthandbtn = 0x7f0a07d5;
    /**
     * Each late_re_registration_itemN is immediately followed by its itemN_text partner, so the
     * two values of a pair always differ by exactly one.
     */
    public static final int late_re_registration_item1 = 0x7f0a07d6;
    public static final int late_re_registration_item1_text = 0x7f0a07d7;
    public static final int late_re_registration_item2 = 0x7f0a07d8;
    public static final int late_re_registration_item2_text = 0x7f0a07d9;
    public static final int late_re_registration_item3 = 0x7f0a07da;
    public static final int late_re_registration_item3_text = 0x7f0a07db;
    public static final int late_re_registration_layout = 0x7f0a07dc;
    public static final int late_reg_info_icon = 0x7f0a07dd;
    public static final int late_reg_label = 0x7f0a07de;
    public static final int late_registration_layout = 0x7f0a07df;
    /**
     * The lav entries run from 0x7f0a07e0 to 0x7f0a07e9, ten consecutive values.
     */
    public static final int lavDocInstructions = 0x7f0a07e0;
    public static final int lavDocInstructionsProcessing = 0x7f0a07e1;
    public static final int lavDocLoader = 0x7f0a07e2;
    public static final int lavFaceInstructions = 0x7f0a07e3;
    public static final int lavFaceLoader = 0x7f0a07e4;
    public static final int lavLoader = 0x7f0a07e5;
    public static final int lavNFCInstructions = 0x7f0a07e6;
    public static final int lavQRInstructions = 0x7f0a07e7;
    public static final int lavVSInstructions = 0x7f0a07e8;
    public static final int lavWorkflowLoader = 0x7f0a07e9;
    public static final int layer_notification = 0x7f0a07ea;
    public static final int layer_online_count = 0x7f0a07eb;
    public static final int layer_parent = 0x7f0a07ec;
    public static final int layer_top_items = 0x7f0a07ed;
    public static final int layer_wallet = 0x7f0a07ee;
    public static final int layout = 0x7f0a07ef;
    public static final int layoutDocInstructions = 0x7f0a07f0;
    public static final int layoutDocLoader = 0x7f0a07f1;
    public static final int layoutFaceLoader = 0x7f0a07f2;
    public static final int layoutLearnRummy = 0x7f0a07f3;
    public static final int layoutQRInstructions = 0x7f0a07f4;
    public static final int layout_a23_logo = 0x7f0a07f5;
    public static final int layout_active_challenge_score = 0x7f0a07f6;
    public static final int layout_aspect_ratio = 0x7f0a07f7;
    public static final int layout_flip_details = 0x7f0a07f8;
    public static final int layout_items = 0x7f0a07f9;
    public static final int layout_items_second = 0x7f0a07fa;
    public static final int layout_opt_in_success_error = 0x7f0a07fb;
    public static final int layout_rotate_wheel = 0x7f0a07fc;
    public static final int layout_scale_wheel = 0x7f0a07fd;
    public static final int layout_scroll_view = 0x7f0a07fe;
    /**
     * lbImage and lbRankTab come before lb_anchor_arrow. lbpoints comes after lb_table_vp because
     * 'p' sorts after '_'.
     */
    public static final int lbImage = 0x7f0a07ff;
    public static final int lbRankTab = 0x7f0a0800;
    public static final int lbScheduleRecyclerView = 0x7f0a0801;
    public static final int lb_anchor_arrow = 0x7f0a0802;
    public static final int lb_bottom_divider = 0x7f0a0803;
    public static final int lb_card_flip_details_layout = 0x7f0a0804;
    public static final int lb_frequency2 = 0x7f0a0805;
    public static final int lb_header_row = 0x7f0a0806;
    public static final int lb_id = 0x7f0a0807;
    public static final int lb_item_fee_rules_tv = 0x7f0a0808;
    public static final int lb_item_prize = 0x7f0a0809;
    public static final int lb_item_rank = 0x7f0a080a;
    public static final int lb_item_root = 0x7f0a080b;
    public static final int lb_item_rules_tv = 0x7f0a080c;
    public static final int lb_item_score_1 = 0x7f0a080d;
    public static final int lb_recyclerView_rank_list = 0x7f0a080e;
    public static final int lb_recyclerview_row_item = 0x7f0a080f;
    public static final int lb_recyclerview_you_row_item = 0x7f0a0810;
    public static final int lb_status = 0x7f0a0811;
    public static final int lb_table_bg = 0x7f0a0812;
    public static final int lb_table_close = 0x7f0a0813;
    public static final int lb_table_prize_info_icon = 0x7f0a0814;
    public static final int lb_table_tv = 0x7f0a0815;
    public static final int lb_table_vp = 0x7f0a0816;
    public static final int lbpoints = 0x7f0a0817;
    public static final int lc_icon_group = 0x7f0a0818;
    /**
     * ld_table_dotsLL starts with ld, not lb, and sorts accordingly after lc_icon_group.
     */
    public static final int ld_table_dotsLL = 0x7f0a0819;
    public static final int leaderboardIv = 0x7f0a081a;
    public static final int leaderboard_list_note_item = 0x7f0a081b;
    public static final int learn_rummy_audio_view = 0x7f0a081c;
    public static final int learn_rummy_champion_rummy_text = 0x7f0a081d;
    public static final int learn_rummy_congrats_screen = 0x7f0a081e;
    public static final int learn_rummy_enter_rummy_text = 0x7f0a081f;
    public static final int learn_rummy_language_selection_rv = 0x7f0a0820;
    public static final int learn_rummy_lottie = 0x7f0a0821;
    public static final int learn_rummy_screen_button = 0x7f0a0822;
    public static final int learn_rummy_screen_subtitle = 0x7f0a0823;
    public static final int learn_rummy_screen_title = 0x7f0a0824;
    public static final int learn_rummy_welcome_banner = 0x7f0a0825;
    public static final int leaveTableDescriptionTV = 0x7f0a0826;
    public static final int leave_lastGame_RL = 0x7f0a0827;
    public static final int leave_lastGame_TV = 0x7f0a0828;
    public static final int leave_lastGame_toggle = 0x7f0a0829;
    public static final int leave_table_button = 0x7f0a082a;
    public static final int leavetableiv = 0x7f0a082b;
    public static final int leavetabletv = 0x7f0a082c;
    /**
     * left is a bare name placed ahead of every left-prefixed entry that follows.
     */
    public static final int left = 0x7f0a082d;
    public static final int leftArrowPos0 = 0x7f0a082e;
    public static final int leftBay = 0x7f0a082f;
    public static final int leftToRight = 0x7f0a0830;
    public static final int left_divider_view = 0x7f0a0831;
    public static final int left_guideline = 0x7f0a0832;
    public static final int left_indicator_icon = 0x7f0a0833;
    public static final int left_rect_view = 0x7f0a0834;
    public static final int left_square_view = 0x7f0a0835;
    public static final int left_tv = 0x7f0a0836;
    public static final int left_view = 0x7f0a0837;
    public static final int legacy = 0x7f0a0838;
    public static final int levelChangeButton = 0x7f0a0839;
    public static final int levelRL = 0x7f0a083a;
    public static final int level_prize_layout = 0x7f0a083b;
    public static final int level_prize_new_layout = 0x7f0a083c;
    public static final int level_rel = 0x7f0a083d;
    public static final int leveltv = 0x7f0a083e;
    /**
     * This is the last entry, 0x7f0a083f. Adding a name that sorts earlier in the list shifts
     * every later value up by one.
     */
    public static final int levelvalue_tv = 0x7f0a083f;

  // View ID constants for layouts and widgets.

    /**
     * Each value is exactly one more than the one above it, and the names run in ASCII order, so
     * sorting by name and sorting by value give the same list. The lowest value here is
     * 0x7f0a0840. These are compile-time constants, so Java copies them into every class that
     * reads them. A changed value only takes effect in those classes once they are recompiled.
     */
    public static final int lh_c_score = 0x7f0a0840;
    public static final int lh_cards = 0x7f0a0841;
    public static final int lh_cards_layout = 0x7f0a0842;
    public static final int lh_cards_scroll_view = 0x7f0a0843;
    public static final int lh_deal_winner = 0x7f0a0844;
    public static final int lh_guideline1 = 0x7f0a0845;
    public static final int lh_guideline2 = 0x7f0a0846;
    public static final int lh_guideline3 = 0x7f0a0847;
    public static final int lh_guideline4 = 0x7f0a0848;
    public static final int lh_guideline5 = 0x7f0a0849;
    public static final int lh_guideline6 = 0x7f0a084a;
    public static final int lh_name = 0x7f0a084b;
    public static final int lh_result = 0x7f0a084c;
    public static final int lh_t_score = 0x7f0a084d;
    public static final int lh_trophy = 0x7f0a084e;
    public static final int light = 0x7f0a084f;
    public static final int like_btn = 0x7f0a0850;
    public static final int limits_description_tv = 0x7f0a0851;
    public static final int limits_header_ll = 0x7f0a0852;
    public static final int limits_title = 0x7f0a0853;
    public static final int line = 0x7f0a0854;
    public static final int line1 = 0x7f0a0855;
    public static final int line2 = 0x7f0a0856;
    public static final int line3 = 0x7f0a0857;
    /**
     * lineSegment and lineView sort ahead of line_iv because uppercase letters come before the
     * underscore in ASCII. Keep this ordering rule when inserting a name, or the value sequence
     * will no longer follow the names.
     */
    public static final int lineSegment = 0x7f0a0858;
    public static final int lineView = 0x7f0a0859;
    /**
     * Worked number: line_iv is 26 entries after lh_c_score, and 0x7f0a085a - 0x7f0a0840 = 0x1a =
     * 26. A name's position in the list gives its value.
     */
    public static final int line_iv = 0x7f0a085a;
    public static final int linear = 0x7f0a085b;
    /**
     * linearLayout comes before linear_image because 'L' sorts before '_'.
     */
    public static final int linearLayout = 0x7f0a085c;
    public static final int linear_image = 0x7f0a085d;
    public static final int linear_list_items_layout = 0x7f0a085e;
    public static final int linear_list_items_parent_layout = 0x7f0a085f;
    /**
     * linearlayout differs from linearLayout only in case. Java names are case-sensitive, so these
     * are two constants with different values: 0x7f0a0860 here, and 0x7f0a085c for linearLayout.
     */
    public static final int linearlayout = 0x7f0a0860;
    public static final int link_acc_btns_holder = 0x7f0a0861;
    public static final int link_acc_content_rl = 0x7f0a0862;
    public static final int link_acc_rl_child = 0x7f0a0863;
    public static final int link_acc_rl_parent = 0x7f0a0864;
    public static final int link_acc_tv = 0x7f0a0865;
    public static final int link_acc_user_msg_tv = 0x7f0a0866;
    public static final int link_acc_user_note_tv = 0x7f0a0867;
    public static final int link_acc_welcome_tv = 0x7f0a0868;
    public static final int link_dialog_close_IV = 0x7f0a0869;
    public static final int link_header_rl = 0x7f0a086a;
    public static final int link_header_title_tv = 0x7f0a086b;
    public static final int link_header_tv = 0x7f0a086c;
    public static final int link_username_tv = 0x7f0a086d;
    public static final int list = 0x7f0a086e;
    public static final int listMode = 0x7f0a086f;
    public static final int list_bet = 0x7f0a0870;
    public static final int list_game_type = 0x7f0a0871;
    public static final int list_item = 0x7f0a0872;
    public static final int list_view_fragment = 0x7f0a0873;
    public static final int list_view_linear_layout = 0x7f0a0874;
    public static final int list_view_no_message_view = 0x7f0a0875;
    public static final int list_view_recycler_view = 0x7f0a0876;
    /**
     * The names starting with ll and a capital letter (llBottom to llRank) come before the ll_
     * names, following the same ASCII order.
     */
    public static final int ll = 0x7f0a0877;
    public static final int llBottom = 0x7f0a0878;
    public static final int llBrandingRoot = 0x7f0a0879;
    public static final int llClickHere = 0x7f0a087a;
    /**
     * llContent and ll_content below are separate constants with different values, 0x7f0a087b and
     * 0x7f0a088e. Picking the wrong one compiles without error.
     */
    public static final int llContent = 0x7f0a087b;
    public static final int llFooter = 0x7f0a087c;
    public static final int llMailOrCall = 0x7f0a087d;
    public static final int llRank = 0x7f0a087e;
    public static final int ll_aadhaar_back_container = 0x7f0a087f;
    public static final int ll_aadhaar_back_preview = 0x7f0a0880;
    public static final int ll_aadhaar_container = 0x7f0a0881;
    public static final int ll_aadhaar_front_preview = 0x7f0a0882;
    public static final int ll_aadhar_back_holder = 0x7f0a0883;
    public static final int ll_aadhar_holder = 0x7f0a0884;
    public static final int ll_acepoints_table_holder = 0x7f0a0885;
    public static final int ll_addhaar_back_camera = 0x7f0a0886;
    public static final int ll_addhaar_back_doc = 0x7f0a0887;
    public static final int ll_addhaar_camera = 0x7f0a0888;
    public static final int ll_addhaar_doc = 0x7f0a0889;
    public static final int ll_al_selection_holder = 0x7f0a088a;
    public static final int ll_bet_description = 0x7f0a088b;
    public static final int ll_card_group = 0x7f0a088c;
    public static final int ll_cashlimit_container = 0x7f0a088d;
    /**
     * Same spelling as llContent above apart from case and underscore, but a different value.
     */
    public static final int ll_content = 0x7f0a088e;
    public static final int ll_content_params = 0x7f0a088f;
    public static final int ll_createAccount = 0x7f0a0890;
    public static final int ll_custom_al_selection_holder = 0x7f0a0891;
    public static final int ll_custom_limit_holder = 0x7f0a0892;
    public static final int ll_description = 0x7f0a0893;
    public static final int ll_dialog_layout = 0x7f0a0894;
    public static final int ll_disconn_btns = 0x7f0a0895;
    public static final int ll_fb_holder = 0x7f0a0896;
    public static final int ll_footer_container = 0x7f0a0897;
    public static final int ll_footer_status_desc = 0x7f0a0898;
    public static final int ll_fourplayers = 0x7f0a0899;
    public static final int ll_google_holder = 0x7f0a089a;
    public static final int ll_header_container = 0x7f0a089b;
    public static final int ll_info = 0x7f0a089c;
    public static final int ll_instant_aadhaar_verification_container = 0x7f0a089d;
    public static final int ll_kyc_progress = 0x7f0a089e;
    public static final int ll_label = 0x7f0a089f;
    public static final int ll_lb_ended = 0x7f0a08a0;
    public static final int ll_lb_won = 0x7f0a08a1;
    public static final int ll_loader = 0x7f0a08a2;
    public static final int ll_lobby_footer = 0x7f0a08a3;
    public static final int ll_main_layout = 0x7f0a08a4;
    public static final int ll_min_chipstv = 0x7f0a08a5;
    public static final int ll_monthly_income_holder = 0x7f0a08a6;
    public static final int ll_notif_icon_layout = 0x7f0a08a7;
    public static final int ll_online_verification = 0x7f0a08a8;
    public static final int ll_option = 0x7f0a08a9;
    public static final int ll_pname_holder = 0x7f0a08aa;
    public static final int ll_rating_stars = 0x7f0a08ab;
    public static final int ll_ratings = 0x7f0a08ac;
    public static final int ll_responsebuttons = 0x7f0a08ad;
    public static final int ll_rs_items = 0x7f0a08ae;
    public static final int ll_salary_selection_holder = 0x7f0a08af;
    public static final int ll_sampleingapp_header = 0x7f0a08b0;
    public static final int ll_sampleingapp_preference = 0x7f0a08b1;
    public static final int ll_score_card_footer = 0x7f0a08b2;
    public static final int ll_score_card_game_start_layout = 0x7f0a08b3;
    public static final int ll_score_container = 0x7f0a08b4;
    public static final int ll_scorecard_header = 0x7f0a08b5;
    public static final int ll_sequence_parent = 0x7f0a08b6;
    public static final int ll_sixplayers = 0x7f0a08b7;
    public static final int ll_slider_content = 0x7f0a08b8;
    public static final int ll_state_value = 0x7f0a08b9;
    public static final int ll_states_holder = 0x7f0a08ba;
    public static final int ll_stats = 0x7f0a08bb;
    public static final int ll_status = 0x7f0a08bc;
    public static final int ll_themer = 0x7f0a08bd;
    public static final int ll_themes_heading = 0x7f0a08be;
    public static final int ll_threeplayers = 0x7f0a08bf;
    public static final int ll_tourneyinfo_qualifier_turborules = 0x7f0a08c0;
    public static final int ll_tourneyinfo_turborules = 0x7f0a08c1;
    public static final int ll_twoplayers = 0x7f0a08c2;
    public static final int ll_upload_aadhaar = 0x7f0a08c3;
    public static final int ll_upload_aadhar_steps = 0x7f0a08c4;
    public static final int ll_uploadsteps = 0x7f0a08c5;
    public static final int ll_vocher_info = 0x7f0a08c6;
    public static final int ll_wattsapp_header = 0x7f0a08c7;
    public static final int ll_whatsapp_preference = 0x7f0a08c8;
    public static final int load_references_tag = 0x7f0a08c9;
    public static final int loader = 0x7f0a08ca;
    public static final int loader_lottie = 0x7f0a08cb;
    public static final int loading_progressbar = 0x7f0a08cc;
    public static final int loading_spinner = 0x7f0a08cd;
    public static final int loading_text = 0x7f0a08ce;
    public static final int lobbyParentLayout = 0x7f0a08cf;
    public static final int lobby_chips_rel = 0x7f0a08d0;
    public static final int lobby_header_wallet_iv = 0x7f0a08d1;
    public static final int lobby_hint_tv = 0x7f0a08d2;
    public static final int lobby_pwd_close_iv = 0x7f0a08d3;
    public static final int lobby_pwd_error = 0x7f0a08d4;
    public static final int lobby_pwd_title_tv = 0x7f0a08d5;
    public static final int lobby_server_time = 0x7f0a08d6;
    public static final int lobbyheader = 0x7f0a08d7;
    public static final int locale = 0x7f0a08d8;
    public static final int location_fetching_CL = 0x7f0a08d9;
    public static final int location_fetching_IV = 0x7f0a08da;
    public static final int location_fetching_tv = 0x7f0a08db;
    public static final int location_loading_lottie_view = 0x7f0a08dc;
    public static final int location_loading_parent_view = 0x7f0a08dd;
    public static final int lockedAmountTV = 0x7f0a08de;
    public static final int lockedInstantBonusInfoRel = 0x7f0a08df;
    public static final int lockedTv = 0x7f0a08e0;
    public static final int locked_bonus = 0x7f0a08e1;
    public static final int locked_bonus_info_rel = 0x7f0a08e2;
    public static final int locked_bonus_lock_iv = 0x7f0a08e3;
    public static final int locked_bonus_view = 0x7f0a08e4;
    public static final int locked_ll = 0x7f0a08e5;
    public static final int locked_player_container = 0x7f0a08e6;
    public static final int loginButton = 0x7f0a08e7;
    public static final int loginFragment = 0x7f0a08e8;
    public static final int loginTV = 0x7f0a08e9;
    public static final int login_parent_rel = 0x7f0a08ea;
    public static final int login_rel = 0x7f0a08eb;
    public static final int logo = 0x7f0a08ec;
    public static final int logoIV = 0x7f0a08ed;
    public static final int logoImage = 0x7f0a08ee;
    public static final int logo_only = 0x7f0a08ef;
    public static final int logoutRL = 0x7f0a08f0;
    public static final int lottieAnimView = 0x7f0a08f1;
    public static final int lottieAnimationView = 0x7f0a08f2;
    public static final int lottie_anim = 0x7f0a08f3;
    public static final int lottie_anim_iv = 0x7f0a08f4;
    public static final int lottie_kyc_status_anim = 0x7f0a08f5;
    public static final int lottie_layer_name = 0x7f0a08f6;
    public static final int lottie_layout = 0x7f0a08f7;
    public static final int lottie_lbicon = 0x7f0a08f8;
    public static final int lottie_leaderboard = 0x7f0a08f9;
    public static final int lottie_quickMenuItem = 0x7f0a08fa;
    public static final int lottie_rel = 0x7f0a08fb;
    public static final int lottie_view = 0x7f0a08fc;
    public static final int lowBalanceContainer = 0x7f0a08fd;
    public static final int low_battery_indicator = 0x7f0a08fe;
    public static final int low_label = 0x7f0a08ff;
    /**
     * The low byte rolls over from 0x08ff to 0x0900 here. The step is still +1, with no gap in the
     * sequence.
     */
    public static final int lp_add_cash_offer_view = 0x7f0a0900;
    public static final int lp_add_cash_success_view = 0x7f0a0901;
    public static final int lp_game_table_nudge = 0x7f0a0902;
    public static final int lr_again_button = 0x7f0a0903;
    public static final int lr_back_button = 0x7f0a0904;
    public static final int lr_completed_modules_buttons_container = 0x7f0a0905;
    public static final int lr_completed_modules_container = 0x7f0a0906;
    public static final int lr_completed_modules_list_container = 0x7f0a0907;
    public static final int lr_completed_modules_title = 0x7f0a0908;
    public static final int lr_congrats_lottie = 0x7f0a0909;
    public static final int lr_congrats_subtitle_tv = 0x7f0a090a;
    public static final int lr_congrats_tv = 0x7f0a090b;
    public static final int lr_module_1 = 0x7f0a090c;
    public static final int lr_module_2 = 0x7f0a090d;
    public static final int lr_module_3 = 0x7f0a090e;
    public static final int lr_module_4 = 0x7f0a090f;
    public static final int lr_module_5 = 0x7f0a0910;
    public static final int lr_next_button = 0x7f0a0911;
    public static final int lr_next_glow_highlight = 0x7f0a0912;
    public static final int lr_practice_games_button = 0x7f0a0913;
    public static final int lr_text_container = 0x7f0a0914;
    public static final int ltr = 0x7f0a0915;
    public static final int lvSpinnerList = 0x7f0a0916;
    /**
     * m3_side_sheet sorts first among the m names because the digit '3' comes before every letter
     * in ASCII.
     */
    public static final int m3_side_sheet = 0x7f0a0917;
    /**
     * mDropRL and its neighbours use capital letters, so they sort before mainLayout, which
     * continues with a lowercase 'a'.
     */
    public static final int mDropRL = 0x7f0a0918;
    public static final int mDroptv = 0x7f0a0919;
    public static final int mDropvalue_tv = 0x7f0a091a;
    /**
     * mainLayout and main_layout two lines below are distinct constants, 0x7f0a091b and
     * 0x7f0a091d.
     */
    public static final int mainLayout = 0x7f0a091b;
    public static final int main_edit_screen = 0x7f0a091c;
    public static final int main_layout = 0x7f0a091d;
    public static final int main_parent_rl = 0x7f0a091e;
    public static final int main_player_avatar = 0x7f0a091f;
    public static final int main_view = 0x7f0a0920;
    public static final int maintainance_timer_txt_msg = 0x7f0a0921;
    public static final int maintainance_txt_msg = 0x7f0a0922;
    public static final int manage_payment_ll = 0x7f0a0923;
    public static final int manage_payment_tr = 0x7f0a0924;
    public static final int manage_payment_view = 0x7f0a0925;
    public static final int markJokerButtonId = 0x7f0a0926;
    public static final int marquee = 0x7f0a0927;
    public static final int mask_for_active_game = 0x7f0a0928;
    public static final int mask_for_cash_fun = 0x7f0a0929;
    public static final int masked = 0x7f0a092a;
    public static final int match_constraint = 0x7f0a092b;
    public static final int match_global_nicknames = 0x7f0a092c;
    public static final int match_parent = 0x7f0a092d;
    public static final int material = 0x7f0a092e;
    public static final int material_clock_display = 0x7f0a092f;
    public static final int material_clock_display_and_toggle = 0x7f0a0930;
    public static final int material_clock_face = 0x7f0a0931;
    public static final int material_clock_hand = 0x7f0a0932;
    public static final int material_clock_level = 0x7f0a0933;
    public static final int material_clock_period_am_button = 0x7f0a0934;
    public static final int material_clock_period_pm_button = 0x7f0a0935;
    public static final int material_clock_period_toggle = 0x7f0a0936;
    public static final int material_hour_text_input = 0x7f0a0937;
    public static final int material_hour_tv = 0x7f0a0938;
    public static final int material_label = 0x7f0a0939;
    public static final int material_minute_text_input = 0x7f0a093a;
    public static final int material_minute_tv = 0x7f0a093b;
    public static final int material_textinput_timepicker = 0x7f0a093c;
    public static final int material_timepicker_cancel_button = 0x7f0a093d;
    public static final int material_timepicker_container = 0x7f0a093e;
    public static final int material_timepicker_mode_button = 0x7f0a093f;
    public static final int material_timepicker_ok_button = 0x7f0a0940;
    public static final int material_timepicker_view = 0x7f0a0941;
    public static final int material_value_index = 0x7f0a0942;
    public static final int matrix = 0x7f0a0943;
    public static final int maxbonus = 0x7f0a0944;
    public static final int media_actions = 0x7f0a0945;
    public static final int media_container = 0x7f0a0946;
    public static final int media_image = 0x7f0a0947;
    public static final int media_layout = 0x7f0a0948;
    public static final int mega_contest_rel = 0x7f0a0949;
    public static final int menu_crop = 0x7f0a094a;
    public static final int menu_loader = 0x7f0a094b;
    public static final int menu_rel = 0x7f0a094c;
    public static final int message = 0x7f0a094d;
    /**
     * messageTV, message_tv and messagetv are three separate constants, with values 0x7f0a094e,
     * 0x7f0a0952 and 0x7f0a0953. They differ only in case and underscore.
     */
    public static final int messageTV = 0x7f0a094e;
    public static final int messageText = 0x7f0a094f;
    public static final int messageTitle = 0x7f0a0950;
    public static final int message_text = 0x7f0a0951;
    public static final int message_tv = 0x7f0a0952;
    public static final int messagetv = 0x7f0a0953;
    public static final int messenger_send_button = 0x7f0a0954;
    public static final int metadata = 0x7f0a0955;
    public static final int middle = 0x7f0a0956;
    public static final int middle_view = 0x7f0a0957;
    public static final int min_chipsRL = 0x7f0a0958;
    public static final int min_chipstv = 0x7f0a0959;
    public static final int min_chipsvaluetv = 0x7f0a095a;
    public static final int mini = 0x7f0a095b;
    public static final int mission_congrats_lottie = 0x7f0a095c;
    public static final int mission_desc_tv = 0x7f0a095d;
    public static final int mission_pointer = 0x7f0a095e;
    public static final int mission_prize = 0x7f0a095f;
    public static final int mission_progress_bar = 0x7f0a0960;
    public static final int mission_progress_group = 0x7f0a0961;
    public static final int mission_status_hint_tv = 0x7f0a0962;
    public static final int mission_status_rel = 0x7f0a0963;
    public static final int mission_status_tv = 0x7f0a0964;
    public static final int missionsTourneyTicket = 0x7f0a0965;
    public static final int missions_banner_heading = 0x7f0a0966;
    public static final int missions_customer_care_info_tv = 0x7f0a0967;
    public static final int missions_details_rel = 0x7f0a0968;
    public static final int missions_earned_amount = 0x7f0a0969;
    public static final int missions_gifts_rupee = 0x7f0a096a;
    public static final int missions_list_item_parent = 0x7f0a096b;
    public static final int missions_parent_rel = 0x7f0a096c;
    public static final int missions_recycler_view = 0x7f0a096d;
    public static final int missions_status_btn = 0x7f0a096e;
    public static final int missions_status_iv = 0x7f0a096f;
    public static final int missions_timer_iv = 0x7f0a0970;
    public static final int mobileVerifyLayout = 0x7f0a0971;
    public static final int mobile_close_iv = 0x7f0a0972;
    public static final int mobile_icon_iv = 0x7f0a0973;
    public static final int mobile_num_info_tv = 0x7f0a0974;
    public static final int mobile_server_verify_error = 0x7f0a0975;
    public static final int mobile_verify_child = 0x7f0a0976;
    public static final int mobile_verify_error = 0x7f0a0977;
    public static final int mobile_verify_header_rl = 0x7f0a0978;
    public static final int mobile_verify_parent = 0x7f0a0979;
    public static final int mobile_verify_title_tv = 0x7f0a097a;
    public static final int monochrome = 0x7f0a097b;
    public static final int month_grid = 0x7f0a097c;
    public static final int month_navigation_bar = 0x7f0a097d;
    public static final int month_navigation_fragment_toggle = 0x7f0a097e;
    public static final int month_navigation_next = 0x7f0a097f;
    public static final int month_navigation_previous = 0x7f0a0980;
    public static final int month_title = 0x7f0a0981;
    public static final int monthly_limits_view = 0x7f0a0982;
    public static final int moreRL = 0x7f0a0983;
    public static final int more_details_tv = 0x7f0a0984;
    public static final int more_updates_text = 0x7f0a0985;
    public static final int motionLayout = 0x7f0a0986;
    public static final int motion_base = 0x7f0a0987;
    public static final int msg = 0x7f0a0988;
    public static final int msg_before_game_start = 0x7f0a0989;
    public static final int msg_summary = 0x7f0a098a;
    public static final int msg_tv = 0x7f0a098b;
    public static final int msg_txt_tv = 0x7f0a098c;
    public static final int mtrl_anchor_parent = 0x7f0a098d;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a098e;
    public static final int mtrl_calendar_days_of_week = 0x7f0a098f;
    public static final int mtrl_calendar_frame = 0x7f0a0990;
    public static final int mtrl_calendar_main_pane = 0x7f0a0991;
    public static final int mtrl_calendar_months = 0x7f0a0992;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0993;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0994;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0995;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0996;
    public static final int mtrl_child_content_container = 0x7f0a0997;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0998;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0999;
    public static final int mtrl_picker_fullscreen = 0x7f0a099a;
    public static final int mtrl_picker_header = 0x7f0a099b;
    public static final int mtrl_picker_header_selection_text = 0x7f0a099c;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a099d;
    public static final int mtrl_picker_header_toggle = 0x7f0a099e;
    public static final int mtrl_picker_text_input_date = 0x7f0a099f;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a09a0;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a09a1;
    public static final int mtrl_picker_title_text = 0x7f0a09a2;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a09a3;
    public static final int multiply = 0x7f0a09a4;
    public static final int must_be_18 = 0x7f0a09a5;
    /**
     * must_be_18_dummy has its own value, one above must_be_18. The two do not alias each other.
     */
    public static final int must_be_18_dummy = 0x7f0a09a6;
    public static final int mute_button = 0x7f0a09a7;
    public static final int my_acc_content_rl = 0x7f0a09a8;
    public static final int my_acc_header_missions_rl = 0x7f0a09a9;
    public static final int my_acc_header_rl = 0x7f0a09aa;
    public static final int my_account_content_rl = 0x7f0a09ab;
    /**
     * mya23_ names sort before myreferral_ names because 'a' comes before 'r'. The digits inside
     * the name do not affect ordering against those.
     */
    public static final int mya23_button_anim = 0x7f0a09ac;
    public static final int mya23_item_anim = 0x7f0a09ad;
    public static final int mya23_item_cl = 0x7f0a09ae;
    public static final int mya23_item_iv = 0x7f0a09af;
    public static final int mya23_item_nudge = 0x7f0a09b0;
    public static final int mya23_item_tv = 0x7f0a09b1;
    public static final int mya23_notification_tv = 0x7f0a09b2;
    public static final int myreferral_nodata_ll = 0x7f0a09b3;
    public static final int myreferral_referral_btn = 0x7f0a09b4;
    public static final int myreferrals_arrow_back_btn = 0x7f0a09b5;
    public static final int myreferrals_header_title_tv = 0x7f0a09b6;
    public static final int myreferrals_info_closeiv = 0x7f0a09b7;
    public static final int myreferrals_info_title_tv = 0x7f0a09b8;
    public static final int myreferrals_parent_rel = 0x7f0a09b9;
    public static final int myreferrals_totalEarnings_amount_tv = 0x7f0a09ba;
    public static final int myreferrals_ts_iv = 0x7f0a09bb;
    public static final int myrefrral_ll = 0x7f0a09bc;
    public static final int name = 0x7f0a09bd;
    public static final int name_tv = 0x7f0a09be;
    public static final int nav_controller_view_tag = 0x7f0a09bf;
    public static final int nav_graph = 0x7f0a09c0;
    public static final int nav_host_fragment_container = 0x7f0a09c1;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0a09c2;
    public static final int navigation_bar_item_icon_container = 0x7f0a09c3;
    public static final int navigation_bar_item_icon_view = 0x7f0a09c4;
    public static final int navigation_bar_item_labels_group = 0x7f0a09c5;
    public static final int navigation_bar_item_large_label_view = 0x7f0a09c6;
    public static final int navigation_bar_item_small_label_view = 0x7f0a09c7;
    public static final int navigation_header_container = 0x7f0a09c8;
    public static final int need_more_practice = 0x7f0a09c9;
    public static final int needs_add_money_wallet = 0x7f0a09ca;
    /**
     * negativeBtn, negativeBtnRl and negative_button each have their own value, in that ASCII
     * order.
     */
    public static final int negativeBtn = 0x7f0a09cb;
    public static final int negativeBtnRl = 0x7f0a09cc;
    public static final int negative_button = 0x7f0a09cd;
    public static final int net = 0x7f0a09ce;
    public static final int net_layout = 0x7f0a09cf;
    public static final int nettv = 0x7f0a09d0;
    public static final int network_hint_tv = 0x7f0a09d1;
    public static final int network_iv = 0x7f0a09d2;
    public static final int network_on_off_iv = 0x7f0a09d3;
    public static final int network_rel = 0x7f0a09d4;
    /**
     * never, neverCompleteToEnd, neverCompleteToStart and never_display share a prefix. The
     * shorter name sorts first, then capitals, then the underscore.
     */
    public static final int never = 0x7f0a09d5;
    public static final int neverCompleteToEnd = 0x7f0a09d6;
    public static final int neverCompleteToStart = 0x7f0a09d7;
    public static final int never_display = 0x7f0a09d8;
    public static final int new_cl_game_pass = 0x7f0a09d9;
    public static final int new_game_tv = 0x7f0a09da;
    public static final int new_group = 0x7f0a09db;
    public static final int new_pwd_error = 0x7f0a09dc;
    public static final int new_pwd_et = 0x7f0a09dd;
    public static final int new_pwd_msg = 0x7f0a09de;
    public static final int new_pwd_otp_resend_rl = 0x7f0a09df;
    public static final int new_username_header = 0x7f0a09e0;
    public static final int next_theme = 0x7f0a09e1;
    public static final int next_txt_container = 0x7f0a09e2;
    public static final int nfcCardDetail = 0x7f0a09e3;
    public static final int nfcImage = 0x7f0a09e4;
    public static final int nfcStatus = 0x7f0a09e5;
    public static final int no = 0x7f0a09e6;
    public static final int noBonusInfoRel = 0x7f0a09e7;
    public static final int noCutJokerTV = 0x7f0a09e8;
    /**
     * This is the highest value, 0x7f0a09e9. 0x9e9 - 0x840 = 0x1a9 = 425, so the 426 constants
     * fill the range from 0x7f0a0840 with no gaps and no repeats. The next unused value after this
     * block is 0x7f0a09ea.
     */
    public static final int noOfPlayersView = 0x7f0a09e9;

  // Resource id constants for views, such as those for notifications, OTP screens and payment forms.

  /**
   * Each value here is one greater than the one before it, in declaration order. The run goes from
   * 2131364330 here to 2131364710 in the last constant, so 2131364710 - 2131364330 + 1 = 381
   * constants hold 381 distinct values. All are positive, below Integer.MAX_VALUE (2147483647).
   */
  public static final int noScroll = 2131364330;

  /**
   * Names are in character-code order, and uppercase letters sort before the underscore. That is
   * why noScroll and noState come before no_btn, and why a new name slots in by that rule rather
   * than by plain alphabetical order.
   */
  public static final int noState = 2131364331;

  /**
   * Each field is a static final int with a constant initializer, so Java copies the number into
   * every class that reads it. Editing a value here changes only the classes that are recompiled
   * against it.
   */
  public static final int no_btn = 2131364332;

  /**
   * no_btn and no_button are separate ids one apart, not aliases. A lookup with one will not find
   * a view tagged with the other.
   */
  public static final int no_button = 2131364333;

  public static final int no_contacts = 2131364334;

  public static final int no_discarded_cards = 2131364335;

  public static final int no_gst_iv = 2131364336;

  public static final int no_message_view = 2131364337;

  public static final int no_of_players = 2131364338;

  public static final int no_referrals_msg_tv = 2131364339;

  public static final int no_referrals_title_tv = 2131364340;

  public static final int none = 2131364341;

  public static final int normal = 2131364342;

  public static final int north = 2131364343;

  public static final int note_choose_option = 2131364344;

  public static final int note_choose_option_tv = 2131364345;

  public static final int note_pointerIV = 2131364346;

  public static final int note_tv = 2131364347;

  public static final int notification = 2131364348;

  public static final int notification_background = 2131364349;

  public static final int notification_header_rel = 2131364350;

  public static final int notification_info = 2131364351;

  public static final int notification_lottie = 2131364352;

  public static final int notification_main = 2131364353;

  public static final int notification_main_column = 2131364354;

  public static final int notification_main_column_container = 2131364355;

  public static final int notify_rel = 2131364356;

  public static final int nsvLeaderBoard = 2131364357;

  public static final int nuetralBtn = 2131364358;

  public static final int nuetralBtnRl = 2131364359;

  public static final int number_tv = 2131364360;

  public static final int nxt_btn_txt = 2131364361;

  /**
   * off and on (below) are distinct values, so a check against one never matches the other.
   */
  public static final int off = 2131364362;

  public static final int offers_lottie_animation = 2131364363;

  public static final int offlinePrizetv = 2131364364;

  public static final int offlineWinnersCL = 2131364365;

  public static final int offline_prize_iv = 2131364366;

  public static final int offline_prizevalue_tv = 2131364367;

  public static final int offline_total_prizes_tv = 2131364368;

  public static final int offline_trny_prizevalue_tv = 2131364369;

  /**
   * ok, ok_btn and ok_button are three different ids with consecutive values. Code that expects
   * one cannot use the others in its place.
   */
  public static final int ok = 2131364370;

  public static final int ok_RL = 2131364371;

  public static final int ok_btn = 2131364372;

  public static final int ok_button = 2131364373;

  public static final int ok_for_any_buttonrl = 2131364374;

  public static final int ok_for_any_info = 2131364375;

  public static final int old_username_rl = 2131364376;

  public static final int old_username_sub_tv = 2131364377;

  public static final int old_username_tv = 2131364378;

  public static final int omnibox_title_section = 2131364379;

  public static final int omnibox_url_section = 2131364380;

  public static final int on = 2131364381;

  public static final int onAttachStateChangeListener = 2131364382;

  public static final int onDateChanged = 2131364383;

  public static final int onInterceptTouchReturnSwipe = 2131364384;

  public static final int online_player_iv = 2131364385;

  public static final int openCardId = 2131364386;

  public static final int openCardOverlay = 2131364387;

  public static final int open_graph = 2131364388;

  public static final int open_search_bar_text_view = 2131364389;

  public static final int open_search_view_background = 2131364390;

  public static final int open_search_view_clear_button = 2131364391;

  public static final int open_search_view_content_container = 2131364392;

  public static final int open_search_view_divider = 2131364393;

  public static final int open_search_view_dummy_toolbar = 2131364394;

  public static final int open_search_view_edit_text = 2131364395;

  public static final int open_search_view_header_container = 2131364396;

  public static final int open_search_view_root = 2131364397;

  public static final int open_search_view_scrim = 2131364398;

  public static final int open_search_view_search_prefix = 2131364399;

  public static final int open_search_view_status_bar_spacer = 2131364400;

  public static final int open_search_view_toolbar = 2131364401;

  public static final int open_search_view_toolbar_container = 2131364402;

  public static final int open_text = 2131364403;

  public static final int open_text_layout = 2131364404;

  public static final int option_image = 2131364405;

  public static final int option_ll = 2131364406;

  public static final int option_text = 2131364407;

  public static final int options_layout = 2131364408;

  /**
   * The or_ names below (orView, or_tv, or_textview, or_view_rel and the rest) each have their own
   * value. Choosing one by a similar-looking name yields a different id.
   */
  public static final int orView = 2131364409;

  public static final int or_divider_rel = 2131364410;

  public static final int or_textview = 2131364411;

  public static final int or_tv = 2131364412;

  public static final int or_tv_gv_grid = 2131364413;

  public static final int or_tv_signup = 2131364414;

  public static final int or_tv_social = 2131364415;

  public static final int or_view_rel = 2131364416;

  /**
   * The otp_ ids run without a gap from 2131364417 to 2131364439, each naming its own view.
   */
  public static final int otpCard = 2131364417;

  public static final int otp_code_input = 2131364418;

  public static final int otp_divider = 2131364419;

  public static final int otp_divider_image = 2131364420;

  public static final int otp_hint_view = 2131364421;

  public static final int otp_item = 2131364422;

  public static final int otp_manual_request = 2131364423;

  public static final int otp_message_button = 2131364424;

  public static final int otp_message_entry = 2131364425;

  public static final int otp_message_resend = 2131364426;

  public static final int otp_message_resend_tv = 2131364427;

  public static final int otp_message_timer_rl = 2131364428;

  public static final int otp_number = 2131364429;

  public static final int otp_number_tv = 2131364430;

  public static final int otp_progress_timer = 2131364431;

  public static final int otp_progress_timer_bar = 2131364432;

  public static final int otp_progress_timer_layout = 2131364433;

  public static final int otp_pwd_error = 2131364434;

  public static final int otp_req_msg_tv = 2131364435;

  public static final int otp_req_welcome_tv = 2131364436;

  public static final int otp_resend = 2131364437;

  public static final int otp_resend_tv = 2131364438;

  public static final int otp_verify_button = 2131364439;

  public static final int outer_circle = 2131364440;

  public static final int outline = 2131364441;

  public static final int outward = 2131364442;

  public static final int overLayView = 2131364443;

  public static final int overflow_menu = 2131364444;

  public static final int overlay1 = 2131364445;

  public static final int overlay2 = 2131364446;

  public static final int overlay_button = 2131364447;

  public static final int overlay_coin_view = 2131364448;

  public static final int overlay_container = 2131364449;

  public static final int overlay_progress_bar = 2131364450;

  public static final int overlay_progress_button = 2131364451;

  public static final int overshoot = 2131364452;

  public static final int ownJokerDeckCardId = 2131364453;

  public static final int own_joker_card_first_line = 2131364454;

  public static final int own_joker_layout = 2131364455;

  public static final int own_joker_table_card = 2131364456;

  public static final int packed = 2131364457;

  public static final int page = 2131364458;

  public static final int page_indicater_ll = 2131364459;

  public static final int pan_data_ll = 2131364460;

  public static final int pandetails_row = 2131364461;

  public static final int parallax = 2131364462;

  /**
   * parent, parentContainer, parentRL, parent_rel, parent_rl, parent_rr and the other parent names
   * differ only in case or suffix. Each still holds its own value, so they are not
   * interchangeable.
   */
  public static final int parent = 2131364463;

  public static final int parentCL_bonus_ratio_info = 2131364464;

  public static final int parentContainer = 2131364465;

  public static final int parentPanel = 2131364466;

  public static final int parentRL = 2131364467;

  public static final int parentRelative = 2131364468;

  public static final int parent_constraint_layout = 2131364469;

  public static final int parent_container = 2131364470;

  public static final int parent_holder = 2131364471;

  public static final int parent_landing_screen = 2131364472;

  public static final int parent_layout = 2131364473;

  public static final int parent_list_view_rl = 2131364474;

  public static final int parent_matrix = 2131364475;

  public static final int parent_ppr = 2131364476;

  public static final int parent_rel = 2131364477;

  /**
   * parent_rl and parent_rl_no_header are adjacent but separate ids. The suffix does not tie the
   * second to the first.
   */
  public static final int parent_rl = 2131364478;

  public static final int parent_rl_no_header = 2131364479;

  public static final int parent_rr = 2131364480;

  public static final int parent_view = 2131364481;

  public static final int password_toggle = 2131364482;

  public static final int path = 2131364483;

  public static final int pathRelative = 2131364484;

  public static final int patheraj = 2131364485;

  public static final int patheraj_lottie_anim_view = 2131364486;

  public static final int patteraj_icon = 2131364487;

  public static final int payment_info_ll = 2131364488;

  public static final int paymentmode_tv = 2131364489;

  public static final int pbLoading = 2131364490;

  public static final int pb_save_bet_timer_bar = 2131364491;

  public static final int peekHeight = 2131364492;

  public static final int pending_redeem_TV = 2131364493;

  public static final int pending_redeem_amt = 2131364494;

  public static final int pending_redeem_amt_rl = 2131364495;

  public static final int pending_redeem_you_get_tv = 2131364496;

  public static final int percent = 2131364497;

  public static final int pfCancelPendingInfoIv = 2131364498;

  public static final int pfGstInfoIv = 2131364499;

  /**
   * pfGstInfoIv_rdm sits one above pfGstInfoIv. The _rdm suffix marks a distinct id, not a variant
   * of the same one.
   */
  public static final int pfGstInfoIv_rdm = 2131364500;

  public static final int pfGstTaxableTv1 = 2131364501;

  public static final int pfTaxableDepositTv1 = 2131364502;

  public static final int pf_aadhaar_edit_close_IV = 2131364503;

  public static final int pf_about_tv = 2131364504;

  public static final int pf_account_confirm_pwd_iv = 2131364505;

  public static final int pf_account_new_pwd_iv = 2131364506;

  public static final int pf_ace_redeem_acepoint_tv = 2131364507;

  public static final int pf_ace_redeem_type_tv = 2131364508;

  public static final int pf_acepoints_amount = 2131364509;

  public static final int pf_acepoints_info_icon = 2131364510;

  public static final int pf_acepoints_txt = 2131364511;

  public static final int pf_acl_affort_ques_rl = 2131364512;

  public static final int pf_acl_affortable_ques_attempt_btn = 2131364513;

  public static final int pf_acl_affortable_ques_tv = 2131364514;

  public static final int pf_acl_bank_act_statment_ll = 2131364515;

  public static final int pf_acl_bank_doc_rl = 2131364516;

  public static final int pf_acl_bank_statement_tv = 2131364517;

  public static final int pf_acl_bank_upload_btn = 2131364518;

  public static final int pf_acl_bank_upload_child_rl = 2131364519;

  public static final int pf_acl_bank_upload_parent_rl = 2131364520;

  public static final int pf_acl_bank_warning_tv = 2131364521;

  public static final int pf_acl_bankupload_rl = 2131364522;

  public static final int pf_acl_custom_dailylimit_tableheader_tv = 2131364523;

  public static final int pf_acl_daily_limit_et = 2131364524;

  public static final int pf_acl_daily_limit_tv = 2131364525;

  public static final int pf_acl_dailylimit_monthly_income_tableheader_tv = 2131364526;

  public static final int pf_acl_dailylimit_tableheader_tv = 2131364527;

  public static final int pf_acl_dailylimit_tablevalue_tv = 2131364528;

  public static final int pf_acl_experian_act_statment_ll = 2131364529;

  public static final int pf_acl_experian_statement_tv = 2131364530;

  public static final int pf_acl_experian_upload_btn = 2131364531;

  public static final int pf_acl_experian_upload_child_rl = 2131364532;

  public static final int pf_acl_giudelines_ll = 2131364533;

  public static final int pf_acl_guidelines_note_tv = 2131364534;

  public static final int pf_acl_header_tv = 2131364535;

  public static final int pf_acl_increase_daily_limit_ll = 2131364536;

  public static final int pf_acl_increase_monthly_limit_ll = 2131364537;

  public static final int pf_acl_kyc_btn = 2131364538;

  public static final int pf_acl_kyc_child_rl = 2131364539;

  public static final int pf_acl_kyc_ll = 2131364540;

  public static final int pf_acl_kyc_tv = 2131364541;

  public static final int pf_acl_mobile_btn = 2131364542;

  public static final int pf_acl_mobile_child_rl = 2131364543;

  public static final int pf_acl_mobile_ll = 2131364544;

  public static final int pf_acl_mobile_tv = 2131364545;

  public static final int pf_acl_monthly_income_monthlylimit_tablevalue_tv = 2131364546;

  public static final int pf_acl_monthly_limit_et = 2131364547;

  public static final int pf_acl_monthly_limit_tv = 2131364548;

  public static final int pf_acl_monthly_salary_tableheader_tv = 2131364549;

  public static final int pf_acl_monthlylimit_tableheader_tv = 2131364550;

  public static final int pf_acl_monthlylimit_tablevalue_tv = 2131364551;

  public static final int pf_acl_progress_child = 2131364552;

  public static final int pf_acl_salary_dailylimit_tablevalue_tv = 2131364553;

  public static final int pf_acl_slider_rl = 2131364554;

  public static final int pf_acl_warning_ll = 2131364555;

  public static final int pf_acl_weeklylimit_tableheader_tv = 2131364556;

  public static final int pf_acl_weeklylimit_tablevalue_tv = 2131364557;

  public static final int pf_add_cash_amount_rel = 2131364558;

  /**
   * Each _rdm name in this block takes the next value after its base name, or comes right after it
   * in name order. Both are still separate ids.
   */
  public static final int pf_add_cash_amount_rel_rdm = 2131364559;

  public static final int pf_add_cash_amount_tv = 2131364560;

  public static final int pf_add_cash_amount_tv_rdm = 2131364561;

  public static final int pf_add_wallet_amount_tv = 2131364562;

  public static final int pf_add_wallet_tv = 2131364563;

  public static final int pf_addcash_bonus_info_iv = 2131364564;

  public static final int pf_addcash_btn = 2131364565;

  public static final int pf_addcash_claim_now_tv = 2131364566;

  public static final int pf_addcash_close_iv = 2131364567;

  public static final int pf_addcash_limits_info_tv = 2131364568;

  public static final int pf_addcash_scratch_and_win_iv = 2131364569;

  public static final int pf_addcash_scratch_blast_iv = 2131364570;

  public static final int pf_addrel = 2131364571;

  public static final int pf_age_spinner = 2131364572;

  public static final int pf_age_spinner_icon = 2131364573;

  public static final int pf_amount_rl = 2131364574;

  public static final int pf_appVersion_rel = 2131364575;

  public static final int pf_appVersion_tv = 2131364576;

  public static final int pf_applied_bonus_InfoIv = 2131364577;

  public static final int pf_banner_iv = 2131364578;

  public static final int pf_bonus_amount_tv = 2131364579;

  public static final int pf_bonus_applied_icon = 2131364580;

  public static final int pf_bonus_applied_tv = 2131364581;

  public static final int pf_bonus_cash_amount = 2131364582;

  public static final int pf_bonus_cash_info_icon = 2131364583;

  public static final int pf_bonus_cash_txt = 2131364584;

  public static final int pf_bonus_code_tv = 2131364585;

  public static final int pf_bonus_detail_ll = 2131364586;

  public static final int pf_bonus_details_tv = 2131364587;

  public static final int pf_bonus_div1 = 2131364588;

  public static final int pf_bonus_div2 = 2131364589;

  public static final int pf_bonus_div3 = 2131364590;

  public static final int pf_bonus_error_tv = 2131364591;

  public static final int pf_bonus_expiry_timer = 2131364592;

  public static final int pf_bonus_expiry_tv = 2131364593;

  public static final int pf_bonus_header_tv = 2131364594;

  public static final int pf_bonus_icon = 2131364595;

  public static final int pf_bonus_icon_1 = 2131364596;

  public static final int pf_bonus_info_rel = 2131364597;

  public static final int pf_bonus_offers_rel = 2131364598;

  public static final int pf_bonus_rel = 2131364599;

  public static final int pf_bonus_remove_iv = 2131364600;

  public static final int pf_bonus_remove_tv = 2131364601;

  public static final int pf_bonus_title_tv = 2131364602;

  public static final int pf_bonus_vertical_div = 2131364603;

  public static final int pf_bonus_worth_icon = 2131364604;

  public static final int pf_bonus_worth_tv = 2131364605;

  public static final int pf_bottom_rel = 2131364606;

  public static final int pf_buttons_rel = 2131364607;

  public static final int pf_cancel_info_dummy = 2131364608;

  public static final int pf_cash_bonus_amount = 2131364609;

  public static final int pf_cash_bonus_info_icon = 2131364610;

  public static final int pf_cash_bonus_txt = 2131364611;

  public static final int pf_changepassword_main_rl = 2131364612;

  public static final int pf_checkForupdate_tv = 2131364613;

  public static final int pf_chunk_scratch_blast_iv = 2131364614;

  public static final int pf_cnf_pwd_rel = 2131364615;

  public static final int pf_contacts_a23_arrow_back_btn = 2131364616;

  public static final int pf_contacts_title_tv = 2131364617;

  public static final int pf_contacts_toolbar = 2131364618;

  public static final int pf_contacts_up_layout = 2131364619;

  public static final int pf_contactus_back_iv = 2131364620;

  public static final int pf_contactus_child_rel = 2131364621;

  public static final int pf_contactus_parent_rel = 2131364622;

  public static final int pf_contactus_rel = 2131364623;

  public static final int pf_contactus_submit_btn = 2131364624;

  public static final int pf_contactus_tv_heading = 2131364625;

  public static final int pf_content_rl = 2131364626;

  public static final int pf_continue_addcash_tv = 2131364627;

  public static final int pf_crnt_slab_max_value_tv = 2131364628;

  public static final int pf_current_pwd_rel = 2131364629;

  public static final int pf_custom_acl_dailylimit_tablevalue_tv = 2131364630;

  public static final int pf_custom_acl_monthlylimit_tableheader_tv = 2131364631;

  public static final int pf_custom_acl_monthlylimit_tablevalue_tv = 2131364632;

  public static final int pf_custom_acl_submit_button = 2131364633;

  public static final int pf_custom_acl_submit_rl = 2131364634;

  public static final int pf_customer_care_info_tv = 2131364635;

  public static final int pf_customlimit_note_tv = 2131364636;

  public static final int pf_daily_consumable_amount_tv = 2131364637;

  public static final int pf_daily_limit_tv = 2131364638;

  public static final int pf_daily_running_amount_tv = 2131364639;

  public static final int pf_deposits_amount = 2131364640;

  public static final int pf_deposits_info_icon = 2131364641;

  public static final int pf_deposits_txt = 2131364642;

  public static final int pf_divider = 2131364643;

  public static final int pf_divider_view = 2131364644;

  /**
   * pf_dummyView, pf_dummyView1, pf_dummyView2 and pf_dummy_view are four distinct values. The
   * numbered suffixes and the underscore spelling each give a new id.
   */
  public static final int pf_dummyView = 2131364645;

  public static final int pf_dummyView1 = 2131364646;

  public static final int pf_dummyView2 = 2131364647;

  public static final int pf_dummy_view = 2131364648;

  public static final int pf_edit_icon = 2131364649;

  public static final int pf_edit_iv = 2131364650;

  public static final int pf_edit_text_parent = 2131364651;

  public static final int pf_edit_tv = 2131364652;

  public static final int pf_empty_gv_rel = 2131364653;

  public static final int pf_empty_missions_rel = 2131364654;

  public static final int pf_empty_notification_rel = 2131364655;

  public static final int pf_enter_amount = 2131364656;

  public static final int pf_enter_amount_wallet_tv = 2131364657;

  public static final int pf_enter_name_tv = 2131364658;

  public static final int pf_error_tv = 2131364659;

  public static final int pf_expandableView = 2131364660;

  public static final int pf_expiry_icon = 2131364661;

  public static final int pf_failed_error_message_tv = 2131364662;

  public static final int pf_failure_ll = 2131364663;

  public static final int pf_fantasy_header_tv = 2131364664;

  public static final int pf_game_name_tv = 2131364665;

  public static final int pf_gamecategory_iv = 2131364666;

  public static final int pf_gamecategory_menu_icon = 2131364667;

  public static final int pf_gamecategory_spinner = 2131364668;

  public static final int pf_gamecaterory_rl = 2131364669;

  public static final int pf_gamewise_wager_ratio = 2131364670;

  public static final int pf_go_to_lobby_btn = 2131364671;

  public static final int pf_great_tv = 2131364672;

  public static final int pf_gst_addcash_amount_tv = 2131364673;

  public static final int pf_gst_addcash_amount_tv_rdm = 2131364674;

  public static final int pf_gst_addcash_deposit_amount_tv = 2131364675;

  /**
   * Names ending in _1 here are separate ids from the names without the suffix, just as with the
   * _rdm pairs.
   */
  public static final int pf_gst_addcash_deposit_amount_tv_1 = 2131364676;

  public static final int pf_gst_addcash_deposit_tv = 2131364677;

  public static final int pf_gst_addcash_deposit_tv_1 = 2131364678;

  public static final int pf_gst_addcash_redirection_rel = 2131364679;

  public static final int pf_gst_addcash_redirection_tv = 2131364680;

  public static final int pf_gst_addcash_redirection_tv_1 = 2131364681;

  public static final int pf_gst_amount_tv = 2131364682;

  public static final int pf_gst_amount_tv_rdm = 2131364683;

  public static final int pf_gst_cash_amount_rel = 2131364684;

  public static final int pf_gst_cash_amount_rel_rdm = 2131364685;

  public static final int pf_gst_effective_tv = 2131364686;

  public static final int pf_gst_enter_amount = 2131364687;

  public static final int pf_gst_instant_bonus_amount_tv = 2131364688;

  public static final int pf_gst_instant_bonus_iv = 2131364689;

  public static final int pf_gst_instant_bonus_tv_1 = 2131364690;

  public static final int pf_gst_locked_bonus_amount_tv = 2131364691;

  public static final int pf_gst_locked_bonus_iv = 2131364692;

  public static final int pf_gst_locked_bonus_tv = 2131364693;

  public static final int pf_gst_rel = 2131364694;

  public static final int pf_gst_saved_tv = 2131364695;

  public static final int pf_gst_scratch_rel = 2131364696;

  public static final int pf_gst_taxable_amount_tv = 2131364697;

  public static final int pf_gst_taxable_rel = 2131364698;

  public static final int pf_gst_taxable_tv = 2131364699;

  public static final int pf_gst_tv = 2131364700;

  public static final int pf_gst_tv_rdm = 2131364701;

  public static final int pf_gst_tvminmax = 2131364702;

  public static final int pf_gst_wallet_iv = 2131364703;

  public static final int pf_gst_wallet_iv_1 = 2131364704;

  public static final int pf_gstbonus_scratch_confetti = 2131364705;

  /**
   * pf_gv_NoMissions and pf_gv_NoVouchers use uppercase after the prefix. By the character-code
   * rule they therefore sort ahead of the lowercase pf_gv_ names.
   */
  public static final int pf_gv_NoMissions = 2131364706;

  public static final int pf_gv_NoVouchers = 2131364707;

  public static final int pf_gv_apply_btn = 2131364708;

  public static final int pf_gv_chunck_progress = 2131364709;

  /**
   * This is the highest value in the class. Because every field is a compile-time constant, any of
   * them can be a case label, and two names given one value could not both appear as labels in one
   * switch.
   */
  public static final int pf_gv_claim_rel = 2131364710;

  /**
 * Holds only public static final int fields set from literals, so every one is a compile-time
 * constant. Java copies such a value into each class that reads it when that class is compiled.
 * Changing a number here therefore reaches a reader only after the reader is rebuilt too; an
 * unrebuilt class keeps using the old number. Every value is distinct, and together they form an
 * unbroken ascending run. Each value is one more than the one before, and the names follow the
 * same order as their character codes.
 */

    /**
     * The run starts here at 2131364711 and ends at 2131365085 on the last field. That is
     * 2131365085 - 2131364711 + 1 = 375 values, one for each of the 375 fields, so the run has no
     * gaps and no repeats. A new entry must use a number outside this run. A repeated number would
     * let two names stand for the same id, and placing both as case labels in one switch fails to
     * compile.
     */
    public static final int pf_gv_claim_tv_rupee = 2131364711;
    public static final int pf_gv_claim_win_amount_tv = 2131364712;
    public static final int pf_gv_confetti = 2131364713;
    public static final int pf_gv_grid_rel = 2131364714;
    public static final int pf_gv_item_ll = 2131364715;
    public static final int pf_gv_scratch_and_win_iv = 2131364716;
    public static final int pf_gv_scratch_confetti = 2131364717;
    public static final int pf_have_bonus_code_RL = 2131364718;
    public static final int pf_have_bonus_code_tv = 2131364719;
    public static final int pf_headerItemtv = 2131364720;
    public static final int pf_header_rl = 2131364721;
    public static final int pf_header_title_tv = 2131364722;
    public static final int pf_horizantal_divider = 2131364723;
    public static final int pf_in_app_notifications = 2131364724;
    public static final int pf_increase_limit_rl = 2131364725;
    public static final int pf_info_icon = 2131364726;
    public static final int pf_instant_amount_tv = 2131364727;
    public static final int pf_instant_amount_tv_rdm = 2131364728;
    public static final int pf_instant_bonus_amount_tv = 2131364729;
    public static final int pf_instant_bonus_iv = 2131364730;
    public static final int pf_instant_bonus_iv_rdm = 2131364731;
    public static final int pf_instant_bonus_rel = 2131364732;
    public static final int pf_instant_bonus_rel_rdm = 2131364733;
    public static final int pf_instant_bonus_rl = 2131364734;
    public static final int pf_instant_bonus_tv = 2131364735;
    public static final int pf_instant_bonus_upto_tv = 2131364736;
    public static final int pf_instantbonus_tv = 2131364737;
    public static final int pf_instantbonus_tv_rdm = 2131364738;
    public static final int pf_invisible_divider = 2131364739;
    public static final int pf_invite_btn_rel = 2131364740;
    public static final int pf_invite_sent_rel = 2131364741;
    public static final int pf_knowmore_tv = 2131364742;
    public static final int pf_kyc_alert = 2131364743;
    public static final int pf_kyc_fb_iv = 2131364744;
    public static final int pf_kyc_fb_tv = 2131364745;
    public static final int pf_kyc_label = 2131364746;
    public static final int pf_kyc_profile_camera_rl = 2131364747;
    public static final int pf_kyc_profile_doc_rl = 2131364748;
    public static final int pf_kyc_profile_fb_rl = 2131364749;
    public static final int pf_kyc_profile_msg_tv = 2131364750;
    public static final int pf_kyc_verify_indcator = 2131364751;
    public static final int pf_kyc_verify_txt = 2131364752;
    public static final int pf_lblListItem = 2131364753;
    public static final int pf_limit_tv = 2131364754;
    public static final int pf_ll_clickselfie = 2131364755;
    public static final int pf_ll_kyc_veirifed = 2131364756;
    public static final int pf_ll_notify_item = 2131364757;
    public static final int pf_ll_onfido_pending = 2131364758;
    public static final int pf_ll_rating_stars = 2131364759;
    public static final int pf_ll_uploadview = 2131364760;
    public static final int pf_loading_progressbar = 2131364761;
    public static final int pf_location_button = 2131364762;
    public static final int pf_location_gps_iv = 2131364763;
    public static final int pf_location_iv = 2131364764;
    public static final int pf_location_msg_tv = 2131364765;
    public static final int pf_location_rel = 2131364766;
    public static final int pf_location_title_tv = 2131364767;
    public static final int pf_location_tv = 2131364768;
    public static final int pf_locked_amount_tv = 2131364769;
    public static final int pf_locked_amount_tv_rdm = 2131364770;
    public static final int pf_locked_bonus_InfoIv = 2131364771;
    public static final int pf_locked_bonus_amount_tv = 2131364772;
    public static final int pf_locked_bonus_iv = 2131364773;
    public static final int pf_locked_bonus_iv_rdm = 2131364774;
    public static final int pf_locked_bonus_max_amount_tv = 2131364775;
    public static final int pf_locked_bonus_percentage_tv = 2131364776;
    public static final int pf_locked_bonus_rel = 2131364777;
    public static final int pf_locked_bonus_rel_rdm = 2131364778;
    public static final int pf_locked_bonus_tv = 2131364779;
    public static final int pf_locked_bonus_tv_rdm = 2131364780;
    public static final int pf_locked_bonus_upto_tv = 2131364781;
    public static final int pf_mail_iv = 2131364782;
    public static final int pf_mail_rel = 2131364783;
    public static final int pf_mail_tv = 2131364784;
    public static final int pf_main_ll = 2131364785;
    public static final int pf_main_notification_rel = 2131364786;
    public static final int pf_main_rel = 2131364787;
    public static final int pf_mainrel = 2131364788;
    public static final int pf_maxbonus_tv = 2131364789;
    public static final int pf_menu_ad_cash_tv = 2131364790;
    public static final int pf_menu_add_cash_iv = 2131364791;
    public static final int pf_menu_details_main_rel = 2131364792;
    public static final int pf_menu_download_iv = 2131364793;
    public static final int pf_menu_icon_iv = 2131364794;
    public static final int pf_menu_item_rl = 2131364795;
    public static final int pf_menu_item_rl_main = 2131364796;
    public static final int pf_menu_kyc_iv = 2131364797;
    public static final int pf_menu_kyc_rel = 2131364798;
    public static final int pf_menu_kyc_tv = 2131364799;
    public static final int pf_menu_profile_rl = 2131364800;
    public static final int pf_menu_rating_rel = 2131364801;
    public static final int pf_menu_rupee_symbol = 2131364802;
    public static final int pf_menu_user_avatar = 2131364803;
    public static final int pf_menu_view = 2131364804;
    public static final int pf_menu_view_quick_access_menu = 2131364805;
    public static final int pf_menuicon = 2131364806;
    public static final int pf_menurel = 2131364807;
    public static final int pf_min_purchase_amount_tv = 2131364808;
    public static final int pf_min_value_tv = 2131364809;
    public static final int pf_mobile_iv = 2131364810;
    public static final int pf_mobile_rel = 2131364811;
    public static final int pf_mobile_tv = 2131364812;
    public static final int pf_monthly_consumable_amount_tv = 2131364813;
    public static final int pf_monthly_limit_tv = 2131364814;
    public static final int pf_monthly_running_amount_tv = 2131364815;
    public static final int pf_myreferral_progressbar = 2131364816;
    public static final int pf_name_et = 2131364817;
    public static final int pf_name_iv = 2131364818;
    public static final int pf_name_rel = 2131364819;
    public static final int pf_new_acl_view = 2131364820;
    public static final int pf_new_pwd_rel = 2131364821;
    public static final int pf_newlimit_slider_iv = 2131364822;
    public static final int pf_no_active_bonus_rl = 2131364823;
    public static final int pf_no_active_bonus_tv = 2131364824;
    public static final int pf_no_active_bonus_tv2 = 2131364825;
    public static final int pf_note_rel = 2131364826;
    public static final int pf_note_special_bonus = 2131364827;
    public static final int pf_notification_clearall_tv = 2131364828;
    public static final int pf_notification_listview = 2131364829;
    public static final int pf_notification_rel = 2131364830;
    public static final int pf_nxt_slab_max_value_tv = 2131364831;
    public static final int pf_ofers_available_bonus_code_tv = 2131364832;
    public static final int pf_ofers_have_bonus_code_tv = 2131364833;
    public static final int pf_offers_instant_bonus_rel = 2131364834;
    public static final int pf_offers_locked_bonus_rel = 2131364835;
    public static final int pf_offers_rc_view = 2131364836;
    public static final int pf_offers_rel = 2131364837;
    public static final int pf_offers_tv = 2131364838;
    public static final int pf_onfido_alert_close_iv = 2131364839;
    public static final int pf_onfido_alert_header_rl = 2131364840;
    public static final int pf_onfido_common_dialog = 2131364841;
    public static final int pf_onfido_pending_txt = 2131364842;
    public static final int pf_onfido_title_tv = 2131364843;
    public static final int pf_onfido_userpoints = 2131364844;
    public static final int pf_otc_gsv_gv_grid_rel = 2131364845;
    public static final int pf_parent_rel = 2131364846;
    public static final int pf_parent_webrl = 2131364847;
    public static final int pf_patteraj_icon = 2131364848;
    public static final int pf_pending_indicator = 2131364849;
    public static final int pf_period_tv = 2131364850;
    public static final int pf_personal_details_main_rel = 2131364851;
    public static final int pf_personal_details_rel = 2131364852;
    public static final int pf_personal_details_tv = 2131364853;
    public static final int pf_player_details_error_tv = 2131364854;
    public static final int pf_poker_amount = 2131364855;
    public static final int pf_poker_info_icon = 2131364856;
    public static final int pf_poker_txt = 2131364857;
    public static final int pf_profile_pic = 2131364858;
    public static final int pf_profile_pic_header_rl = 2131364859;
    public static final int pf_psuedo_banner_iv = 2131364860;
    public static final int pf_pwd_msg_tv = 2131364861;
    public static final int pf_pwd_otp_btn = 2131364862;
    public static final int pf_quick_access_menu = 2131364863;
    public static final int pf_quick_access_menu_rv = 2131364864;
    public static final int pf_recycler_view = 2131364865;
    public static final int pf_recycler_view_ll = 2131364866;
    public static final int pf_redeem_ace_points_tv = 2131364867;
    public static final int pf_redeem_bal_amount = 2131364868;
    public static final int pf_redeem_bal_info_icon = 2131364869;
    public static final int pf_redeem_cancel_msg_tv = 2131364870;
    public static final int pf_redeem_cancelled_successful_tv = 2131364871;
    public static final int pf_redeem_txt = 2131364872;
    public static final int pf_refer_contact_name = 2131364873;
    public static final int pf_refer_contact_num = 2131364874;
    public static final int pf_refer_earn_list_item = 2131364875;
    public static final int pf_refer_invite_TV = 2131364876;
    public static final int pf_refer_invite_txt = 2131364877;
    public static final int pf_refer_profile_IV = 2131364878;
    public static final int pf_referandearn_rl = 2131364879;
    public static final int pf_rl_header = 2131364880;
    public static final int pf_rummygamepass_webview = 2131364881;
    public static final int pf_rvRecommendedTiles = 2131364882;
    public static final int pf_salary_acl_submit_button = 2131364883;
    public static final int pf_salary_acl_submit_rl = 2131364884;
    public static final int pf_salary_note_tv = 2131364885;
    public static final int pf_scratch_and_win_iv = 2131364886;
    public static final int pf_scratch_card_gst_bonus = 2131364887;
    public static final int pf_scratch_card_gst_bonus_rel = 2131364888;
    public static final int pf_scratch_main_rel = 2131364889;
    public static final int pf_screenName_et = 2131364890;
    public static final int pf_secured_payments_rel = 2131364891;
    public static final int pf_selfie_container = 2131364892;
    public static final int pf_selfie_upload_indcator = 2131364893;
    public static final int pf_selfie_upload_txt = 2131364894;
    /**
     * The trailing underscore is part of the name, and code that reads this field must spell it
     * exactly this way. The value still follows the run: pf_social_ is 2131364895, one after
     * pf_selfie_upload_txt and one before pf_special_bonus_InfoIv.
     */
    public static final int pf_social_ = 2131364895;
    public static final int pf_special_bonus_InfoIv = 2131364896;
    public static final int pf_special_bonus_amount_tv = 2131364897;
    public static final int pf_special_bonus_tv = 2131364898;
    public static final int pf_star_iv_1 = 2131364899;
    public static final int pf_star_iv_2 = 2131364900;
    public static final int pf_star_iv_3 = 2131364901;
    public static final int pf_star_iv_4 = 2131364902;
    public static final int pf_star_iv_5 = 2131364903;
    public static final int pf_subject_iv = 2131364904;
    public static final int pf_subject_menu_icon = 2131364905;
    public static final int pf_subject_rel = 2131364906;
    public static final int pf_subject_spinner = 2131364907;
    public static final int pf_success_tick_IV = 2131364908;
    public static final int pf_surprise_chunck_progress = 2131364909;
    public static final int pf_tandc_inner_rel = 2131364910;
    public static final int pf_tandc_ll = 2131364911;
    public static final int pf_tandc_rel = 2131364912;
    public static final int pf_tandc_tv = 2131364913;
    public static final int pf_tandc_view = 2131364914;
    public static final int pf_taxable_deposit_amount_tv = 2131364915;
    public static final int pf_taxable_deposit_rel = 2131364916;
    public static final int pf_taxable_deposit_tv = 2131364917;
    public static final int pf_taxable_rel = 2131364918;
    public static final int pf_thumbs_up_view = 2131364919;
    public static final int pf_tile_outer_rel = 2131364920;
    public static final int pf_tooltip_arrow_iv = 2131364921;
    public static final int pf_total_amount_rel = 2131364922;
    public static final int pf_total_amount_title_tv = 2131364923;
    public static final int pf_total_amount_tv = 2131364924;
    public static final int pf_total_bal_amt = 2131364925;
    public static final int pf_total_bal_txt = 2131364926;
    public static final int pf_total_bonus_amount_rel = 2131364927;
    public static final int pf_total_bonus_amount_rel_rdm = 2131364928;
    public static final int pf_total_bonus_amount_tv = 2131364929;
    public static final int pf_total_bonus_amount_tv_rdm = 2131364930;
    public static final int pf_totalpayable_tv = 2131364931;
    public static final int pf_transaction_details_parent_rel = 2131364932;
    public static final int pf_tvCloseDialog = 2131364933;
    public static final int pf_tvGuidelines = 2131364934;
    public static final int pf_tvSubmitChangePassword = 2131364935;
    public static final int pf_tv_date = 2131364936;
    public static final int pf_tv_description = 2131364937;
    public static final int pf_tv_notif_image = 2131364938;
    public static final int pf_tv_pan_txt = 2131364939;
    public static final int pf_tv_pointer = 2131364940;
    public static final int pf_tv_title = 2131364941;
    public static final int pf_tv_upload_txt = 2131364942;
    public static final int pf_tvminmax = 2131364943;
    public static final int pf_upgrade_tv = 2131364944;
    public static final int pf_upload_indcator = 2131364945;
    public static final int pf_uploadimage_et = 2131364946;
    public static final int pf_uploadimage_iv = 2131364947;
    public static final int pf_uploadimage_rel = 2131364948;
    public static final int pf_used_tv = 2131364949;
    public static final int pf_username_rel = 2131364950;
    public static final int pf_username_tv = 2131364951;
    public static final int pf_view1 = 2131364952;
    public static final int pf_view2 = 2131364953;
    public static final int pf_view_offers_tv = 2131364954;
    public static final int pf_view_tv = 2131364955;
    public static final int pf_visible_tourney_claim_btn = 2131364956;
    public static final int pf_visible_tourney_expire_tv = 2131364957;
    public static final int pf_visible_tourney_iV = 2131364958;
    public static final int pf_visible_tourney_id = 2131364959;
    public static final int pf_visible_tourney_id_text = 2131364960;
    public static final int pf_visible_tourney_lock_iv = 2131364961;
    public static final int pf_visible_tourney_main_ll = 2131364962;
    public static final int pf_visible_tourney_rel = 2131364963;
    public static final int pf_waiting_tv = 2131364964;
    public static final int pf_wallet_rel = 2131364965;
    public static final int pf_weekly_consumable_amount_tv = 2131364966;
    public static final int pf_weekly_limit_tv = 2131364967;
    public static final int pf_weekly_running_amount_tv = 2131364968;
    public static final int pf_welcome_bonus_iv = 2131364969;
    public static final int pf_writetous_et = 2131364970;
    public static final int pf_writetous_iv = 2131364971;
    public static final int pf_writetous_rel = 2131364972;
    public static final int pf_wv_header_rl = 2131364973;
    public static final int pf_you_get_amount_tv = 2131364974;
    public static final int pf_you_get_amount_tv_rdm = 2131364975;
    public static final int pf_you_get_rel = 2131364976;
    public static final int pf_you_get_rel_rdm = 2131364977;
    public static final int pf_you_get_tv = 2131364978;
    public static final int pf_you_get_tv_rdm = 2131364979;
    public static final int pf_yougot_amount_tv = 2131364980;
    public static final int pf_yougot_info_rel = 2131364981;
    public static final int pf_yougot_tv = 2131364982;
    public static final int phoneContacts_parent_rel = 2131364983;
    public static final int pic_border_iv = 2131364984;
    public static final int pickcardtiptext = 2131364985;
    public static final int pickup_intelligence_cards_layout = 2131364986;
    public static final int pickup_intelligence_tooltip_layout = 2131364987;
    public static final int picrel = 2131364988;
    public static final int pin = 2131364989;
    /**
     * Upper case sorts before lower case here, because 'C' (67) has a lower character code than
     * 'c' (99). That is why pk_addCash_limits_rel gets 2131364990 and comes before
     * pk_addcash_limits_headerRel at 2131364991, although the two names differ only in that
     * letter's case.
     */
    public static final int pk_addCash_limits_rel = 2131364990;
    public static final int pk_addcash_limits_headerRel = 2131364991;
    public static final int pk_addcash_limits_info_tv = 2131364992;
    public static final int pk_addcash_limits_parentRL = 2131364993;
    public static final int pk_daily_limits = 2131364994;
    public static final int pk_lb_amount_details_rel = 2131364995;
    public static final int pk_lb_anim_bg = 2131364996;
    public static final int pk_lb_bal_add_msg = 2131364997;
    public static final int pk_lb_gv_congrats_anim = 2131364998;
    public static final int pk_lb_gv_sparkle_anim = 2131364999;
    public static final int pk_lb_parentRL = 2131365000;
    public static final int pk_lb_rupee_TV = 2131365001;
    public static final int pk_lb_shine = 2131365002;
    public static final int pk_lb_winnings_amount_TV = 2131365003;
    public static final int pk_lb_winnings_claim_btn = 2131365004;
    public static final int pk_lb_winnings_claim_rel = 2131365005;
    public static final int pk_lb_winnings_details_ll = 2131365006;
    public static final int pk_lb_youGetTV = 2131365007;
    public static final int pk_maintainance_IV = 2131365008;
    public static final int pk_maintainance_header_rel = 2131365009;
    public static final int pk_maintainance_rel = 2131365010;
    public static final int pk_monthly_limits = 2131365011;
    public static final int pk_proceed_btn = 2131365012;
    public static final int pk_rl_gv_cardlayout = 2131365013;
    public static final int pk_weekly_limits = 2131365014;
    /**
     * The same case rule decides this place. 'A' (65) sorts before 'a' (97), so pl_Acepoints takes
     * 2131365015, ahead of the pl_acl_ names that start at 2131365016.
     */
    public static final int pl_Acepoints = 2131365015;
    public static final int pl_acl_child_ll = 2131365016;
    public static final int pl_acl_custom_limit_table_ll = 2131365017;
    public static final int pl_acl_monthly_income_table_ll = 2131365018;
    public static final int pl_acl_parent_rl = 2131365019;
    public static final int pl_acl_table_ll = 2131365020;
    public static final int pl_bonus_info = 2131365021;
    public static final int pl_close_IV = 2131365022;
    public static final int pl_instructios_button = 2131365023;
    public static final int pl_mobile_et = 2131365024;
    public static final int pl_mobile_holder_rl = 2131365025;
    public static final int pl_mobileno_content_ll = 2131365026;
    public static final int pl_palyer_note = 2131365027;
    public static final int pl_req_msg = 2131365028;
    public static final int pl_title_tv = 2131365029;
    public static final int pl_userpoints = 2131365030;
    public static final int plain = 2131365031;
    public static final int platform_add_cash_header = 2131365032;
    public static final int platform_hint_tv = 2131365033;
    public static final int platform_rl = 2131365034;
    public static final int platform_tv = 2131365035;
    public static final int play_again = 2131365036;
    public static final int play_now = 2131365037;
    /**
     * An upper-case letter also sorts before the underscore, since 'A' (65) comes before '_' (95).
     * So playerAvatar (2131365038) and the other camel-case player names come before
     * player_info_rl (2131365043).
     */
    public static final int playerAvatar = 2131365038;
    public static final int playerAvatarParent = 2131365039;
    public static final int playerInfoParent = 2131365040;
    public static final int playerName = 2131365041;
    public static final int playerRejoinStatus = 2131365042;
    public static final int player_info_rl = 2131365043;
    public static final int player_info_tv = 2131365044;
    public static final int player_level = 2131365045;
    public static final int player_name = 2131365046;
    public static final int player_name_header = 2131365047;
    public static final int player_name_layout = 2131365048;
    public static final int player_pic_iv = 2131365049;
    public static final int player_pic_pending = 2131365050;
    public static final int player_status = 2131365051;
    /**
     * A lower-case letter sorts after the underscore, since 'l' (108) comes after '_' (95). So
     * playerlevelinlb (2131365052) comes after every player_ name and is one past player_status
     * (2131365051).
     */
    public static final int playerlevelinlb = 2131365052;
    public static final int playername_container = 2131365053;
    public static final int playername_edit_iv = 2131365054;
    public static final int players = 2131365055;
    public static final int playersValueLanding = 2131365056;
    public static final int players_order_description = 2131365057;
    public static final int playpass_view = 2131365058;
    public static final int playpass_view_2 = 2131365059;
    public static final int plotline = 2131365060;
    public static final int plotlineWidget = 2131365061;
    public static final int plotline_fl_story = 2131365062;
    public static final int plotline_multi_choice_multi_correct_layout = 2131365063;
    public static final int plotline_multi_choice_single_correct_layout = 2131365064;
    public static final int plotline_scrollview = 2131365065;
    public static final int plotlinefloatingbutton = 2131365066;
    public static final int plotlinefloatingbutton_cancel_button = 2131365067;
    public static final int plotlinefloatingbutton_capture_button = 2131365068;
    public static final int plotlinefloatingbutton_screen_name = 2131365069;
    public static final int plus_tv = 2131365070;
    public static final int pointerIV = 2131365071;
    public static final int points_txt = 2131365072;
    public static final int pokerAddCashLimits_ll = 2131365073;
    public static final int poker_icon = 2131365074;
    public static final int poker_lock = 2131365075;
    public static final int poker_pl_frame_layout = 2131365076;
    public static final int poker_rl = 2131365077;
    public static final int poker_rupee = 2131365078;
    public static final int pool_tourney_turbo_rules_tv = 2131365079;
    /**
     * The name ends in _tag, but the field is an int in the same run as the others. Its value,
     * 2131365080, must stay distinct from every other field here, like all the rest.
     */
    public static final int pooling_container_listener_holder_tag = 2131365080;
    public static final int popIn = 2131365081;
    public static final int pop_over_layout = 2131365082;
    public static final int pop_over_mask = 2131365083;
    public static final int popup_avatar = 2131365084;
    /**
     * This is the last and largest value in the run. The next number after it is 2131365086.
     * Integer.MAX_VALUE is 2147483647, which leaves 2147483647 - 2131365085 = 16118562 positive
     * int values above this one before an int would overflow to a negative number.
     */
    public static final int popup_image_container = 2131365085;

  //ViewIds.java


	/**
	 * Each constant is a compile-time constant, so Java copies its value into every class that
	 * uses it when that class is compiled. If a number here changes, every user must be
	 * recompiled, or it keeps matching the old value. Because they are constants, these values can
	 * also serve as switch case labels. Two labels with the same value in one switch will not
	 * compile, so every value in this table must stay unique.
	 */
	public static final int popup_text_container = 2131365086;
	public static final int popup_text_subtitle = 2131365087;
	public static final int popup_text_title = 2131365088;
	public static final int position = 2131365089;
	public static final int positiveBtn = 2131365090;
	public static final int positiveBtnRl = 2131365091;
	public static final int positive_button = 2131365092;
	public static final int postLayout = 2131365093;
	public static final int pp_pb = 2131365094;
	public static final int ppr_bonus_amt = 2131365095;
	public static final int ppr_iv_bonus_tick = 2131365096;
	public static final int ppr_root = 2131365097;
	public static final int practiceChip_drawable = 2131365098;
	public static final int practiceChip_drawable_footer = 2131365099;
	public static final int practice_again = 2131365100;
	public static final int practice_game_joker = 2131365101;
	public static final int practice_game_joker_text = 2131365102;
	public static final int preference_ll = 2131365103;
	public static final int preference_tr = 2131365104;
	public static final int preference_view = 2131365105;
	public static final int preferences_detail = 2131365106;
	public static final int preferences_header = 2131365107;
	public static final int preferences_header_rel = 2131365108;
	public static final int preferences_iv = 2131365109;
	public static final int preferences_sliding_pane_layout = 2131365110;
	public static final int preferences_tv = 2131365111;
	public static final int prefilled_username_tv = 2131365112;
	public static final int prefix_image = 2131365113;
	public static final int pressed = 2131365114;
	public static final int prev_btn_txt = 2131365115;
	public static final int prev_theme = 2131365116;
	public static final int prev_txt_container = 2131365117;
	public static final int preview_layout = 2131365118;
	public static final int price_tnc_header = 2131365119;
	public static final int prise_tnc_content = 2131365120;
	public static final int prize_container = 2131365121;
	public static final int prize_divider = 2131365122;
	public static final int prize_images_layout = 2131365123;
	public static final int prize_info_icon = 2131365124;
	public static final int prize_layout = 2131365125;
	public static final int prize_rel_lay = 2131365126;
	public static final int prize_rl = 2131365127;
	public static final int prize_worth = 2131365128;
	public static final int prizetv = 2131365129;
	public static final int prizevalue_tv = 2131365130;
	public static final int proceed_button = 2131365131;
	public static final int process_rl = 2131365132;
	public static final int processingtime_tv = 2131365133;
	public static final int product_action = 2131365134;
	public static final int product_hint_tv = 2131365135;
	public static final int product_name = 2131365136;
	public static final int product_price = 2131365137;
	public static final int product_rl = 2131365138;
	public static final int product_tv = 2131365139;
	public static final int production = 2131365140;
	public static final int profile_edit_iv = 2131365141;
	public static final int profile_progress_bar = 2131365142;
	public static final int progressAnimation_Anim = 2131365143;
	/**
	 * progressBar, progress_bar and progressbar are three separate constants, not aliases. Their
	 * values are 2131365144, 2131365147 and 2131365155. Code that looks up a view by one of them
	 * will not match a view tagged with another.
	 */
	public static final int progressBar = 2131365144;
	public static final int progressContainer = 2131365145;
	public static final int progressSpinnerImageView = 2131365146;
	/**
	 * Eight constants between here and progressbar share the progress prefix. Because each has its
	 * own value, a caller switching on several of them needs one case label per name.
	 */
	public static final int progress_bar = 2131365147;
	public static final int progress_circular = 2131365148;
	public static final int progress_container = 2131365149;
	public static final int progress_group = 2131365150;
	public static final int progress_horizontal = 2131365151;
	public static final int progress_indicator = 2131365152;
	public static final int progress_layout = 2131365153;
	public static final int progress_text = 2131365154;
	public static final int progressbar = 2131365155;
	public static final int progressbar_layout = 2131365156;
	public static final int promotions_webView = 2131365157;
	public static final int prompt_layout = 2131365158;
	public static final int pseudo_bonus_child = 2131365159;
	public static final int pseudo_bonus_header_rl = 2131365160;
	public static final int pseudo_bonus_parent = 2131365161;
	public static final int pseudo_bonus_wc_close_IV = 2131365162;
	public static final int pseudo_bonus_wc_header_tv = 2131365163;
	public static final int pseudo_lock = 2131365164;
	public static final int psuedo_add_cash_btn = 2131365165;
	public static final int pure_sequence_tv = 2131365166;
	public static final int push_main_rel = 2131365167;
	public static final int pwdTv = 2131365168;
	public static final int pwd_acc_close_IV = 2131365169;
	public static final int pwd_acc_header_rl = 2131365170;
	public static final int pwd_acc_title_tv = 2131365171;
	public static final int pwd_alert_close_IV = 2131365172;
	public static final int pwd_change_button = 2131365173;
	public static final int pwd_rel = 2131365174;
	public static final int pwd_title_tv = 2131365175;
	/**
	 * The ql_ entries form one block of fifteen consecutive values, from 2131365176 to 2131365190.
	 * Renaming one within the prefix keeps it inside the block, while changing the prefix moves it
	 * elsewhere in the order.
	 */
	public static final int ql_close = 2131365176;
	public static final int ql_error_text = 2131365177;
	public static final int ql_heading = 2131365178;
	public static final int ql_img_four_player = 2131365179;
	public static final int ql_img_icon = 2131365180;
	public static final int ql_img_join = 2131365181;
	public static final int ql_img_join_tv = 2131365182;
	public static final int ql_img_six_player = 2131365183;
	public static final int ql_img_three_player = 2131365184;
	public static final int ql_img_two_player = 2131365185;
	public static final int ql_ll_bet = 2131365186;
	public static final int ql_ll_game1 = 2131365187;
	public static final int ql_tv_bet = 2131365188;
	public static final int ql_tv_gametype = 2131365189;
	public static final int ql_tv_registertext = 2131365190;
	public static final int question1_tv = 2131365191;
	public static final int question2 = 2131365192;
	public static final int question_image = 2131365193;
	public static final int question_text = 2131365194;
	public static final int quickMenuItem = 2131365195;
	public static final int radio = 2131365196;
	public static final int radio_button = 2131365197;
	public static final int rankList = 2131365198;
	public static final int rankRL = 2131365199;
	public static final int rankTabLayout = 2131365200;
	public static final int rank_update_icon = 2131365201;
	public static final int ranktv = 2131365202;
	public static final int rankvalue_tv = 2131365203;
	public static final int rating_layout = 2131365204;
	public static final int rating_lyt = 2131365205;
	public static final int ratio = 2131365206;
	public static final int rays_bg = 2131365207;
	/**
	 * Names starting with re_ sort after rays_bg and before read_circle because the underscore's
	 * character code is lower than the letter a. That is why re_reg_future_label gets 2131365208
	 * ahead of read_circle at 2131365212.
	 */
	public static final int re_reg_future_label = 2131365208;
	public static final int re_reg_info_icon = 2131365209;
	public static final int re_reg_label = 2131365210;
	public static final int re_registration_layout = 2131365211;
	public static final int read_circle = 2131365212;
	public static final int real_chips_tv = 2131365213;
	public static final int realchips_view = 2131365214;
	public static final int rebuyAllowedRl = 2131365215;
	public static final int rebuyAllowed_value = 2131365216;
	public static final int rebuyRL = 2131365217;
	public static final int rebuytv = 2131365218;
	public static final int rebuyvalue_tv = 2131365219;
	public static final int recIndicator = 2131365220;
	public static final int reconnection_animation = 2131365221;
	public static final int rectangle_header = 2131365222;
	public static final int rectangle_header_layout = 2131365223;
	public static final int rectangle_middle = 2131365224;
	public static final int rectangle_preview = 2131365225;
	public static final int rectangles = 2131365226;
	public static final int recyclerViewBonusList = 2131365227;
	public static final int recyclerView_bonus_ratio_info = 2131365228;
	/**
	 * recycler_view (2131365229), recyclerview (2131365230) and recyclerview_list (2131365231) are
	 * distinct values. A lookup must use the exact name its layout was tagged with.
	 */
	public static final int recycler_view = 2131365229;
	public static final int recyclerview = 2131365230;
	public static final int recyclerview_list = 2131365231;
	public static final int redeemDetailsLL = 2131365232;
	public static final int redeemInfoRV = 2131365233;
	public static final int redeemRL = 2131365234;
	public static final int redeemRequestdateTV = 2131365235;
	public static final int redeem_details_txt = 2131365236;
	public static final int redeem_info_parent = 2131365237;
	public static final int redeem_info_table_rl = 2131365238;
	public static final int redeem_info_tv = 2131365239;
	public static final int redeem_ok_btn = 2131365240;
	public static final int redeem_points_ll = 2131365241;
	public static final int redeem_request_ll = 2131365242;
	public static final int redeem_request_main_rel = 2131365243;
	public static final int redeem_rupee = 2131365244;
	public static final int redeem_view = 2131365245;
	public static final int redeemable_bal_lock = 2131365246;
	public static final int redeemable_bal_rl = 2131365247;
	public static final int redeemable_icon = 2131365248;
	public static final int refer_code_applied_tv = 2131365249;
	public static final int refer_rel = 2131365250;
	public static final int refereeListLL = 2131365251;
	public static final int refernearn_tv = 2131365252;
	public static final int refernow_btn = 2131365253;
	public static final int referralCodeGroup = 2131365254;
	public static final int referral_amount_tv = 2131365255;
	public static final int referral_arrow_iv = 2131365256;
	public static final int referral_code = 2131365257;
	public static final int referral_code_applied = 2131365258;
	public static final int referral_code_tv = 2131365259;
	public static final int referral_coin_iv = 2131365260;
	public static final int referral_details_rel = 2131365261;
	public static final int referral_gv_anim = 2131365262;
	/**
	 * Names are used exactly as spelled, including desscriptiontv. Correcting the spelling here
	 * alone would leave every reference to the old name failing to compile.
	 */
	public static final int referral_info_deposit_desscriptiontv = 2131365263;
	public static final int referral_info_deposit_tv = 2131365264;
	public static final int referral_info_deposits_iv = 2131365265;
	public static final int referral_info_deposits_ll = 2131365266;
	public static final int referral_info_icon = 2131365267;
	public static final int referral_info_rewards_desscriptiontv = 2131365268;
	public static final int referral_info_rewards_iv = 2131365269;
	public static final int referral_info_rewards_ll = 2131365270;
	public static final int referral_info_rewards_tv = 2131365271;
	public static final int referral_info_signup_desscriptiontv = 2131365272;
	public static final int referral_info_signup_iv = 2131365273;
	public static final int referral_info_signup_ll = 2131365274;
	public static final int referral_info_signup_tv = 2131365275;
	public static final int referral_outer_layout = 2131365276;
	public static final int referral_parent_rel = 2131365277;
	public static final int referral_signup_rel = 2131365278;
	public static final int referral_status_rel = 2131365279;
	public static final int referral_status_tv = 2131365280;
	public static final int referral_success_tv = 2131365281;
	public static final int referrals_active_tv = 2131365282;
	public static final int referrals_deposit_tv = 2131365283;
	public static final int referrals_deposits_amount_tv = 2131365284;
	public static final int referrals_earnings_rel = 2131365285;
	public static final int referrals_header_rel = 2131365286;
	public static final int referrals_inner_layout = 2131365287;
	public static final int referrals_rewards_amount_tv = 2131365288;
	public static final int referrals_rewards_tv = 2131365289;
	public static final int referrals_signup_amount_tv = 2131365290;
	public static final int referrals_signup_tv = 2131365291;
	public static final int referrals_tv_count = 2131365292;
	public static final int referrals_username_tv = 2131365293;
	public static final int refreshTV = 2131365294;
	public static final int refresh_ll = 2131365295;
	public static final int register_button_layout = 2131365296;
	public static final int register_success_animation_view = 2131365297;
	public static final int register_success_tv = 2131365298;
	public static final int rejoinRL = 2131365299;
	public static final int rejoinText1 = 2131365300;
	public static final int rejoinText2 = 2131365301;
	public static final int rejoinText3 = 2131365302;
	public static final int rejoin_alert_dialog_layout = 2131365303;
	public static final int rejoin_alert_dialog_title = 2131365304;
	public static final int rejoin_dialog_No = 2131365305;
	public static final int rejoin_dialog_rejoin = 2131365306;
	public static final int rejointv = 2131365307;
	public static final int rejoinvalue_tv = 2131365308;
	public static final int relBanner = 2131365309;
	public static final int relLayout = 2131365310;
	public static final int rel_edt_view = 2131365311;
	public static final int rel_lay_images = 2131365312;
	public static final int rel_lyt = 2131365313;
	public static final int rel_main = 2131365314;
	public static final int rel_main_child = 2131365315;
	public static final int rel_notif_icon = 2131365316;
	public static final int rel_shareContentTourneyEndParent = 2131365317;
	public static final int rel_statusmsg = 2131365318;
	public static final int rel_success = 2131365319;
	public static final int relativeLayout1 = 2131365320;
	public static final int remember_iv = 2131365321;
	public static final int remember_me_tv = 2131365322;
	public static final int remindMeButton = 2131365323;
	public static final int removeTv = 2131365324;
	public static final int repoart_et = 2131365325;
	public static final int report_drawn = 2131365326;
	public static final int reportaproblem = 2131365327;
	public static final int reportaproblemButtonsLayout = 2131365328;
	public static final int reportaproblemCancel = 2131365329;
	public static final int reportaproblem_layout = 2131365330;
	public static final int reportproblem_iv = 2131365331;
	public static final int reqAmount = 2131365332;
	public static final int reqDate = 2131365333;
	public static final int reqId = 2131365334;
	public static final int req_otp_btn = 2131365335;
	public static final int resend_otp_tv = 2131365336;
	public static final int resend_via_whatsappll = 2131365337;
	public static final int resend_whatsapp_tv = 2131365338;
	public static final int reset_loginbtn = 2131365339;
	public static final int reset_password_rel = 2131365340;
	public static final int reset_pwd_et = 2131365341;
	public static final int reset_pwd_remember_me_layout = 2131365342;
	public static final int responsible_ll = 2131365343;
	public static final int responsible_recycler_view = 2131365344;
	public static final int restart = 2131365345;
	public static final int resultMinId = 2131365346;
	public static final int resultScrollview = 2131365347;
	public static final int result_balance_ll = 2131365348;
	public static final int result_footer_container = 2131365349;
	public static final int result_table_footer_layout = 2131365350;
	public static final int resultbottombar = 2131365351;
	public static final int resultjoker = 2131365352;
	public static final int resultjokerIV = 2131365353;
	public static final int retrieve_acc_header_rl = 2131365354;
	public static final int retrieve_layout = 2131365355;
	public static final int retrieve_ll = 2131365356;
	public static final int reverse = 2131365357;
	public static final int reverseSawtooth = 2131365358;
	public static final int review_file_upload_error_image_view = 2131365359;
	public static final int review_image = 2131365360;
	public static final int review_pan_RL = 2131365361;
	public static final int rewards_iv = 2131365362;
	public static final int rfc822 = 2131365363;
	public static final int rg_dialy_listitem_tv = 2131365364;
	public static final int rg_dialy_tv = 2131365365;
	public static final int rg_gamelimits_header_rel = 2131365366;
	public static final int rg_gamelimits_rel = 2131365367;
	public static final int rg_gametype_listitem_tv = 2131365368;
	public static final int rg_gametype_tv = 2131365369;
	public static final int rg_limits_listView = 2131365370;
	public static final int rg_tab2_ll = 2131365371;
	public static final int rg_tabLayout_ll = 2131365372;
	public static final int right = 2131365373;
	public static final int rightArrowPos0 = 2131365374;
	public static final int rightBay = 2131365375;
	public static final int rightToLeft = 2131365376;
	public static final int right_divider_view = 2131365377;
	public static final int right_guideline = 2131365378;
	public static final int right_icon = 2131365379;
	public static final int right_indicator_icon = 2131365380;
	public static final int right_side = 2131365381;
	public static final int right_tv = 2131365382;
	public static final int right_view = 2131365383;
	public static final int rippleView = 2131365384;
	public static final int rlChildView = 2131365385;
	/**
	 * The rl_aadhaar and rl_aadhar names sort together with rl_aadahr_holder first, since a sorts
	 * before h at the fourth letter after the prefix. Together they take the run from 2131365386
	 * to 2131365400.
	 */
	public static final int rl_aadahr_holder = 2131365386;
	public static final int rl_aadhaar_calender_holder = 2131365387;
	public static final int rl_aadhaar_container = 2131365388;
	public static final int rl_aadhaar_edit = 2131365389;
	public static final int rl_aadhaar_edit_child = 2131365390;
	public static final int rl_aadhaar_edit_error_container = 2131365391;
	public static final int rl_aadhaar_genderSpinner = 2131365392;
	public static final int rl_aadhaar_num_parent = 2131365393;
	public static final int rl_aadhaar_steps_holder = 2131365394;
	public static final int rl_aadhaar_submit_holder = 2131365395;
	public static final int rl_aadhaar_verify_container = 2131365396;
	public static final int rl_aadhar_content = 2131365397;
	public static final int rl_aadhar_progress = 2131365398;
	public static final int rl_aadhar_upload = 2131365399;
	public static final int rl_aadhar_uploadview = 2131365400;
	public static final int rl_acc_pwd_child = 2131365401;
	public static final int rl_acc_pwd_parent = 2131365402;
	public static final int rl_acelevel_data = 2131365403;
	public static final int rl_acepoints_holder = 2131365404;
	public static final int rl_acepoints_info = 2131365405;
	public static final int rl_acepoints_parent = 2131365406;
	public static final int rl_acepoints_values_holder = 2131365407;
	public static final int rl_addcash_container = 2131365408;
	public static final int rl_alert_child = 2131365409;
	public static final int rl_alert_parent = 2131365410;
	public static final int rl_banner_container = 2131365411;
	public static final int rl_bns_complete = 2131365412;
	public static final int rl_bonus_details_parent = 2131365413;
	public static final int rl_bonus_handler = 2131365414;
	public static final int rl_bonus_parent = 2131365415;
	public static final int rl_breaking_set_or_seq = 2131365416;
	public static final int rl_buttons = 2131365417;
	public static final int rl_camerapopup_container = 2131365418;
	public static final int rl_cameraview_child = 2131365419;
	public static final int rl_cameraview_parent = 2131365420;
	public static final int rl_cards = 2131365421;
	public static final int rl_cardview_container = 2131365422;
	public static final int rl_caution = 2131365423;
	public static final int rl_childview_lock_parent = 2131365424;
	public static final int rl_chunkvoucher = 2131365425;
	public static final int rl_chunkvoucher_hidden = 2131365426;
	public static final int rl_complete_parent = 2131365427;
	public static final int rl_confirm_alert_child = 2131365428;
	public static final int rl_confirm_alert_parent = 2131365429;
	public static final int rl_confirm_content = 2131365430;
	public static final int rl_container = 2131365431;
	public static final int rl_content_child_holder = 2131365432;
	public static final int rl_content_view = 2131365433;
	public static final int rl_custom_limit_note_holder = 2131365434;
	public static final int rl_demogame_bonus_container = 2131365435;
	public static final int rl_dialog_contet = 2131365436;
	public static final int rl_difficulty = 2131365437;
	public static final int rl_divider_line = 2131365438;
	public static final int rl_dropdown_child = 2131365439;
	public static final int rl_earn_bns_content = 2131365440;
	public static final int rl_email_content = 2131365441;
	public static final int rl_email_holder = 2131365442;
	public static final int rl_error_container = 2131365443;
	public static final int rl_error_container_digilocker = 2131365444;
	public static final int rl_expired = 2131365445;
	public static final int rl_funchips_info = 2131365446;
	public static final int rl_game_alert_dialog_layout = 2131365447;
	public static final int rl_game_alert_toast = 2131365448;
	public static final int rl_gamepass_details = 2131365449;
	public static final int rl_giudelines = 2131365450;
	public static final int rl_gst_parent = 2131365451;
	public static final int rl_gsv_chlid = 2131365452;
	public static final int rl_guidelines_header = 2131365453;
	public static final int rl_gv_chlid = 2131365454;
	public static final int rl_gv_holder = 2131365455;
	public static final int rl_gv_parent = 2131365456;
	public static final int rl_header = 2131365457;
	public static final int rl_header_content = 2131365458;
	public static final int rl_header_parent = 2131365459;
	public static final int rl_header_text = 2131365460;
	public static final int rl_heading = 2131365461;
	public static final int rl_help_info = 2131365462;
	public static final int rl_hint_holder = 2131365463;
	public static final int rl_identity_content = 2131365464;
	public static final int rl_identity_holder = 2131365465;
	public static final int rl_jokerHolder = 2131365466;
	public static final int rl_kyc_child_content = 2131365467;
	public static final int rl_kyc_content_child = 2131365468;
	public static final int rl_kyc_content_parent = 2131365469;
	public static final int rl_left_set = 2131365470;
	public static final int rl_lobby_pwd_child = 2131365471;
	public static final int rl_lobby_pwd_container = 2131365472;
	public static final int rl_lobby_pwd_header = 2131365473;
	public static final int rl_lobby_pwd_parent = 2131365474;
	public static final int rl_lobby_pwd_view = 2131365475;
	public static final int rl_lockcontainer = 2131365476;
	public static final int rl_login_parent = 2131365477;
	public static final int rl_login_parent_rel = 2131365478;
	public static final int rl_main_layout = 2131365479;
	public static final int rl_mobile_content = 2131365480;
	public static final int rl_mobile_holder = 2131365481;
	public static final int rl_mtly_salary_note_holder = 2131365482;
	public static final int rl_no_of_price = 2131365483;
	public static final int rl_objHolder = 2131365484;
	public static final int rl_obj_contnet = 2131365485;
	public static final int rl_pan_dataContainer = 2131365486;
	public static final int rl_pan_data_info = 2131365487;
	public static final int rl_pan_info = 2131365488;
	public static final int rl_pan_progress = 2131365489;
	public static final int rl_pandata = 2131365490;
	public static final int rl_parent = 2131365491;
	public static final int rl_parent_content = 2131365492;
	public static final int rl_parent_layout = 2131365493;
	public static final int rl_parent_view = 2131365494;
	/**
	 * rl_pending_Status sorts ahead of rl_pending_container because uppercase letters have lower
	 * character codes than lowercase ones. It therefore holds the smaller value, 2131365495
	 * against 2131365496.
	 */
	public static final int rl_pending_Status = 2131365495;
	public static final int rl_pending_container = 2131365496;
	public static final int rl_playercount_holder = 2131365497;
	public static final int rl_playerlevel = 2131365498;
	public static final int rl_profile_pic_holder = 2131365499;
	public static final int rl_profile_pic_parent = 2131365500;
	public static final int rl_rbasics_rewards = 2131365501;
	public static final int rl_redeem_cancel_container = 2131365502;
	public static final int rl_redirect_container = 2131365503;
	public static final int rl_reset_pwd_content = 2131365504;
	public static final int rl_resetpwd_parent = 2131365505;
	public static final int rl_result_table_parent = 2131365506;
	public static final int rl_result_wallet_parent = 2131365507;
	public static final int rl_right_set = 2131365508;
	/**
	 * This is the last and largest value, 2131365509. Taking 2131365509 minus 2131365086 gives
	 * 423, so the table holds 424 constants. The largest value is still below the int maximum of
	 * 2147483647, with 16118138 to spare, so every value is a positive int.
	 */
	public static final int rl_rs_info_content = 2131365509;

  /**
 * Constant view resource identifiers.
 */

    /**
     * Every constant here is a static final int with a literal initializer, so the Java compiler
     * copies the number straight into any class that reads it. Changing a value here has no effect
     * on already compiled callers until they are rebuilt too. For the same reason these fields can
     * be used as case labels in a switch. The values form one unbroken run, 2131365510 through
     * 2131365944, with each constant exactly one above the one before it. That gives 435 distinct
     * values for 435 names, so no two constants share a number, and no switch over them can hit a
     * duplicate case label. The run starts here at 2131365510.
     */
    public static final int rl_rs_rummybasics_parent=2131365510;
    public static final int rl_rummuschool_obj_parent=2131365511;
    public static final int rl_rummy_hint_child=2131365512;
    public static final int rl_rummy_school_obj_child=2131365513;
    public static final int rl_rummyschool_parent=2131365514;
    public static final int rl_salary_spinner_holder=2131365515;
    public static final int rl_save_bet_timer_layout=2131365516;
    public static final int rl_score_container=2131365517;
    public static final int rl_selfieupload_content=2131365518;
    public static final int rl_set1_holder=2131365519;
    public static final int rl_set2_holder=2131365520;
    public static final int rl_set5_holder=2131365521;
    public static final int rl_set_pwd_child=2131365522;
    public static final int rl_set_pwd_parent=2131365523;
    public static final int rl_shareContentTourneyEnd_container=2131365524;
    public static final int rl_state_content=2131365525;
    public static final int rl_states_content=2131365526;
    public static final int rl_tip_holder=2131365527;
    public static final int rl_toourney_parent=2131365528;
    public static final int rl_trny_msg=2131365529;
    public static final int rl_update_alert_child=2131365530;
    public static final int rl_update_alert_parent=2131365531;
    public static final int rl_upload_back_doc_preview=2131365532;
    public static final int rl_upload_child=2131365533;
    public static final int rl_upload_container=2131365534;
    public static final int rl_upload_content_holder=2131365535;
    public static final int rl_upload_doc_preview=2131365536;
    public static final int rl_upload_parent=2131365537;
    public static final int rl_verify_act_parent=2131365538;
    public static final int rl_verify_success=2131365539;
    public static final int rl_wallet_data_holder=2131365540;
    public static final int rl_warning_parent=2131365541;
    public static final int rl_webview_child=2131365542;
    public static final int rl_webview_parent=2131365543;
    public static final int rl_you_get_txt=2131365544;
    public static final int rne_tnc_bg=2131365545;
    public static final int rne_tnc_child=2131365546;
    public static final int rne_tnc_header_rl=2131365547;
    public static final int rne_tnc_header_tv=2131365548;
    public static final int rne_tnc_wc_close_IV=2131365549;
    /**
     * Short generic names like this one are plain fields like all the rest; only the number tells
     * them apart. Anything that compares a view identifier against these constants matches on the
     * int value alone.
     */
    public static final int root=2131365550;
    public static final int rootLayout=2131365551;
    public static final int rotate_scroll_wheel=2131365552;
    public static final int rounded=2131365553;
    public static final int row_index_key=2131365554;
    public static final int rs_chidview_parent=2131365555;
    public static final int rs_varient_scoll=2131365556;
    public static final int rtl=2131365557;
    public static final int rummy_add_cash_header=2131365558;
    public static final int rummy_school_button=2131365559;
    public static final int rummyschool_parent=2131365560;
    public static final int running_group=2131365561;
    public static final int rupee_symbol=2131365562;
    public static final int rupees=2131365563;
    public static final int rvCountries=2131365564;
    public static final int rvDocuments=2131365565;
    public static final int rvFileTypePicker=2131365566;
    public static final int rvFiles=2131365567;
    public static final int rvLeaderBoard=2131365568;
    public static final int rvList=2131365569;
    public static final int rzp_innerbox=2131365570;
    public static final int rzp_outerbox=2131365571;
    public static final int rzp_securedpayments=2131365572;
    public static final int rzp_theMainMagicView=2131365573;
    public static final int salary_spinner=2131365574;
    public static final int sampleingapp_header_tv=2131365575;
    public static final int sampleingapp_info_tv=2131365576;
    public static final int sampleingapp_plus_tv=2131365577;
    public static final int sampleingapp_pref_header_rl=2131365578;
    public static final int sampleingapp_pref_heading_msg_tv=2131365579;
    public static final int sampleingapp_pref_rl=2131365580;
    public static final int sampleingapp_toggle_iv=2131365581;
    public static final int sandbox=2131365582;
    public static final int satellite=2131365583;
    public static final int saveBetDialogRL=2131365584;
    public static final int savePointsTv=2131365585;
    public static final int save_bet_chooseoptions_rl=2131365586;
    public static final int save_bet_deny_button=2131365587;
    public static final int save_bet_selected_prizeamount_tv=2131365588;
    public static final int save_bet_selected_prizeamount_tv_rl=2131365589;
    public static final int save_bet_selection_button=2131365590;
    public static final int save_bet_selection_button_rl=2131365591;
    public static final int save_bet_skipandplay_tv=2131365592;
    public static final int save_bet_split_li1=2131365593;
    public static final int save_bet_split_li1_tv=2131365594;
    public static final int save_bet_split_li2=2131365595;
    public static final int save_bet_split_li2_tv=2131365596;
    public static final int save_bet_split_li3=2131365597;
    public static final int save_bet_split_li3_iv=2131365598;
    public static final int save_bet_split_li3_tv=2131365599;
    public static final int save_bet_split_li4=2131365600;
    public static final int save_bet_split_li4_tv=2131365601;
    public static final int save_bet_split_li5=2131365602;
    public static final int save_bet_split_li5_pb=2131365603;
    public static final int save_bet_split_li5_tv=2131365604;
    public static final int save_bet_split_li6=2131365605;
    public static final int save_bet_split_li6_tv=2131365606;
    public static final int save_bet_timer_skip_rll=2131365607;
    public static final int save_bet_timer_tv=2131365608;
    public static final int save_btn=2131365609;
    public static final int save_non_transition_alpha=2131365610;
    public static final int save_or_split_list_header_ll=2131365611;
    public static final int save_or_split_listitem=2131365612;
    public static final int save_or_split_listitem_ll=2131365613;
    public static final int save_or_split_selection_option_okforany=2131365614;
    public static final int save_or_split_selection_option_okforany_iv=2131365615;
    public static final int save_or_split_selection_option_okforany_tv=2131365616;
    public static final int save_or_split_selection_option_save=2131365617;
    public static final int save_or_split_selection_option_save_iv=2131365618;
    public static final int save_or_split_selection_option_save_tv=2131365619;
    public static final int save_or_split_selection_option_split=2131365620;
    public static final int save_or_split_selection_option_split_iv=2131365621;
    public static final int save_or_split_selection_option_split_tv=2131365622;
    public static final int save_or_split_selection_options=2131365623;
    public static final int save_or_split_table_contents=2131365624;
    public static final int save_or_split_table_header=2131365625;
    public static final int save_overlay_view=2131365626;
    public static final int save_split_listheader1=2131365627;
    public static final int save_split_listheader1_tv=2131365628;
    public static final int save_split_listheader2=2131365629;
    public static final int save_split_listheader2_tv=2131365630;
    public static final int save_split_listheader3=2131365631;
    public static final int save_split_listheader3_tv=2131365632;
    public static final int save_split_listheader4=2131365633;
    public static final int save_split_listheader4_tv=2131365634;
    public static final int save_split_listheader5=2131365635;
    public static final int save_split_listheader5_tv=2131365636;
    public static final int save_split_listheader6=2131365637;
    public static final int save_split_listheader6_tv=2131365638;
    public static final int savebet_split_header_close=2131365639;
    public static final int savebetlist=2131365640;
    public static final int sawtooth=2131365641;
    public static final int scale=2131365642;
    public static final int scale_scroll_wheel=2131365643;
    /**
     * Names are kept exactly as declared, spelling included. Renaming a field changes nothing at
     * runtime because callers hold the inlined number, but every source reference to the old name
     * must change with it.
     */
    public static final int scartch_expire_tv=2131365644;
    public static final int school_suggestion=2131365645;
    public static final int score=2131365646;
    public static final int scoreAndAutoGroup=2131365647;
    public static final int scoreRL=2131365648;
    public static final int score_holder_parent=2131365649;
    public static final int scoreboardRL=2131365650;
    public static final int scoreboardbtn=2131365651;
    public static final int scorecard=2131365652;
    public static final int scorecards_recyclerview=2131365653;
    public static final int scoretv=2131365654;
    public static final int scorevalue_tv=2131365655;
    public static final int scratch_blast_iv=2131365656;
    public static final int scratch_card=2131365657;
    public static final int scratch_card_gv=2131365658;
    public static final int scratch_popup_main_rel=2131365659;
    public static final int screen=2131365660;
    public static final int screen_alert_child_rl=2131365661;
    public static final int screen_alert_parent_rl=2131365662;
    public static final int screen_header_rl=2131365663;
    public static final int screen_name=2131365664;
    public static final int scroll=2131365665;
    public static final int scrollIndicatorDown=2131365666;
    public static final int scrollIndicatorUp=2131365667;
    public static final int scrollView=2131365668;
    public static final int scrollView_main_Rel=2131365669;
    public static final int scroll_account_holder=2131365670;
    public static final int scroll_view_settings=2131365671;
    public static final int scrollable=2131365672;
    public static final int scroller=2131365673;
    public static final int scroller_cash_tourney_details=2131365674;
    public static final int scrollview=2131365675;
    public static final int search_badge=2131365676;
    public static final int search_bar=2131365677;
    public static final int search_button=2131365678;
    public static final int search_close_btn=2131365679;
    public static final int search_edit_frame=2131365680;
    public static final int search_go_btn=2131365681;
    public static final int search_mag_icon=2131365682;
    public static final int search_plate=2131365683;
    public static final int search_src_text=2131365684;
    public static final int search_voice_btn=2131365685;
    public static final int seekbar=2131365686;
    public static final int seekbar_value=2131365687;
    public static final int selectBet_Rl=2131365688;
    public static final int select_dialog_listview=2131365689;
    public static final int selected=2131365690;
    public static final int selected_language=2131365691;
    public static final int selectionDetails=2131365692;
    public static final int selection_type=2131365693;
    public static final int sendOTP_btn=2131365694;
    public static final int send_bt=2131365695;
    public static final int send_invites=2131365696;
    public static final int seocnd_parent_rl=2131365697;
    public static final int sep=2131365698;
    public static final int sep_subtitle=2131365699;
    public static final int seperator2=2131365700;
    public static final int seperator_view=2131365701;
    public static final int server_msg=2131365702;
    public static final int session_expired_header_rel=2131365703;
    public static final int session_expired_rel=2131365704;
    public static final int session_expired_title_tv=2131365705;
    public static final int session_expired_txt_msg=2131365706;
    public static final int set_1=2131365707;
    public static final int set_2=2131365708;
    public static final int set_password_content_ll=2131365709;
    public static final int set_password_rel=2131365710;
    public static final int set_username_content_ll=2131365711;
    public static final int setlimitsbutton=2131365712;
    public static final int settingsDialogRL=2131365713;
    public static final int settings_list=2131365714;
    public static final int shareContent=2131365715;
    public static final int shareContentTourneyEnd=2131365716;
    public static final int shareContentTourneyEndParent=2131365717;
    public static final int shareImage=2131365718;
    public static final int shareImageTourneyEnd=2131365719;
    public static final int shareImageTourneyEndParent=2131365720;
    public static final int shareImg=2131365721;
    public static final int shareImgPool=2131365722;
    public static final int shareLayout=2131365723;
    public static final int sharedValueSet=2131365724;
    public static final int sharedValueUnset=2131365725;
    /**
     * The values keep climbing by one in declaration order right through this stretch. Any entry
     * added by hand needs a number that no other constant in this class already uses, or two names
     * would resolve to the same identifier.
     */
    public static final int shortcut=2131365726;
    public static final int showButtonId=2131365727;
    public static final int showCardId=2131365728;
    public static final int showCustom=2131365729;
    public static final int showHome=2131365730;
    public static final int showPanelImage=2131365731;
    public static final int showPanelMessageTV=2131365732;
    public static final int showPanelMessageTV_RL=2131365733;
    public static final int showSubmitButtonId=2131365734;
    public static final int showTitle=2131365735;
    public static final int show_handholding_tooltip_layout=2131365736;
    public static final int show_possible_content=2131365737;
    public static final int show_practice_headerRL=2131365738;
    public static final int show_practice_headerTV=2131365739;
    public static final int show_validator_text=2131365740;
    public static final int show_without_joker=2131365741;
    public static final int side_menu_parent_rel=2131365742;
    public static final int signUpFragment=2131365743;
    public static final int signalRL=2131365744;
    public static final int signaltv=2131365745;
    public static final int signup_btn=2131365746;
    public static final int signup_iv=2131365747;
    public static final int signup_login_text=2131365748;
    public static final int signup_mobile=2131365749;
    public static final int signup_opt_tv=2131365750;
    public static final int signup_resend_rl=2131365751;
    public static final int signup_resend_tv=2131365752;
    public static final int signup_tv=2131365753;
    public static final int signup_using_password_tv=2131365754;
    public static final int simple_message_frame_layout=2131365755;
    public static final int simple_message_relative_layout=2131365756;
    public static final int simple_progress_frame_layout=2131365757;
    /**
     * A few entries have names only two or three letters long. They carry no more meaning in this
     * class than their position and value in the run.
     */
    public static final int sin=2131365758;
    public static final int singal=2131365759;
    public static final int singupBanner=2131365760;
    public static final int singup_otp_inputLayout=2131365761;
    public static final int sit_out_divider=2131365762;
    public static final int sitoutIV=2131365763;
    public static final int sitoutRL=2131365764;
    public static final int sitoutTV=2131365765;
    public static final int sitoutView=2131365766;
    public static final int sitout_help_iv=2131365767;
    public static final int sitoutimg=2131365768;
    public static final int skipCollapsed=2131365769;
    public static final int skip_confirmation=2131365770;
    public static final int skip_enable_flow=2131365771;
    public static final int skip_iv=2131365772;
    public static final int skip_tv=2131365773;
    public static final int skipped=2131365774;
    public static final int slide=2131365775;
    public static final int sliderDots=2131365776;
    public static final int sliding_pane_detail_container=2131365777;
    public static final int sliding_pane_layout=2131365778;
    public static final int slot_lb_upcoming_layout=2131365779;
    public static final int small=2131365780;
    public static final int small_icon=2131365781;
    public static final int small_image1=2131365782;
    public static final int small_image1_collapsed=2131365783;
    public static final int small_image2=2131365784;
    public static final int small_image2_collapsed=2131365785;
    public static final int small_image3=2131365786;
    public static final int small_image3_collapsed=2131365787;
    public static final int snackbar_action=2131365788;
    public static final int snackbar_text=2131365789;
    public static final int snap=2131365790;
    public static final int snapMargins=2131365791;
    public static final int sng_icon=2131365792;
    public static final int social_discon_parent_rl=2131365793;
    public static final int social_disconn_header_rl=2131365794;
    public static final int social_disconn_header_tv=2131365795;
    public static final int social_game_seq_child=2131365796;
    public static final int social_game_seq_close_IV=2131365797;
    public static final int social_game_seq_parent=2131365798;
    public static final int social_link_username_ll=2131365799;
    public static final int social_link_username_rl=2131365800;
    public static final int social_login_btn=2131365801;
    public static final int social_login_otp_rl=2131365802;
    public static final int social_login_req_opt_child=2131365803;
    public static final int social_login_req_opt_parent=2131365804;
    public static final int social_login_req_otp_rl=2131365805;
    public static final int social_otp_child=2131365806;
    public static final int social_otp_parent=2131365807;
    public static final int social_seq_title=2131365808;
    public static final int social_seq_txt_ll=2131365809;
    public static final int social_signup_OTP_close_IV=2131365810;
    public static final int social_signup_OTP_title_tv=2131365811;
    public static final int social_signup_header_rl=2131365812;
    public static final int social_signup_tv=2131365813;
    public static final int social_user_tv_error=2131365814;
    public static final int software=2131365815;
    public static final int sort_button=2131365816;
    public static final int sound_Rel=2131365817;
    public static final int sound_hint_tv=2131365818;
    public static final int sound_iv=2131365819;
    public static final int sound_on_off_iv=2131365820;
    public static final int south=2131365821;
    public static final int spacer=2131365822;
    public static final int spark=2131365823;
    public static final int special_effects_controller_view_tag=2131365824;
    public static final int spin_animation=2131365825;
    public static final int spinner=2131365826;
    public static final int spinner1=2131365827;
    public static final int spinner2=2131365828;
    public static final int spinners_rel=2131365829;
    public static final int splashscreenid=2131365830;
    public static final int spline=2131365831;
    public static final int splitButton=2131365832;
    public static final int splitRL=2131365833;
    public static final int split_action_bar=2131365834;
    public static final int split_close_iv=2131365835;
    public static final int split_dialog_play_again=2131365836;
    public static final int split_game_alert_dialog_layout=2131365837;
    public static final int split_header_tv=2131365838;
    public static final int split_play_pass_strip=2131365839;
    public static final int split_playpass_space=2131365840;
    public static final int split_prize_amount_tv=2131365841;
    public static final int split_prize_players_tv=2131365842;
    public static final int split_prize_tv=2131365843;
    public static final int splittv=2131365844;
    public static final int splitvalue_tv=2131365845;
    public static final int spread=2131365846;
    public static final int spread_inside=2131365847;
    public static final int spring=2131365848;
    public static final int square=2131365849;
    public static final int squareImageView=2131365850;
    public static final int square_header=2131365851;
    public static final int square_header_layout=2131365852;
    public static final int square_media_image=2131365853;
    public static final int square_middle=2131365854;
    public static final int square_preview=2131365855;
    public static final int src_atop=2131365856;
    public static final int src_in=2131365857;
    public static final int src_over=2131365858;
    public static final int ss_content=2131365859;
    public static final int standard=2131365860;
    public static final int star1=2131365861;
    public static final int star2=2131365862;
    public static final int star3=2131365863;
    public static final int star4=2131365864;
    public static final int star5=2131365865;
    public static final int start=2131365866;
    public static final int startHorizontal=2131365867;
    public static final int startToEnd=2131365868;
    public static final int startVertical=2131365869;
    public static final int start_content_parent=2131365870;
    public static final int start_date_layout=2131365871;
    public static final int start_iv_1=2131365872;
    public static final int start_iv_2=2131365873;
    public static final int start_iv_3=2131365874;
    public static final int start_iv_4=2131365875;
    public static final int start_iv_5=2131365876;
    public static final int start_layout=2131365877;
    public static final int start_linear_ll=2131365878;
    public static final int start_mission_Flow=2131365879;
    public static final int state_arrow_iv=2131365880;
    public static final int state_aspect_ratio=2131365881;
    public static final int state_heading_tv=2131365882;
    public static final int state_rotate=2131365883;
    public static final int state_scale=2131365884;
    public static final int state_spinner=2131365885;
    public static final int stateinfo_details_tl=2131365886;
    public static final int statementHelpText=2131365887;
    public static final int statementText=2131365888;
    public static final int statementTextLayout=2131365889;
    public static final int staticLayout=2131365890;
    public static final int staticPostLayout=2131365891;
    public static final int statusText=2131365892;
    public static final int status_alert_disc=2131365893;
    public static final int status_bar_latest_event_content=2131365894;
    public static final int status_btn_rel=2131365895;
    public static final int status_header=2131365896;
    public static final int status_image=2131365897;
    public static final int status_msg=2131365898;
    public static final int status_progress=2131365899;
    public static final int status_text=2131365900;
    public static final int statusalert=2131365901;
    public static final int step1_view=2131365902;
    public static final int step2_view=2131365903;
    public static final int stop=2131365904;
    public static final int stop_img=2131365905;
    public static final int story_border=2131365906;
    public static final int story_image=2131365907;
    public static final int story_loader=2131365908;
    public static final int story_thumbnail=2131365909;
    public static final int story_title=2131365910;
    public static final int stretch=2131365911;
    public static final int strict_sandbox=2131365912;
    public static final int strokeRipple=2131365913;
    public static final int study_video_loader=2131365914;
    public static final int subicon=2131365915;
    public static final int submenuarrow=2131365916;
    public static final int submit=2131365917;
    public static final int submit_area=2131365918;
    public static final int submit_tv=2131365919;
    public static final int subtitle=2131365920;
    public static final int success_animation_view=2131365921;
    public static final int success_screen=2131365922;
    public static final int success_screen_ll=2131365923;
    public static final int success_tick=2131365924;
    public static final int success_tick_IV=2131365925;
    public static final int successdialog=2131365926;
    public static final int successfully_verified_tv=2131365927;
    public static final int suggested_names_rv=2131365928;
    public static final int suggested_tv=2131365929;
    public static final int suggested_username_block=2131365930;
    public static final int suggested_username_tv=2131365931;
    public static final int suggestions_ll=2131365932;
    public static final int supportScrollUp=2131365933;
    public static final int surprisebonusAmountTV=2131365934;
    public static final int surprisebonusTV=2131365935;
    public static final int surprisebonusinstant_ll=2131365936;
    public static final int surprisebonusinstantamounttv=2131365937;
    public static final int surprisebonuslocked_ll=2131365938;
    public static final int surprisebonuslockedamounttv=2131365939;
    public static final int svgeb=2131365940;
    public static final int switchGameView=2131365941;
    public static final int switchView=2131365942;
    public static final int switchWidget=2131365943;
    /**
     * This is the last value of the run, 2131365944, which is 434 above the first (2131365944 −
     * 2131365510 = 434). The top value is still 2147483647 − 2131365944 = 16117703 below
     * Integer.MAX_VALUE, so it has not wrapped into negative int territory.
     */
    public static final int switch_display_iv=2131365944;

  // Resource identifier constants for views.

    /**
     * Each name maps to one int, and the values run upward by exactly 1 with no gaps, from
     * 2131365945 here to 2131366371 at the end. That is 427 constants. Any value added inside that
     * range would collide with an existing one.
     */
    public static final int switch_display_tv = 2131365945;

    public static final int switch_game_info = 2131365946;

    public static final int switch_info_rl = 2131365947;

    public static final int switch_parent = 2131365948;

    public static final int switch_play_iv = 2131365949;

    public static final int switch_table_outline = 2131365950;

    /**
     * Names are in case-sensitive character order, not dictionary order. The capital V in this
     * name sorts before the lowercase a in tab, so it comes first, and the numbers follow that
     * same order.
     */
    public static final int tVRatingConfirmation = 2131365951;

    public static final int tab = 2131365952;

    public static final int tab1 = 2131365953;

    public static final int tab2 = 2131365954;

    public static final int tab2Content = 2131365955;

    public static final int tab2Scroll = 2131365956;

    public static final int tabIndicator = 2131365957;

    public static final int tabLayout = 2131365958;

    public static final int tabMode = 2131365959;

    /**
     * tabText comes before tab_height_cache because an uppercase T sorts below the underscore.
     * Keep that rule when placing a new name so the numbers stay in order.
     */
    public static final int tabText = 2131365960;

    public static final int tab_height_cache = 2131365961;

    public static final int tab_layout = 2131365962;

    public static final int tab_sliding_oval_indicator = 2131365963;

    /**
     * The run of table names starts here, after every tab name that has an underscore. The
     * underscore sorts below the lowercase l.
     */
    public static final int tableRowBtns = 2131365964;

    public static final int table_balance = 2131365965;

    public static final int table_balance_iv = 2131365966;

    public static final int table_balance_rl = 2131365967;

    public static final int table_balance_status = 2131365968;

    public static final int table_buttons = 2131365969;

    public static final int table_carpet_background = 2131365970;

    public static final int table_carpet_outline = 2131365971;

    public static final int table_container = 2131365972;

    public static final int table_ct_timer = 2131365973;

    public static final int table_footer = 2131365974;

    public static final int table_frag_parent = 2131365975;

    public static final int table_game_switch = 2131365976;

    public static final int table_header_parent = 2131365977;

    public static final int table_landing_screen = 2131365978;

    public static final int table_parent = 2131365979;

    public static final int table_themes_Iv = 2131365980;

    public static final int table_themes_tv = 2131365981;

    public static final int table_view_divider = 2131365982;

    public static final int tag_accessibility_actions = 2131365983;

    public static final int tag_accessibility_clickable_spans = 2131365984;

    public static final int tag_accessibility_heading = 2131365985;

    public static final int tag_accessibility_pane_title = 2131365986;

    public static final int tag_on_apply_window_listener = 2131365987;

    public static final int tag_on_receive_content_listener = 2131365988;

    public static final int tag_on_receive_content_mime_types = 2131365989;

    public static final int tag_screen_reader_focusable = 2131365990;

    public static final int tag_state_description = 2131365991;

    public static final int tag_transition_group = 2131365992;

    public static final int tag_unhandled_key_event_manager = 2131365993;

    public static final int tag_unhandled_key_listeners = 2131365994;

    public static final int tag_window_insets_animation_callback = 2131365995;

    public static final int template_layout = 2131365996;

    public static final int terms_conditions_tv = 2131365997;

    public static final int terrain = 2131365998;

    public static final int test = 2131365999;

    public static final int test1 = 2131366000;

    public static final int text = 2131366001;

    public static final int text1 = 2131366002;

    public static final int text2 = 2131366003;

    public static final int textCL_info_item = 2131366004;

    public static final int textEnd = 2131366005;

    public static final int textInputEditText = 2131366006;

    public static final int textSpacerNoButtons = 2131366007;

    public static final int textSpacerNoTitle = 2131366008;

    public static final int textStart = 2131366009;

    public static final int textTop = 2131366010;

    /**
     * textView and textview, further down, differ only in case. They are two separate constants
     * with values 2131366011 and 2131366030 and must not be merged or swapped.
     */
    public static final int textView = 2131366011;

    public static final int textView1 = 2131366012;

    public static final int textView2 = 2131366013;

    public static final int textWatcher = 2131366014;

    public static final int text_header_holder = 2131366015;

    public static final int text_input_end_icon = 2131366016;

    public static final int text_input_error_icon = 2131366017;

    public static final int text_input_start_icon = 2131366018;

    public static final int text_view_crop = 2131366019;

    public static final int text_view_rotate = 2131366020;

    public static final int text_view_scale = 2131366021;

    public static final int textdots = 2131366022;

    public static final int textinput_counter = 2131366023;

    public static final int textinput_error = 2131366024;

    public static final int textinput_helper_text = 2131366025;

    public static final int textinput_placeholder = 2131366026;

    public static final int textinput_prefix_text = 2131366027;

    public static final int textinput_suffix_text = 2131366028;

    public static final int texture_container = 2131366029;

    public static final int textview = 2131366030;

    public static final int thank_you_imgv = 2131366031;

    public static final int thank_you_layout = 2131366032;

    public static final int thank_you_screen_text = 2131366033;

    public static final int themeImageView = 2131366034;

    public static final int themeName = 2131366035;

    public static final int theme_iv = 2131366036;

    public static final int theme_view_pager = 2131366037;

    public static final int themechangedToastButton = 2131366038;

    public static final int themes_close = 2131366039;

    public static final int themes_hint_tv = 2131366040;

    public static final int themes_view = 2131366041;

    public static final int thing_proto = 2131366042;

    public static final int time = 2131366043;

    public static final int timeNow = 2131366044;

    public static final int timer = 2131366045;

    public static final int timerProgressFrame = 2131366046;

    /**
     * timerTv and timertv below are separate constants with values 2131366047 and 2131366049. Only
     * the case of one letter tells them apart.
     */
    public static final int timerTv = 2131366047;

    public static final int timer_layout = 2131366048;

    public static final int timertv = 2131366049;

    public static final int timertvRL = 2131366050;

    public static final int timestamp = 2131366051;

    public static final int timestamp_linear_layout = 2131366052;

    public static final int timestamp_relative_layout = 2131366053;

    public static final int timimgs_tv = 2131366054;

    public static final int timings_layout = 2131366055;

    public static final int timings_rel = 2131366056;

    public static final int title = 2131366057;

    public static final int titleDividerNoCustom = 2131366058;

    public static final int titleText = 2131366059;

    public static final int title_header = 2131366060;

    public static final int title_header_rl = 2131366061;

    public static final int title_template = 2131366062;

    public static final int title_text = 2131366063;

    public static final int title_tv = 2131366064;

    public static final int tl_aadhaar_info = 2131366065;

    public static final int tl_paninfo = 2131366066;

    public static final int tl_social_holder = 2131366067;

    public static final int tnc_parent = 2131366068;

    public static final int tnc_parent_layout = 2131366069;

    public static final int to_tv = 2131366070;

    public static final int toggle = 2131366071;

    public static final int toolTipView = 2131366072;

    public static final int tool_tip_arrow_iv = 2131366073;

    public static final int tool_tip_rupee_view = 2131366074;

    public static final int tool_tip_tv = 2131366075;

    public static final int toolbar = 2131366076;

    public static final int toolbar_rel = 2131366077;

    public static final int toolbar_title = 2131366078;

    public static final int tooltipTv = 2131366079;

    public static final int tooltip_btn = 2131366080;

    public static final int tooltip_header_flow = 2131366081;

    public static final int tooltip_nav_down = 2131366082;

    public static final int tooltip_nav_left = 2131366083;

    public static final int tooltip_nav_up = 2131366084;

    public static final int tooltip_text = 2131366085;

    public static final int tooltip_tv = 2131366086;

    public static final int tooltip_with_button = 2131366087;

    public static final int top = 2131366088;

    public static final int topBar = 2131366089;

    public static final int topContainer = 2131366090;

    public static final int topPanel = 2131366091;

    public static final int top_guideline = 2131366092;

    public static final int totalEarnings_ll = 2131366093;

    public static final int total_bal_iv = 2131366094;

    public static final int total_bal_parent = 2131366095;

    public static final int total_earned_amount_tv = 2131366096;

    public static final int total_earnings_tv = 2131366097;

    public static final int total_gifts_earned_missions_tv = 2131366098;

    public static final int total_gifts_earned_tv = 2131366099;

    public static final int total_prizes_tv = 2131366100;

    public static final int total_score = 2131366101;

    public static final int total_score_header = 2131366102;

    public static final int totalamountTv = 2131366103;

    public static final int totalamtIV = 2131366104;

    public static final int totalamtRL = 2131366105;

    public static final int totalamttv = 2131366106;

    public static final int totalbal_lock = 2131366107;

    public static final int touch_outside = 2131366108;

    public static final int tourneyTimerTV = 2131366109;

    public static final int tourney_applyrl = 2131366110;

    public static final int tourney_blankstate_message = 2131366111;

    public static final int tourney_cash_info = 2131366112;

    public static final int tourney_dialog_parent = 2131366113;

    public static final int tourney_end_banner_image = 2131366114;

    public static final int tourney_end_banner_layout = 2131366115;

    public static final int tourney_filtersLobby = 2131366116;

    public static final int tourney_gv_link = 2131366117;

    public static final int tourney_id_alert_view = 2131366118;

    public static final int tourney_id_view = 2131366119;

    public static final int tourney_list_item1 = 2131366120;

    public static final int tourney_list_item1_text = 2131366121;

    public static final int tourney_list_item2 = 2131366122;

    public static final int tourney_list_item2_text = 2131366123;

    public static final int tourney_list_item3 = 2131366124;

    public static final int tourney_list_item3_text = 2131366125;

    public static final int tourney_list_item4 = 2131366126;

    public static final int tourney_list_item4_text = 2131366127;

    public static final int tourney_list_item5 = 2131366128;

    public static final int tourney_list_item5_text = 2131366129;

    public static final int tourney_list_item6 = 2131366130;

    public static final int tourney_list_item6_text = 2131366131;

    public static final int tourney_list_prize_item1_text = 2131366132;

    public static final int tourney_list_prize_item2_image = 2131366133;

    public static final int tourney_list_prize_item2_text = 2131366134;

    /**
     * The spelling in this group of names is used as it stands. Renaming any of them breaks every
     * place that refers to them by name.
     */
    public static final int tourney_qaulifier_details_tourney_id = 2131366135;

    public static final int tourney_qaulifier_dialog_close = 2131366136;

    public static final int tourney_qaulifier_dialog_title_tv = 2131366137;

    public static final int tourney_qaulifier_main_details_description_field = 2131366138;

    public static final int tourney_qaulifier_main_details_description_value = 2131366139;

    public static final int tourney_qaulifier_main_details_entry_value = 2131366140;

    public static final int tourney_qaulifier_main_details_format_field_value = 2131366141;

    public static final int tourney_qaulifier_main_details_rejoin_value = 2131366142;

    public static final int tourney_qaulifier_main_details_start_name_value = 2131366143;

    public static final int tourney_qaulifier_main_details_winner_prize_value = 2131366144;

    public static final int tourney_qaulifier_main_details_winners_value = 2131366145;

    public static final int tourney_rel = 2131366146;

    public static final int tourney_show_if_announced = 2131366147;

    public static final int tourney_show_if_announced_ll = 2131366148;

    public static final int tourney_show_if_announced_rel = 2131366149;

    public static final int tourney_show_if_announced_text = 2131366150;

    public static final int tourney_slider_logo = 2131366151;

    public static final int tourney_slider_rel = 2131366152;

    public static final int tourney_start_message = 2131366153;

    public static final int tourney_turbo_rules_tv = 2131366154;

    public static final int tourney_type_details = 2131366155;

    public static final int tourney_type_details_field = 2131366156;

    public static final int tourney_type_details_value = 2131366157;

    public static final int tourneypool_dialog_parent = 2131366158;

    public static final int tr_doc_error_row = 2131366159;

    public static final int tr_socila_types = 2131366160;

    public static final int tr_state_heading = 2131366161;

    public static final int tracks = 2131366162;

    public static final int transaction_addcash_btn = 2131366163;

    public static final int transaction_addcash_btn_info_tv = 2131366164;

    public static final int transaction_details_info = 2131366165;

    public static final int transaction_details_tv = 2131366166;

    public static final int transaction_tv = 2131366167;

    public static final int transitionToEnd = 2131366168;

    public static final int transitionToStart = 2131366169;

    public static final int transition_clip = 2131366170;

    public static final int transition_current_scene = 2131366171;

    public static final int transition_image_transform = 2131366172;

    public static final int transition_layout_save = 2131366173;

    public static final int transition_pause_alpha = 2131366174;

    public static final int transition_position = 2131366175;

    public static final int transition_scene_layoutid_cache = 2131366176;

    public static final int transition_transform = 2131366177;

    public static final int triangle = 2131366178;

    /**
     * trnyId and trnyid, further down, are different constants with values 2131366179 and
     * 2131366186.
     */
    public static final int trnyId = 2131366179;

    public static final int trnyRL = 2131366180;

    public static final int trnyTR = 2131366181;

    public static final int trny_details_arrow = 2131366182;

    public static final int trny_prizevalue_tv = 2131366183;

    public static final int trnydetailsRL1 = 2131366184;

    public static final int trnydetailsRL2 = 2131366185;

    public static final int trnyid = 2131366186;

    public static final int trnytopRL = 2131366187;

    public static final int try_btn = 2131366188;

    public static final int tt2_header = 2131366189;

    public static final int tt2_root = 2131366190;

    public static final int tt2_text = 2131366191;

    public static final int turbo_icon = 2131366192;

    public static final int tv1 = 2131366193;

    public static final int tv2 = 2131366194;

    public static final int tvAddValue = 2131366195;

    public static final int tvAddValue_1 = 2131366196;

    public static final int tvAddValue_2 = 2131366197;

    public static final int tvAllowedPlayers = 2131366198;

    public static final int tvAmount = 2131366199;

    public static final int tvBetRange = 2131366200;

    public static final int tvBranding = 2131366201;

    public static final int tvCallUs = 2131366202;

    public static final int tvChatWithUs = 2131366203;

    public static final int tvChildAnswer = 2131366204;

    public static final int tvChildQuestion = 2131366205;

    public static final int tvClickForList = 2131366206;

    /**
     * tvDate and tv_date, further down, are different constants with values 2131366207 and
     * 2131366355.
     */
    public static final int tvDate = 2131366207;

    public static final int tvDates = 2131366208;

    public static final int tvDesc = 2131366209;

    public static final int tvDifferentKeywords = 2131366210;

    public static final int tvDuration = 2131366211;

    public static final int tvEntryFee = 2131366212;

    public static final int tvError = 2131366213;

    public static final int tvFaqsTitle = 2131366214;

    public static final int tvFileName = 2131366215;

    public static final int tvFileSize = 2131366216;

    public static final int tvFlatValue = 2131366217;

    public static final int tvFooter = 2131366218;

    public static final int tvGameRuleItem = 2131366219;

    public static final int tvGameType = 2131366220;

    public static final int tvGuidelines = 2131366221;

    public static final int tvGuidelinesTitle = 2131366222;

    public static final int tvHeader = 2131366223;

    public static final int tvHint = 2131366224;

    public static final int tvHintLabel = 2131366225;

    public static final int tvInfo = 2131366226;

    public static final int tvLabel = 2131366227;

    public static final int tvLine1 = 2131366228;

    public static final int tvLine2 = 2131366229;

    public static final int tvLoadingMsg = 2131366230;

    public static final int tvLogin = 2131366231;

    public static final int tvLoginPlayerRank = 2131366232;

    public static final int tvLowBalanceLabel = 2131366233;

    public static final int tvName = 2131366234;

    public static final int tvNoResults = 2131366235;

    public static final int tvNoteTV = 2131366236;

    public static final int tvNoteText = 2131366237;

    public static final int tvNumber1 = 2131366238;

    public static final int tvNumber2 = 2131366239;

    public static final int tvNumber3 = 2131366240;

    public static final int tvOk = 2131366241;

    public static final int tvOppPlayerRank = 2131366242;

    public static final int tvPage = 2131366243;

    public static final int tvParentTitle = 2131366244;

    public static final int tvPaymentText = 2131366245;

    public static final int tvPlayerBalance = 2131366246;

    public static final int tvPlayerId = 2131366247;

    public static final int tvPrize = 2131366248;

    public static final int tvRank = 2131366249;

    public static final int tvRetryTitle = 2131366250;

    public static final int tvStartingStack = 2131366251;

    public static final int tvStatus = 2131366252;

    public static final int tvStep1 = 2131366253;

    public static final int tvStep2 = 2131366254;

    public static final int tvStep3 = 2131366255;

    /**
     * tvSubTitle and tvSubtitle differ only in one letter's case and hold adjacent values,
     * 2131366256 and 2131366257.
     */
    public static final int tvSubTitle = 2131366256;

    public static final int tvSubtitle = 2131366257;

    public static final int tvTitle = 2131366258;

    public static final int tvTourneyChips = 2131366259;

    public static final int tvUploadingMsg = 2131366260;

    public static final int tvWriteToUs = 2131366261;

    /**
     * tv_ names start after every tvX name because the underscore sorts above all uppercase
     * letters. Within them, uppercase-led names such as tv_Apply come before lowercase ones.
     */
    public static final int tv_Apply = 2131366262;

    /**
     * tv_BMission_Prize_Info sorts before tv_Bmission_prize because an uppercase M comes before a
     * lowercase m. The two are separate constants.
     */
    public static final int tv_BMission_Prize_Info = 2131366263;

    public static final int tv_Bmission_prize = 2131366264;

    public static final int tv_Objective = 2131366265;

    public static final int tv_Objective_hint = 2131366266;

    public static final int tv_Round_value = 2131366267;

    public static final int tv_Social_header = 2131366268;

    public static final int tv_Timer = 2131366269;

    /**
     * tv_aadhaarNum_heading comes before tv_aadhaar_Camera because the uppercase N sorts below the
     * underscore.
     */
    public static final int tv_aadhaarNum_heading = 2131366270;

    public static final int tv_aadhaar_Camera = 2131366271;

    public static final int tv_aadhaar_DOB = 2131366272;

    public static final int tv_aadhaar_DOB_value = 2131366273;

    public static final int tv_aadhaar_back_Camera = 2131366274;

    public static final int tv_aadhaar_back_doc = 2131366275;

    public static final int tv_aadhaar_desc = 2131366276;

    public static final int tv_aadhaar_doc = 2131366277;

    public static final int tv_aadhaar_edit_error = 2131366278;

    public static final int tv_aadhaar_error = 2131366279;

    public static final int tv_aadhaar_error_digilocker = 2131366280;

    public static final int tv_aadhaar_gender = 2131366281;

    public static final int tv_aadhaar_gender_value = 2131366282;

    public static final int tv_aadhaar_name_value = 2131366283;

    public static final int tv_aadhaar_num_error = 2131366284;

    public static final int tv_aadhaar_num_text = 2131366285;

    public static final int tv_aadhaar_number = 2131366286;

    public static final int tv_aadhaar_number_value = 2131366287;

    public static final int tv_aadhaar_title = 2131366288;

    /**
     * This name and the tv_aadhaar names above it are spelled differently and sit in different
     * places in the sequence. Each has its own value.
     */
    public static final int tv_aadhar_error = 2131366289;

    public static final int tv_aadhar_heading = 2131366290;

    public static final int tv_ace_value = 2131366291;

    public static final int tv_aceleve_info = 2131366292;

    public static final int tv_acelevel = 2131366293;

    public static final int tv_acelevel_value = 2131366294;

    public static final int tv_acepoint_value = 2131366295;

    public static final int tv_acepoints_data = 2131366296;

    public static final int tv_acepoints_value_heading = 2131366297;

    public static final int tv_active_challenge_score = 2131366298;

    public static final int tv_addcash_deeplink = 2131366299;

    public static final int tv_addcash_header = 2131366300;

    public static final int tv_age_check_error = 2131366301;

    public static final int tv_amount = 2131366302;

    public static final int tv_ap_table_heading1 = 2131366303;

    public static final int tv_approvel = 2131366304;

    public static final int tv_bMission_expiryText = 2131366305;

    public static final int tv_bMission_header = 2131366306;

    public static final int tv_bet_description = 2131366307;

    public static final int tv_bmission_start_loader_text = 2131366308;

    public static final int tv_bmission_txt1 = 2131366309;

    public static final int tv_bmission_txt2 = 2131366310;

    public static final int tv_bonus_msg = 2131366311;

    public static final int tv_btn_next = 2131366312;

    public static final int tv_btn_ok = 2131366313;

    public static final int tv_btn_previous = 2131366314;

    public static final int tv_bullet = 2131366315;

    public static final int tv_bullet_Score = 2131366316;

    public static final int tv_cam = 2131366317;

    public static final int tv_cancel = 2131366318;

    public static final int tv_cancelredeem_header = 2131366319;

    public static final int tv_cards_info = 2131366320;

    public static final int tv_cardsset_heading = 2131366321;

    public static final int tv_carnival_name = 2131366322;

    public static final int tv_carnival_status = 2131366323;

    public static final int tv_carnival_text = 2131366324;

    public static final int tv_carnival_timer_text = 2131366325;

    public static final int tv_carnival_viewDetails = 2131366326;

    public static final int tv_cashlimit_heading = 2131366327;

    public static final int tv_challenge_completed_info = 2131366328;

    public static final int tv_challenge_entry = 2131366329;

    public static final int tv_challenge_info = 2131366330;

    public static final int tv_challenge_timer = 2131366331;

    public static final int tv_challenges_gameType = 2131366332;

    public static final int tv_challenges_header = 2131366333;

    public static final int tv_change_pwd_error = 2131366334;

    public static final int tv_club_info = 2131366335;

    public static final int tv_colon = 2131366336;

    public static final int tv_comp_msg = 2131366337;

    public static final int tv_comparepanverification = 2131366338;

    public static final int tv_complete_demo_msg1 = 2131366339;

    public static final int tv_complete_demo_msg2 = 2131366340;

    public static final int tv_confirm_pwd_error = 2131366341;

    public static final int tv_confirm_pwd_show = 2131366342;

    public static final int tv_confirmation = 2131366343;

    public static final int tv_confirmation_text_after_opt_in = 2131366344;

    public static final int tv_congrats = 2131366345;

    public static final int tv_content_1 = 2131366346;

    public static final int tv_content_2 = 2131366347;

    public static final int tv_content_text = 2131366348;

    public static final int tv_counter = 2131366349;

    public static final int tv_curent_limit_error = 2131366350;

    public static final int tv_current_pwd_error = 2131366351;

    public static final int tv_custom_limit_heading = 2131366352;

    public static final int tv_custom_txt = 2131366353;

    public static final int tv_custom_user_data = 2131366354;

    public static final int tv_date = 2131366355;

    public static final int tv_dayTag = 2131366356;

    public static final int tv_default_text = 2131366357;

    public static final int tv_description = 2131366358;

    public static final int tv_diff_heading = 2131366359;

    public static final int tv_diff_value = 2131366360;

    public static final int tv_discount_text = 2131366361;

    public static final int tv_divider = 2131366362;

    public static final int tv_divider2 = 2131366363;

    public static final int tv_dont_have_play_pass = 2131366364;

    public static final int tv_duration = 2131366365;

    public static final int tv_earn = 2131366366;

    public static final int tv_earned = 2131366367;

    public static final int tv_email_error = 2131366368;

    public static final int tv_enable_notifications = 2131366369;

    public static final int tv_equal_icon = 2131366370;

    /**
     * This is the last and highest value in the class, 2131366371, and it is still below the int
     * limit of 2147483647. No value here is negative or zero.
     */
    public static final int tv_error_text = 2131366371;

  // Resource IDs of views, from tv_experian_status through zxing_prewiew_size_ready.


    /**
     * Each entry is one greater than the one before, and the names run in byte order: uppercase
     * letters sort before lowercase, and "_" sorts before lowercase. The values go from 2131366372
     * here to 2131366802 at zxing_prewiew_size_ready, which is 430 steps over 431 constants. So
     * any entry equals 2131366372 plus its zero-based position. For example, tv_header is the 35th
     * entry, so its value is 2131366372 + 34 = 2131366406. Keep every value distinct. Two names
     * with the same number point at the same view, and they can't both appear as case labels in
     * one switch, because duplicate labels don't compile.
     */
    public static final int tv_experian_status = 2131366372;
    public static final int tv_expires_and_redeem = 2131366373;
    public static final int tv_expiry_data = 2131366374;
    public static final int tv_favourites = 2131366375;
    public static final int tv_file = 2131366376;
    public static final int tv_footer_message = 2131366377;
    public static final int tv_footer_pro_tip = 2131366378;
    public static final int tv_footer_status_desc_prize_pool = 2131366379;
    public static final int tv_footer_value = 2131366380;
    public static final int tv_funchips = 2131366381;
    public static final int tv_funchips_value = 2131366382;
    /**
     * The uppercase "S" sorts ahead of every lowercase letter, so this name comes before
     * tv_game_alert_toast_message. Its value, 2131366383, follows from that place in the order.
     */
    public static final int tv_game_Start_msg = 2131366383;
    public static final int tv_game_alert_toast_message = 2131366384;
    public static final int tv_game_name = 2131366385;
    public static final int tv_game_pass_content = 2131366386;
    public static final int tv_game_pass_description = 2131366387;
    public static final int tv_game_pass_heading_content = 2131366388;
    public static final int tv_game_pass_title = 2131366389;
    public static final int tv_game_rules = 2131366390;
    public static final int tv_game_rules_bg = 2131366391;
    public static final int tv_game_time = 2131366392;
    public static final int tv_gamepass_progress_txt = 2131366393;
    public static final int tv_gametype_heading = 2131366394;
    public static final int tv_get_off = 2131366395;
    public static final int tv_gifts_earned = 2131366396;
    public static final int tv_gifts_earned_missions = 2131366397;
    public static final int tv_gp_available = 2131366398;
    public static final int tv_gp_available_text = 2131366399;
    public static final int tv_gp_expiry_date = 2131366400;
    public static final int tv_gp_heading1 = 2131366401;
    public static final int tv_gp_heading2 = 2131366402;
    public static final int tv_greetings = 2131366403;
    public static final int tv_guidelines_heading = 2131366404;
    public static final int tv_gv_amount_earned = 2131366405;
    /**
     * This is the worked position example: 2131366372 + 34 = 2131366406.
     */
    public static final int tv_header = 2131366406;
    public static final int tv_header_cc = 2131366407;
    public static final int tv_header_points = 2131366408;
    public static final int tv_header_rank_expected_prize = 2131366409;
    public static final int tv_header_value = 2131366410;
    public static final int tv_headers_players = 2131366411;
    public static final int tv_heading = 2131366412;
    public static final int tv_heading1 = 2131366413;
    public static final int tv_heading_text = 2131366414;
    public static final int tv_hint = 2131366415;
    public static final int tv_hint_data = 2131366416;
    public static final int tv_home = 2131366417;
    public static final int tv_hps_fun_text = 2131366418;
    public static final int tv_hps_visit_webiste = 2131366419;
    public static final int tv_identity = 2131366420;
    public static final int tv_identity_error = 2131366421;
    public static final int tv_identity_note = 2131366422;
    public static final int tv_improve_your_card = 2131366423;
    public static final int tv_improve_your_card_new_game = 2131366424;
    public static final int tv_indicator_text = 2131366425;
    public static final int tv_instant_text = 2131366426;
    public static final int tv_instructions = 2131366427;
    public static final int tv_joker = 2131366428;
    public static final int tv_kyc_consent_check = 2131366429;
    public static final int tv_kyc_failed_reason = 2131366430;
    public static final int tv_kyc_heading = 2131366431;
    public static final int tv_kyc_redirection = 2131366432;
    public static final int tv_kyc_verification_status = 2131366433;
    public static final int tv_lang = 2131366434;
    public static final int tv_lb_ended = 2131366435;
    public static final int tv_lb_header_prize = 2131366436;
    public static final int tv_lb_starts_in_text = 2131366437;
    public static final int tv_lb_you_won = 2131366438;
    /**
     * The uppercase "U" puts tv_levelUnlock_msg (2131366439) ahead of tv_levelupgrader_header
     * (2131366440), although the names match except for case.
     */
    public static final int tv_levelUnlock_msg = 2131366439;
    public static final int tv_levelupgrader_header = 2131366440;
    public static final int tv_limit_note = 2131366441;
    public static final int tv_link_user_msg = 2131366442;
    public static final int tv_loader_text = 2131366443;
    public static final int tv_locked_players_txt = 2131366444;
    public static final int tv_locktxt = 2131366445;
    public static final int tv_login_pwd_error = 2131366446;
    public static final int tv_login_user_error = 2131366447;
    public static final int tv_message = 2131366448;
    public static final int tv_missionTitle = 2131366449;
    public static final int tv_mission_gameInfo = 2131366450;
    public static final int tv_mission_heading = 2131366451;
    public static final int tv_missions_amount_earned = 2131366452;
    public static final int tv_missions_heading = 2131366453;
    public static final int tv_mobile_error = 2131366454;
    public static final int tv_mobile_prefix = 2131366455;
    public static final int tv_monthly_income_heading = 2131366456;
    public static final int tv_monthly_text = 2131366457;
    public static final int tv_more_info = 2131366458;
    public static final int tv_more_rebuy = 2131366459;
    public static final int tv_msg = 2131366460;
    public static final int tv_new_al_heading = 2131366461;
    public static final int tv_new_pwd_error = 2131366462;
    public static final int tv_new_pwd_show = 2131366463;
    public static final int tv_next_acelevel_info = 2131366464;
    public static final int tv_note = 2131366465;
    public static final int tv_note_1 = 2131366466;
    public static final int tv_note_2 = 2131366467;
    public static final int tv_note_for_parent_tourney = 2131366468;
    public static final int tv_note_no_1 = 2131366469;
    public static final int tv_note_no_2 = 2131366470;
    public static final int tv_note_txt = 2131366471;
    public static final int tv_notif_count = 2131366472;
    public static final int tv_notification_msg = 2131366473;
    public static final int tv_notify_text = 2131366474;
    public static final int tv_obj_value = 2131366475;
    public static final int tv_ok_bnt = 2131366476;
    public static final int tv_online_count = 2131366477;
    public static final int tv_original_score = 2131366478;
    public static final int tv_panNumheading = 2131366479;
    /**
     * tv_pan_DOB (2131366480) and tv_pan_Dob (2131366482) differ only in letter case. Java treats
     * them as two separate constants with two separate values, so swapping one for the other
     * targets a different view.
     */
    public static final int tv_pan_DOB = 2131366480;
    public static final int tv_pan_DOB_value = 2131366481;
    public static final int tv_pan_Dob = 2131366482;
    public static final int tv_pan_name = 2131366483;
    public static final int tv_pan_name_value = 2131366484;
    public static final int tv_pan_value = 2131366485;
    public static final int tv_payment_heading = 2131366486;
    public static final int tv_physical_gifts_split = 2131366487;
    public static final int tv_play_pass = 2131366488;
    public static final int tv_player1 = 2131366489;
    public static final int tv_player2 = 2131366490;
    public static final int tv_player3 = 2131366491;
    public static final int tv_player4 = 2131366492;
    public static final int tv_player5 = 2131366493;
    public static final int tv_player6 = 2131366494;
    public static final int tv_playerAceLevel = 2131366495;
    /**
     * tv_playerCount (2131366496) and tv_player_count (2131366497) are separate ids. Code that
     * looks one up cannot reach the other's view.
     */
    public static final int tv_playerCount = 2131366496;
    public static final int tv_player_count = 2131366497;
    public static final int tv_player_greetings = 2131366498;
    public static final int tv_player_level = 2131366499;
    public static final int tv_player_name = 2131366500;
    public static final int tv_player_points = 2131366501;
    public static final int tv_player_rank = 2131366502;
    public static final int tv_plevel_heading = 2131366503;
    public static final int tv_pointer = 2131366504;
    public static final int tv_preference_heading = 2131366505;
    public static final int tv_prefix_mobile = 2131366506;
    public static final int tv_prize = 2131366507;
    public static final int tv_prize_worth = 2131366508;
    public static final int tv_progress_info = 2131366509;
    public static final int tv_projected_score = 2131366510;
    public static final int tv_pwd_error = 2131366511;
    public static final int tv_pwd_heading = 2131366512;
    public static final int tv_quickMenuItem = 2131366513;
    public static final int tv_rake_details = 2131366514;
    public static final int tv_rb_rewards = 2131366515;
    public static final int tv_recom_monthly_income = 2131366516;
    public static final int tv_recommended_cap = 2131366517;
    public static final int tv_refer_details = 2131366518;
    public static final int tv_refer_error = 2131366519;
    public static final int tv_requestID = 2131366520;
    public static final int tv_reset_pwd_username = 2131366521;
    public static final int tv_response_opt_in = 2131366522;
    public static final int tv_reward_amt = 2131366523;
    public static final int tv_rewards_heading = 2131366524;
    public static final int tv_rl_heading = 2131366525;
    public static final int tv_rs_btn = 2131366526;
    public static final int tv_rs_header = 2131366527;
    public static final int tv_rummybasics = 2131366528;
    public static final int tv_rupee = 2131366529;
    public static final int tv_salary_note = 2131366530;
    public static final int tv_salaryuser_data = 2131366531;
    public static final int tv_save_bet_timer_text = 2131366532;
    public static final int tv_score = 2131366533;
    public static final int tv_select_document_tv = 2131366534;
    public static final int tv_sequence_text = 2131366535;
    public static final int tv_server_pwd_error = 2131366536;
    public static final int tv_show_only_gp = 2131366537;
    public static final int tv_show_validator_suggestion_text1 = 2131366538;
    public static final int tv_show_validator_suggestion_text2 = 2131366539;
    public static final int tv_signup_age = 2131366540;
    public static final int tv_signup_age_2 = 2131366541;
    public static final int tv_skip = 2131366542;
    public static final int tv_social_disconnnect_msg = 2131366543;
    public static final int tv_social_disconnnect_note = 2131366544;
    public static final int tv_state_heading = 2131366545;
    public static final int tv_state_value = 2131366546;
    public static final int tv_states = 2131366547;
    public static final int tv_status_alert = 2131366548;
    public static final int tv_status_gametype = 2131366549;
    public static final int tv_status_text = 2131366550;
    public static final int tv_stay_to_update = 2131366551;
    public static final int tv_step1 = 2131366552;
    public static final int tv_step2 = 2131366553;
    public static final int tv_story_title = 2131366554;
    public static final int tv_support_text = 2131366555;
    public static final int tv_tag = 2131366556;
    public static final int tv_tds_view = 2131366557;
    public static final int tv_text = 2131366558;
    public static final int tv_text_after_opt_in = 2131366559;
    public static final int tv_timer = 2131366560;
    public static final int tv_timer_label = 2131366561;
    public static final int tv_times = 2131366562;
    public static final int tv_tip = 2131366563;
    public static final int tv_title = 2131366564;
    public static final int tv_title_1 = 2131366565;
    public static final int tv_title_2 = 2131366566;
    public static final int tv_title_3 = 2131366567;
    public static final int tv_toast_massage = 2131366568;
    public static final int tv_total_amt = 2131366569;
    public static final int tv_tourney_format = 2131366570;
    public static final int tv_tourney_info_dialog_info_heading = 2131366571;
    public static final int tv_tourney_info_dialog_info_text = 2131366572;
    public static final int tv_try_now = 2131366573;
    public static final int tv_try_now_new_game = 2131366574;
    public static final int tv_try_show_validator = 2131366575;
    public static final int tv_upload = 2131366576;
    public static final int tv_upload_doc2_status = 2131366577;
    public static final int tv_upload_files_msg = 2131366578;
    public static final int tv_upload_kyc_status = 2131366579;
    public static final int tv_upload_mobile_status = 2131366580;
    public static final int tv_upload_status = 2131366581;
    public static final int tv_user_error = 2131366582;
    public static final int tv_verify_progrss = 2131366583;
    public static final int tv_viewDetails = 2131366584;
    public static final int tv_view_more = 2131366585;
    public static final int tv_warning_text = 2131366586;
    public static final int tv_webviewHeader = 2131366587;
    public static final int tv_winnings = 2131366588;
    public static final int tv_you_won = 2131366589;
    /**
     * tvchips sorts after tv_you_won because "_" comes before lowercase letters. The tvXxx names
     * therefore follow the whole tv_ block.
     */
    public static final int tvchips = 2131366590;
    public static final int tvlbTitle = 2131366591;
    public static final int tvpwd_show = 2131366592;
    public static final int tvrank = 2131366593;
    public static final int tvtimerValue = 2131366594;
    public static final int tvuName = 2131366595;
    public static final int twaitLinearLayout = 2131366596;
    public static final int twaitMessage = 2131366597;
    public static final int twaitTimerValue = 2131366598;
    public static final int twaitTitle = 2131366599;
    public static final int two_lines_layout = 2131366600;
    public static final int txtItemLeft = 2131366601;
    public static final int txtItemRight = 2131366602;
    public static final int txtMissionsAlertHint = 2131366603;
    public static final int txtMissionsAlertTitle = 2131366604;
    public static final int txtMissionsTourneyTicketName = 2131366605;
    public static final int uName_heading_tv = 2131366606;
    public static final int uName_row_tr = 2131366607;
    public static final int uName_value_tv = 2131366608;
    public static final int ucrop = 2131366609;
    public static final int ucrop_frame = 2131366610;
    public static final int ucrop_photobox = 2131366611;
    public static final int ui_states_layout = 2131366612;
    public static final int unavailable_screen = 2131366613;
    public static final int unchecked = 2131366614;
    public static final int uniform = 2131366615;
    public static final int unknown = 2131366616;
    public static final int unlabeled = 2131366617;
    public static final int up = 2131366618;
    public static final int up_layout = 2131366619;
    public static final int upcoming_counter = 2131366620;
    public static final int upcoming_enrolled_group = 2131366621;
    public static final int updatenow_button = 2131366622;
    public static final int upgradeBtn = 2131366623;
    public static final int upgradeDialogRL = 2131366624;
    public static final int upgrade_app_main_rl = 2131366625;
    public static final int upgrade_no = 2131366626;
    public static final int upgrade_time_left = 2131366627;
    public static final int upgrade_tv_pointer = 2131366628;
    public static final int upgrade_update_item = 2131366629;
    public static final int upgrade_yes = 2131366630;
    public static final int upgradeinfo_tv = 2131366631;
    public static final int upgrader_option_message = 2131366632;
    public static final int upgrader_statusalert = 2131366633;
    public static final int upload_aadhar_tv = 2131366634;
    public static final int upload_details = 2131366635;
    public static final int upload_options = 2131366636;
    public static final int upload_options_ll = 2131366637;
    public static final int upload_options_text_ll = 2131366638;
    public static final int uploading_fragment = 2131366639;
    public static final int upsellBtn = 2131366640;
    public static final int upto_tv = 2131366641;
    public static final int url = 2131366642;
    public static final int useLogo = 2131366643;
    public static final int useOTPTV = 2131366644;
    public static final int user_acelevel_layout = 2131366645;
    public static final int user_action_content_rl = 2131366646;
    public static final int user_details_ll = 2131366647;
    public static final int user_info_parent = 2131366648;
    public static final int user_name_tv = 2131366649;
    public static final int useraction_details_tl = 2131366650;
    public static final int userdetails = 2131366651;
    public static final int userdetails_rel = 2131366652;
    public static final int userlevel_info = 2131366653;
    public static final int username_note_tv = 2131366654;
    public static final int username_rel = 2131366655;
    public static final int v1 = 2131366656;
    public static final int v2 = 2131366657;
    public static final int vBottomDivider = 2131366658;
    public static final int vTopDivider = 2131366659;
    public static final int v_flash = 2131366660;
    public static final int v_gap = 2131366661;
    public static final int v_hide_nav_bar = 2131366662;
    public static final int v_line = 2131366663;
    public static final int v_transparent = 2131366664;
    public static final int valid_date = 2131366665;
    public static final int vector1 = 2131366666;
    public static final int vector_8 = 2131366667;
    public static final int verification_success_anim = 2131366668;
    public static final int verification_txt = 2131366669;
    public static final int verify_acc_close_IV = 2131366670;
    public static final int verify_acc_error = 2131366671;
    public static final int verify_acc_opt_tv = 2131366672;
    public static final int verify_act_button = 2131366673;
    public static final int verify_otp_button = 2131366674;
    public static final int verify_otp_msg_tv = 2131366675;
    public static final int version_hint_tv = 2131366676;
    public static final int version_info_main_rl = 2131366677;
    public static final int version_rl = 2131366678;
    public static final int version_tv = 2131366679;
    public static final int version_updates_ll = 2131366680;
    public static final int vert_line = 2131366681;
    public static final int vertical = 2131366682;
    public static final int vertical_div = 2131366683;
    public static final int vertical_only = 2131366684;
    public static final int vibration_Rel = 2131366685;
    public static final int vibration_hint_tv = 2131366686;
    public static final int vibration_iv = 2131366687;
    public static final int vibration_on_off_iv = 2131366688;
    public static final int videoContainer = 2131366689;
    public static final int videoView = 2131366690;
    public static final int videoView_parent = 2131366691;
    public static final int video_frame = 2131366692;
    public static final int view = 2131366693;
    public static final int view1 = 2131366694;
    public static final int viewBrokenLine = 2131366695;
    public static final int viewDetails_flow = 2131366696;
    /**
     * viewPager (2131366697) and view_pager (2131366709) are distinct ids that sit twelve entries
     * apart. Each name refers only to its own value.
     */
    public static final int viewPager = 2131366697;
    public static final int viewPayment = 2131366698;
    public static final int viewSeparator = 2131366699;
    public static final int viewSpace = 2131366700;
    public static final int view_bg = 2131366701;
    public static final int view_divider = 2131366702;
    public static final int view_flipper = 2131366703;
    public static final int view_kyc_divider = 2131366704;
    public static final int view_line2 = 2131366705;
    public static final int view_mobile_divider = 2131366706;
    public static final int view_offset_helper = 2131366707;
    public static final int view_overlay = 2131366708;
    public static final int view_pager = 2131366709;
    public static final int view_pager_stories = 2131366710;
    public static final int view_transition = 2131366711;
    public static final int view_tree_lifecycle_owner = 2131366712;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131366713;
    public static final int view_tree_saved_state_registry_owner = 2131366714;
    public static final int view_tree_view_model_store_owner = 2131366715;
    public static final int viewline1 = 2131366716;
    public static final int viewline_gametype = 2131366717;
    public static final int viewline_more = 2131366718;
    public static final int viewline_totalamt = 2131366719;
    public static final int viewpager_page_content = 2131366720;
    public static final int vinfo_header_logoIV = 2131366721;
    public static final int visible = 2131366722;
    public static final int visible_removing_fragment_view_tag = 2131366723;
    public static final int vm_content_rl = 2131366724;
    public static final int vm_header_rl = 2131366725;
    public static final int vvContainer = 2131366726;
    public static final int vvReview = 2131366727;
    public static final int vw = 2131366728;
    public static final int vw_border = 2131366729;
    public static final int vw_border2 = 2131366730;
    public static final int vw_border3 = 2131366731;
    public static final int wallet_balance = 2131366732;
    public static final int wallet_click = 2131366733;
    public static final int wallet_close_arrow = 2131366734;
    public static final int wallet_line = 2131366735;
    public static final int wallet_ll = 2131366736;
    public static final int wallet_lt_container = 2131366737;
    public static final int wallet_parent = 2131366738;
    public static final int wattsapp_info_tv = 2131366739;
    public static final int wb_rummy_rules = 2131366740;
    public static final int webCoreWebView = 2131366741;
    /**
     * webView (2131366742), webview (2131366745) and webCoreWebView (2131366741) are three
     * different constants. The first two differ only in the case of one letter.
     */
    public static final int webView = 2131366742;
    public static final int web_closeIv = 2131366743;
    public static final int web_container = 2131366744;
    public static final int webview = 2131366745;
    public static final int weeklyLimit_headerTV = 2131366746;
    public static final int weeklyLimit_tableValue_TV = 2131366747;
    public static final int weekly_limits_view = 2131366748;
    public static final int welcomeNote = 2131366749;
    public static final int welcomePageProgressbar = 2131366750;
    public static final int welcome_tv = 2131366751;
    public static final int west = 2131366752;
    public static final int whatsapp_header_tv = 2131366753;
    public static final int whatsapp_icon = 2131366754;
    public static final int whatsapp_plus_tv = 2131366755;
    public static final int whatsapp_pref_header_rl = 2131366756;
    public static final int whatsapp_pref_heading_msg_tv = 2131366757;
    public static final int whatsapp_pref_rl = 2131366758;
    public static final int whatsapp_toggle_iv = 2131366759;
    public static final int whatsapp_tv = 2131366760;
    public static final int wide = 2131366761;
    public static final int win_amount_tv = 2131366762;
    public static final int winner_animation_layout = 2131366763;
    public static final int winnersCL = 2131366764;
    public static final int winnigs_bonus_info_tv = 2131366765;
    public static final int winning_animation = 2131366766;
    public static final int withText = 2131366767;
    public static final int with_icon = 2131366768;
    public static final int withinBounds = 2131366769;
    public static final int workflowLoadingContent = 2131366770;
    /**
     * wrap (2131366771), wrap_content (2131366772) and wrap_content_constrained (2131366773) are
     * separate ids. They are ordered by prefix length because a shorter name sorts before any
     * longer name that starts with it.
     */
    public static final int wrap = 2131366771;
    public static final int wrap_content = 2131366772;
    public static final int wrap_content_constrained = 2131366773;
    public static final int wrapped_composition_tag = 2131366774;
    public static final int wrapper_controls = 2131366775;
    public static final int wrapper_reset_rotate = 2131366776;
    public static final int wrapper_rotate_by_angle = 2131366777;
    public static final int wrapper_states = 2131366778;
    public static final int wrenchMenuHeaderRel = 2131366779;
    public static final int wrongshow_info_layout = 2131366780;
    public static final int x_left = 2131366781;
    public static final int x_right = 2131366782;
    public static final int yes = 2131366783;
    public static final int yes_btn = 2131366784;
    public static final int yes_button = 2131366785;
    public static final int you_earn = 2131366786;
    public static final int you_earn_cl = 2131366787;
    public static final int you_earn_layout = 2131366788;
    public static final int you_earn_tv = 2131366789;
    public static final int you_save_tv = 2131366790;
    public static final int youget_addcash_arrow_iv = 2131366791;
    public static final int yougot_TV = 2131366792;
    public static final int your_lang_saved = 2131366793;
    /**
     * The zxing_ entries close the range and take the last nine values, 2131366794 through
     * 2131366802.
     */
    public static final int zxing_back_button = 2131366794;
    public static final int zxing_camera_closed = 2131366795;
    public static final int zxing_camera_error = 2131366796;
    public static final int zxing_decode = 2131366797;
    public static final int zxing_decode_failed = 2131366798;
    public static final int zxing_decode_succeeded = 2131366799;
    public static final int zxing_possible_result_points = 2131366800;
    public static final int zxing_preview_failed = 2131366801;
    public static final int zxing_prewiew_size_ready = 2131366802;
}
