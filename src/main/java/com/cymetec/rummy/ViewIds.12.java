package com.cymetec.rummy;

// Resource IDs of views, from tv_experian_status through zxing_prewiew_size_ready.
public final class ViewIds {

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
