package com.cymetec.rummy;

// View resource identifier constants for the item and iv entries through the level views.
public final class ViewIds {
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

}
