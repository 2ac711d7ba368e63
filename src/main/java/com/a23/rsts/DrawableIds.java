/*
 * Maps names to fixed int ids, one public static final field per name, all between 2131230938 and
 * 2131233370. The type has no methods and no mutable state, so there is no call order to keep;
 * other code reads the fields directly through the class name. Each field is set from a literal,
 * so it is a compile-time constant: the compiler copies its value into every class that reads it,
 * and a changed value reaches those callers only after they are recompiled. Names appear in ASCII
 * order and values rise with them, so sorting by name or by id gives the same list.
 */
package com.a23.rsts;

/**
 * Declared final and holds only static fields; with no constructor written, the compiler supplies
 * a public no-argument one, but an instance would carry no data of its own.
 */
public final class DrawableIds {
    /**
     * Lowest id in the class. Each later field has a larger value than the one above it, so a new
     * entry placed by name needs a value between its neighbours' to keep declaration order and
     * numeric order in step.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230938;

    /**
     * Adjacent names often hold adjacent ids: this is 2131230938 plus 1, and the +1 steps continue
     * without a break down to abc_vector_test at 2131231016, 79 fields holding 79 consecutive
     * values.
     */
    public static final int abc_action_bar_item_background_material = 2131230939;

    public static final int abc_btn_borderless_material = 2131230940;

    public static final int abc_btn_check_material = 2131230941;

    public static final int abc_btn_check_material_anim = 2131230942;

    /**
     * Names that differ only in a trailing number, such as _000 and _015 here, still sort as text,
     * and their ids follow that text order: 2131230943, then 2131230944.
     */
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

    /**
     * Long names change nothing about the value. Because values strictly rise through the class,
     * no two fields share an id, so an id maps back to at most one field here.
     */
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
     * Ids jump here: abc_vector_test is 2131231016 and this is 2131231087, so the 70 values
     * between belong to no field in this class. The span is wider than the number of fields.
     */
    public static final int avd_hide_password = 2131231087;

    public static final int avd_show_password = 2131231088;

    /**
     * The declaration wraps onto two lines only for layout; the value is the literal on the next
     * line, as with the single-line fields.
     */
    public static final int baseline_arrow_drop_down_24 =
            2131231095;

    public static final int baseline_fingerprint_24 = 2131231096;

    /**
     * Another gap: from 2131231096 above to 2131231142 here leaves 45 values unused in this class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231142;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
            2131231143;

    public static final int btn_checkbox_unchecked_mtrl = 2131231144;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
            2131231145;

    public static final int btn_radio_off_mtrl = 2131231146;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231147;

    public static final int btn_radio_on_mtrl = 2131231148;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231149;

    public static final int button_background = 2131231159;

    /**
     * Single-word names sort among the rest by plain character order, so cash (2131231215) follows
     * button_background (2131231159) and precedes close_icon (2131231266).
     */
    public static final int cash = 2131231215;

    public static final int close_icon = 2131231266;

    public static final int cursor_drawable = 2131231349;

    public static final int design_fab_background = 2131231381;

    public static final int design_ic_visibility = 2131231382;

    public static final int design_ic_visibility_off = 2131231383;

    public static final int design_password_eye = 2131231384;

    public static final int design_snackbar_background = 2131231385;

    public static final int div_button_background = 2131231414;

    public static final int div_gallery_item_border = 2131231415;

    public static final int double_arrow = 2131231417;

    public static final int elips_bottomsheet = 2131231447;

    public static final int error_counter_background = 2131231455;

    /**
     * frame_1 to frame_3 hold 2131231480, 2131231481 and 2131231482. As constant variables they
     * can serve directly as switch case labels, and their distinct values keep such cases from
     * colliding.
     */
    public static final int frame_1 = 2131231480;

    public static final int frame_2 = 2131231481;

    public static final int frame_3 = 2131231482;

    public static final int green_tick = 2131231547;

    public static final int hurryupcashbg = 2131231671;

    public static final int hurryupsplash = 2131231672;

    public static final int ic_arrow_back_black_24 = 2131231692;

    /**
     * ic_call_answer through ic_call_decline_low take six consecutive ids, 2131231873 to
     * 2131231878; each plain name and its _low or _video variant is a separate field with its own
     * value.
     */
    public static final int ic_call_answer = 2131231873;

