package com.cymetec.rummy;

/**
 * Holds only public static final int fields set from literals, so every one is a compile-time
 * constant. Java copies such a value into each class that reads it when that class is compiled.
 * Changing a number here therefore reaches a reader only after the reader is rebuilt too; an
 * unrebuilt class keeps using the old number. Every value is distinct, and together they form an
 * unbroken ascending run. Each value is one more than the one before, and the names follow the
 * same order as their character codes.
 */
public final class ViewIds {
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
}
