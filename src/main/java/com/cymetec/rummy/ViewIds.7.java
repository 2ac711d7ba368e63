package com.cymetec.rummy;

// Resource id constants for views, such as those for notifications, OTP screens and payment forms.
public final class ViewIds {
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
}
