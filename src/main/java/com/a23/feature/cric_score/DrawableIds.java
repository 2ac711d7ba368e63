/*
 * Maps 220 names to fixed int values through public static final fields on one class, which has no
 * methods and no mutable state. Callers read the fields directly, and because each field is a
 * compile-time constant, the Java compiler copies its value into the calling class instead of
 * loading it at run time. Names appear in alphabetical order and values rise strictly from
 * 2131230938 to 2131233281, so no two names share a value. Several name prefixes fill unbroken
 * runs of consecutive values, but the jumps between runs mean no value can be worked out from
 * another by a fixed offset.
 */
package com.a23.feature.cric_score;

/**
 * Final, so it cannot be subclassed; every member is static and is reached through the class name.
 * Since all values are distinct constant expressions, any subset of them can serve as case labels
 * in a single switch without a duplicate-label error. Changing a value here does not reach classes
 * already compiled against the old one until they are recompiled too, because their copies were
 * inlined.
 */
public final class DrawableIds {
    /**
     * The abc_ names from here through abc_vector_test fill 79 lines and cover exactly 79
     * consecutive values, 2131230938 to 2131231016. Within this run each value is one more than
     * the line above, for example 2131230938 + 21 = 2131230959 for abc_ic_ab_back_material.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230938;
    public static final int abc_action_bar_item_background_material = 2131230939;
    public static final int abc_btn_borderless_material = 2131230940;
    public static final int abc_btn_check_material = 2131230941;
    public static final int abc_btn_check_material_anim = 2131230942;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230943;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230944;
    public static final int abc_btn_colored_material = 2131230945;
    public static final int abc_btn_default_mtrl_shape = 2131230946;
    public static final int abc_btn_radio_material = 2131230947;
    public static final int abc_btn_radio_material_anim = 2131230948;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230949;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230950;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230951;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230952;
    public static final int abc_cab_background_internal_bg = 2131230953;
    public static final int abc_cab_background_top_material = 2131230954;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230955;
    public static final int abc_control_background_material = 2131230956;
    public static final int abc_dialog_material_background = 2131230957;
    public static final int abc_edit_text_material = 2131230958;
    public static final int abc_ic_ab_back_material = 2131230959;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230960;
    public static final int abc_ic_clear_material = 2131230961;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230962;
    public static final int abc_ic_go_search_api_material = 2131230963;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230964;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230965;
    public static final int abc_ic_menu_overflow_material = 2131230966;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230967;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230968;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230969;
    public static final int abc_ic_search_api_material = 2131230970;
    public static final int abc_ic_voice_search_api_material = 2131230971;
    public static final int abc_item_background_holo_dark = 2131230972;
    public static final int abc_item_background_holo_light = 2131230973;
    public static final int abc_list_divider_material = 2131230974;
    public static final int abc_list_divider_mtrl_alpha = 2131230975;
    public static final int abc_list_focused_holo = 2131230976;
    public static final int abc_list_longpressed_holo = 2131230977;
    public static final int abc_list_pressed_holo_dark = 2131230978;
    public static final int abc_list_pressed_holo_light = 2131230979;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230980;
    public static final int abc_list_selector_background_transition_holo_light = 2131230981;
    public static final int abc_list_selector_disabled_holo_dark = 2131230982;
    public static final int abc_list_selector_disabled_holo_light = 2131230983;
    public static final int abc_list_selector_holo_dark = 2131230984;
    public static final int abc_list_selector_holo_light = 2131230985;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230986;
    public static final int abc_popup_background_mtrl_mult = 2131230987;
    public static final int abc_ratingbar_indicator_material = 2131230988;
    public static final int abc_ratingbar_material = 2131230989;
    public static final int abc_ratingbar_small_material = 2131230990;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230991;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230992;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230993;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230994;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230995;
    public static final int abc_seekbar_thumb_material = 2131230996;
    public static final int abc_seekbar_tick_mark_material = 2131230997;
    public static final int abc_seekbar_track_material = 2131230998;
    public static final int abc_spinner_mtrl_am_alpha = 2131230999;
    public static final int abc_spinner_textfield_background_material = 2131231000;
    public static final int abc_star_black_48dp = 2131231001;
    public static final int abc_star_half_black_48dp = 2131231002;
    public static final int abc_switch_thumb_material = 2131231003;
    public static final int abc_switch_track_mtrl_alpha = 2131231004;
    public static final int abc_tab_indicator_material = 2131231005;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231006;
    public static final int abc_text_cursor_material = 2131231007;
    public static final int abc_text_select_handle_left_mtrl = 2131231008;
    public static final int abc_text_select_handle_middle_mtrl = 2131231009;
    public static final int abc_text_select_handle_right_mtrl = 2131231010;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231011;
    public static final int abc_textfield_default_mtrl_alpha = 2131231012;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231013;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231014;
    public static final int abc_textfield_search_material = 2131231015;
    public static final int abc_vector_test = 2131231016;
    /**
     * After abc_vector_test at 2131231016 the sequence jumps by 71 to 2131231087, so code must not
     * assume that values after a run continue without gaps.
     */
    public static final int avd_hide_password = 2131231087;
    public static final int avd_show_password = 2131231088;
    /**
     * bat sits 9 above avd_show_password (2131231097 − 2131231088), which is another gap between
     * neighbouring names.
     */
    public static final int bat = 2131231097;
    /**
     * The eight btn_ entries form one unbroken run from 2131231142 to 2131231149.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231142;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231143;
    public static final int btn_checkbox_unchecked_mtrl = 2131231144;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231145;
    public static final int btn_radio_off_mtrl = 2131231146;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231147;
    public static final int btn_radio_on_mtrl = 2131231148;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231149;
    /**
     * close_icon and cric each stand alone, 69 apart (2131231335 − 2131231266), with no other
     * names between them.
     */
    public static final int close_icon = 2131231266;
    public static final int cric = 2131231335;
    /**
     * The five design_ entries run consecutively from 2131231381 to 2131231385.
     */
    public static final int design_fab_background = 2131231381;
    public static final int design_ic_visibility = 2131231382;
    public static final int design_ic_visibility_off = 2131231383;
    public static final int design_password_eye = 2131231384;
    public static final int design_snackbar_background = 2131231385;
    /**
     * The ic_ names are split into short runs rather than one block: ic_arrow_back_black_24 at
     * 2131231692 is followed by a jump of 181 to the first call entry.
     */
    public static final int ic_arrow_back_black_24 = 2131231692;
    /**
     * The six ic_call_ entries are consecutive, 2131231873 through 2131231878.
     */
    public static final int ic_call_answer = 2131231873;
    public static final int ic_call_answer_low = 2131231874;
    public static final int ic_call_answer_video = 2131231875;
    public static final int ic_call_answer_video_low = 2131231876;
    public static final int ic_call_decline = 2131231877;
    public static final int ic_call_decline_low = 2131231878;
    /**
     * These two are consecutive with each other but 8 above ic_call_decline_low (2131231886 −
     * 2131231878).
     */
    public static final int ic_clear_black_24 = 2131231886;
    public static final int ic_clock_black_24dp = 2131231887;
    public static final int ic_keyboard_black_24dp = 2131231919;
    /**
     * The three ic_m3_chip_ entries run 2131231926 to 2131231928, and the four ic_mtrl_ entries
     * below run 2131231941 to 2131231944.
     */
    public static final int ic_m3_chip_check = 2131231926;
    public static final int ic_m3_chip_checked_circle = 2131231927;
    public static final int ic_m3_chip_close = 2131231928;
    public static final int ic_mtrl_checked_circle = 2131231941;
    public static final int ic_mtrl_chip_checked_black = 2131231942;
    public static final int ic_mtrl_chip_checked_circle = 2131231943;
    public static final int ic_mtrl_chip_close_circle = 2131231944;
    /**
     * The two ic_plotline_ entries are adjacent values, 2131231965 and 2131231966, and
     * ic_search_black_24 follows 9 higher.
     */
    public static final int ic_plotline_camera = 2131231965;
    public static final int ic_plotline_logo = 2131231966;
    public static final int ic_search_black_24 = 2131231975;
    /**
     * indeterminate_static stands alone at 2131232044, between the ic_ block and the m3_ block.
     */
    public static final int indeterminate_static = 2131232044;
    /**
     * The eleven m3_ entries are consecutive, 2131232373 through 2131232383 (2131232373 + 10).
     */
    public static final int m3_avd_hide_password = 2131232373;
    public static final int m3_avd_show_password = 2131232374;
    public static final int m3_bottom_sheet_drag_handle = 2131232375;
    public static final int m3_password_eye = 2131232376;
    public static final int m3_popupmenu_background_overlay = 2131232377;
    public static final int m3_radiobutton_ripple = 2131232378;
    public static final int m3_selection_control_ripple = 2131232379;
    public static final int m3_tabs_background = 2131232380;
    public static final int m3_tabs_line_indicator = 2131232381;
    public static final int m3_tabs_rounded_line_indicator = 2131232382;
    public static final int m3_tabs_transparent_background = 2131232383;
    /**
     * The ten material_ entries run 2131232391 to 2131232400, starting 8 above the last m3_ value.
     */
    public static final int material_cursor_drawable = 2131232391;
    public static final int material_ic_calendar_black_24dp = 2131232392;
    public static final int material_ic_clear_black_24dp = 2131232393;
    public static final int material_ic_edit_black_24dp = 2131232394;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232395;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232396;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232397;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232398;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232399;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232400;
    /**
     * The 37 mtrl_ entries from here through mtrl_tabs_default_indicator are the longest run after
     * abc_, covering 2131232447 to 2131232483 (2131232447 + 36).
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232447;
    public static final int mtrl_checkbox_button = 2131232448;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232449;
    public static final int mtrl_checkbox_button_icon = 2131232450;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232451;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232452;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232453;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232454;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232455;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232456;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232457;
    public static final int mtrl_dialog_background = 2131232458;
    public static final int mtrl_dropdown_arrow = 2131232459;
    public static final int mtrl_ic_arrow_drop_down = 2131232460;
    public static final int mtrl_ic_arrow_drop_up = 2131232461;
    public static final int mtrl_ic_cancel = 2131232462;
    public static final int mtrl_ic_check_mark = 2131232463;
    public static final int mtrl_ic_checkbox_checked = 2131232464;
    public static final int mtrl_ic_checkbox_unchecked = 2131232465;
    public static final int mtrl_ic_error = 2131232466;
    public static final int mtrl_ic_indeterminate = 2131232467;
    public static final int mtrl_navigation_bar_item_background = 2131232468;
    public static final int mtrl_popupmenu_background = 2131232469;
    public static final int mtrl_popupmenu_background_overlay = 2131232470;
    /**
     * The mtrl_switch_thumb variants continue the same run, so each state name still differs from
     * its neighbour by exactly one, for example _pressed at 2131232475 and _pressed_checked at
     * 2131232476.
     */
    public static final int mtrl_switch_thumb = 2131232471;
    public static final int mtrl_switch_thumb_checked = 2131232472;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232473;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232474;
    public static final int mtrl_switch_thumb_pressed = 2131232475;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232476;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232477;
    public static final int mtrl_switch_thumb_unchecked = 2131232478;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232479;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232480;
    public static final int mtrl_switch_track = 2131232481;
    public static final int mtrl_switch_track_decoration = 2131232482;
    public static final int mtrl_tabs_default_indicator = 2131232483;
    /**
     * navigation_empty_icon stands alone at 2131232506, 23 above the end of the mtrl_ run.
     */
    public static final int navigation_empty_icon = 2131232506;
    /**
     * The eleven notification_ entries from here through notification_template_icon_low_bg run
     * consecutively from 2131232539 to 2131232549.
     */
    public static final int notification_action_background = 2131232539;
    public static final int notification_bg = 2131232540;
    public static final int notification_bg_low = 2131232541;
    public static final int notification_bg_low_normal = 2131232542;
    public static final int notification_bg_low_pressed = 2131232543;
    public static final int notification_bg_normal = 2131232544;
    public static final int notification_bg_normal_pressed = 2131232545;
    public static final int notification_icon_background = 2131232546;
    public static final int notification_oversize_large_icon_bg = 2131232547;
    public static final int notification_template_icon_bg = 2131232548;
    public static final int notification_template_icon_low_bg = 2131232549;
    /**
     * notification_tile_bg is 2131232551, not 2131232550, so the notification_ names do not form
     * one contiguous block, and a loop stepping by one from notification_action_background would
     * meet a value that matches no field here.
     */
    public static final int notification_tile_bg = 2131232551;
    /**
     * notify_panel_notification_icon_bg directly follows at 2131232552, even though its prefix
     * differs from the entries above.
     */
    public static final int notify_panel_notification_icon_bg = 2131232552;
    /**
     * The 27 plotline_ entries run unbroken from 2131232937 to 2131232963 (2131232937 + 26).
     */
    public static final int plotline_button_black = 2131232937;
    public static final int plotline_button_red = 2131232938;
    public static final int plotline_button_secondary = 2131232939;
    public static final int plotline_camera = 2131232940;
    public static final int plotline_carousel_indicator = 2131232941;
    public static final int plotline_circle = 2131232942;
    public static final int plotline_circle_filled = 2131232943;
    public static final int plotline_corner_radius = 2131232944;
    public static final int plotline_fading_gradient = 2131232945;
    public static final int plotline_fading_gradient_dark = 2131232946;
    public static final int plotline_fading_gradient_reverse = 2131232947;
    public static final int plotline_ic_check = 2131232948;
    public static final int plotline_ic_close = 2131232949;
    public static final int plotline_logo_small = 2131232950;
    public static final int plotline_optionbg = 2131232951;
    public static final int plotline_optionbgselected = 2131232952;
    public static final int plotline_ratingbg = 2131232953;
    public static final int plotline_ratingitembg = 2131232954;
    public static final int plotline_ratingitembgselected = 2131232955;
    public static final int plotline_ratingitemleftbg = 2131232956;
    public static final int plotline_ratingitemleftbgselected = 2131232957;
    public static final int plotline_ratingitemrightbg = 2131232958;
    public static final int plotline_ratingitemrightbgselected = 2131232959;
    public static final int plotline_rounded_button = 2131232960;
    public static final int plotline_rounded_card = 2131232961;
    public static final int plotline_rounded_card_white = 2131232962;
    public static final int plotline_textbg = 2131232963;
    /**
     * test_level_drawable jumps 284 past the last plotline_ value (2131233247 − 2131232963).
     */
    public static final int test_level_drawable = 2131233247;
    /**
     * The two tooltip_ entries close the list at 2131233280 and 2131233281; the larger is still
     * 16250366 below Integer.MAX_VALUE, so every value here is a positive int.
     */
    public static final int tooltip_frame_dark = 2131233280;
    public static final int tooltip_frame_light = 2131233281;
}
