package com.cymetec.rummy;

// Resource identifier constants for views.
public final class ViewIds {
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

}
