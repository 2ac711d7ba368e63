package com.cymetec.rummy;

// View resource ID constants for buttons, cards, cash tournament screens, and related layouts.
public final class ViewIds {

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

}
