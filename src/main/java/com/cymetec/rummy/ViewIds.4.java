package com.cymetec.rummy;

// View identifier constants.
public final class ViewIds {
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
}
