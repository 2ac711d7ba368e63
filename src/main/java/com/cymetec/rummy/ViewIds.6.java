package com.cymetec.rummy;

// View ID constants for layouts and widgets.
public final class ViewIds {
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
}
