package com.cymetec.rummy;

//ViewIds.java
public final class ViewIds {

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
}