    public static final int ic_call_answer_low = 2131231874;

    public static final int ic_call_answer_video = 2131231875;

    public static final int ic_call_answer_video_low = 2131231876;

    public static final int ic_call_decline = 2131231877;

    public static final int ic_call_decline_low = 2131231878;

    public static final int ic_clear_black_24 = 2131231886;

    public static final int ic_clock_black_24dp = 2131231887;

    public static final int ic_keyboard_black_24dp = 2131231919;

    public static final int ic_launcher_background = 2131231922;

    public static final int ic_launcher_foreground = 2131231923;

    /**
     * ic_m3_ names sort before ic_more_ because the digit 3 has a lower character code than the
     * letter o; their ids, 2131231926 and 2131231938, follow the same order.
     */
    public static final int ic_m3_chip_check = 2131231926;

    public static final int ic_m3_chip_checked_circle = 2131231927;

    public static final int ic_m3_chip_close = 2131231928;

    public static final int ic_more_vert_white_24dp = 2131231938;

    public static final int ic_mtrl_checked_circle = 2131231941;

    public static final int ic_mtrl_chip_checked_black = 2131231942;

    public static final int ic_mtrl_chip_checked_circle = 2131231943;

    public static final int ic_mtrl_chip_close_circle = 2131231944;

    public static final int ic_search_black_24 = 2131231975;

    public static final int indeterminate_static = 2131232044;

    /**
     * Jumps from indeterminate_static at 2131232044 to 2131232363, leaving 318 values unused in
     * this class.
     */
    public static final int lossprotection = 2131232363;

    public static final int losssplasheffect = 2131232364;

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
     * Holds 2131232391 after m3_tabs_transparent_background at 2131232383, leaving seven values
     * unused; the ten material_ fields then run without gaps to 2131232400.
     */
    public static final int material_cursor_drawable = 2131232391;

    public static final int material_ic_calendar_black_24dp = 2131232392;

    public static final int material_ic_clear_black_24dp = 2131232393;

    public static final int material_ic_edit_black_24dp = 2131232394;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232395;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232396;

    public static final int material_ic_keyboard_arrow_previous_black_24dp =
            2131232397;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232398;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232399;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232400;

    public static final int minpurchasebg = 2131232425;

    /**
     * The mtrl_ entries from here to mtrl_tabs_default_indicator hold 37 consecutive ids,
     * 2131232447 to 2131232483, one per field, including the three wrapped declarations.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232447;

    public static final int mtrl_checkbox_button = 2131232448;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131232449;

    public static final int mtrl_checkbox_button_icon = 2131232450;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232451;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232452;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked =
            2131232453;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked =
            2131232454;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232455;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate =
            2131232456;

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
     * The mtrl_switch_thumb_ names sort by full text, so checked_pressed precedes
     * checked_unchecked and pressed precedes pressed_checked; the ids follow that order,
     * 2131232471 to 2131232480.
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

    public static final int native_animation_background = 2131232502;

    public static final int navigation_empty_icon = 2131232506;

    public static final int neutral_counter_background = 2131232509;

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
     * Skips 2131232550: the field above is 2131232549, so that value belongs to no field here.
     */
    public static final int notification_tile_bg = 2131232551;

    public static final int notify_panel_notification_icon_bg = 2131232552;

    public static final int overflow_menu_button = 2131232565;

    /**
     * overflow_menu_button is 2131232565 and this is 2131232905, leaving 339 values unused. A name
     * that is a prefix of another sorts first, so phone precedes phoneusage at 2131232907, with
     * 2131232906 unused between them.
     */
    public static final int phone = 2131232905;

    public static final int phoneusage = 2131232907;

    public static final int questionmark = 2131232996;

    public static final int sharingaccess = 2131233149;

    public static final int table_cell_background = 2131233228;

    public static final int test_level_drawable = 2131233247;

    public static final int timer = 2131233264;

    public static final int tooltip_frame_dark = 2131233280;

    public static final int tooltip_frame_light = 2131233281;

    public static final int wallet = 2131233362;

    public static final int warning_counter_background = 2131233368;

    /**
     * Highest id in the class. It stays below the 2131296256 that starts the font ids and the
     * 2131427328 that starts the duration ids, so an id from this class never equals one from
     * those.
     */
    public static final int warning_error_counter_background = 2131233370;
}
