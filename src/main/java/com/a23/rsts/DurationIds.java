/*
 * Maps names to int ids from 2131427328 to 2131427413, one public static final field each, and
 * like the other id tables its values are inlined into callers at compile time, so callers keep an
 * old number until rebuilt. Names are in ASCII order and values rise with them. Names cover
 * counts, alphas, paths and shape families as well as durations; the int type treats all of them
 * alike.
 */
package com.a23.rsts;

public final class DurationIds {
    /**
     * Lowest id here. abc_config_activityDefaultDur sorts before abc_config_activityShortDur
     * because capital D has a lower character code than capital S.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;

    public static final int abc_config_activityShortDur = 2131427329;

    /**
     * Skips 2131427330: the first two fields are 2131427328 and 2131427329, and this one is
     * 2131427331.
     */
    public static final int app_bar_elevation_anim_duration = 2131427331;

    public static final int bottom_sheet_slide_duration = 2131427332;

    public static final int cancel_button_image_alpha = 2131427333;

    /**
     * Jumps from 2131427333 to 2131427338, leaving four values unused in this class.
     */
    public static final int config_tooltipAnimTime = 2131427338;

    public static final int default_overlay_alpha = 2131427340;

    public static final int design_snackbar_text_max_lines = 2131427341;

    public static final int design_tab_indicator_anim_duration_ms = 2131427342;

    public static final int hide_password_duration = 2131427344;

    /**
     * Starts an unbroken run: from this 2131427346 to mtrl_view_visible at 2131427403, every value
     * is used, 58 fields in a row.
     */
    public static final int m3_badge_max_number = 2131427346;

    public static final int m3_btn_anim_delay_ms = 2131427347;

    public static final int m3_btn_anim_duration_ms = 2131427348;

    public static final int m3_card_anim_delay_ms = 2131427349;

    public static final int m3_card_anim_duration_ms = 2131427350;

    public static final int m3_chip_anim_duration = 2131427351;

    public static final int m3_sys_motion_duration_extra_long1 = 2131427352;

    public static final int m3_sys_motion_duration_extra_long2 = 2131427353;

    public static final int m3_sys_motion_duration_extra_long3 = 2131427354;

    public static final int m3_sys_motion_duration_extra_long4 = 2131427355;

    public static final int m3_sys_motion_duration_long1 = 2131427356;

    public static final int m3_sys_motion_duration_long2 = 2131427357;

    public static final int m3_sys_motion_duration_long3 = 2131427358;

    public static final int m3_sys_motion_duration_long4 = 2131427359;

    public static final int m3_sys_motion_duration_medium1 = 2131427360;

    public static final int m3_sys_motion_duration_medium2 = 2131427361;

    public static final int m3_sys_motion_duration_medium3 = 2131427362;

    public static final int m3_sys_motion_duration_medium4 = 2131427363;

    public static final int m3_sys_motion_duration_short1 = 2131427364;

    public static final int m3_sys_motion_duration_short2 = 2131427365;

    public static final int m3_sys_motion_duration_short3 = 2131427366;

    public static final int m3_sys_motion_duration_short4 = 2131427367;

    public static final int m3_sys_motion_path = 2131427368;

    public static final int m3_sys_shape_corner_extra_large_corner_family = 2131427369;

    public static final int m3_sys_shape_corner_extra_small_corner_family = 2131427370;

    public static final int m3_sys_shape_corner_full_corner_family = 2131427371;

    public static final int m3_sys_shape_corner_large_corner_family = 2131427372;

    public static final int m3_sys_shape_corner_medium_corner_family = 2131427373;

    public static final int m3_sys_shape_corner_small_corner_family = 2131427374;

    /**
     * m3c_window_ comes after the m3_sys_ entries because the underscore's character code is lower
     * than that of c; its id 2131427375 keeps the run unbroken.
     */
    public static final int m3c_window_layout_in_display_cutout_mode = 2131427375;

    public static final int material_motion_duration_long_1 = 2131427376;

    public static final int material_motion_duration_long_2 = 2131427377;

    public static final int material_motion_duration_medium_1 = 2131427378;

    public static final int material_motion_duration_medium_2 = 2131427379;

    public static final int material_motion_duration_short_1 = 2131427380;

    public static final int material_motion_duration_short_2 = 2131427381;

    public static final int material_motion_path = 2131427382;

    public static final int mtrl_badge_max_character_count = 2131427383;

    public static final int mtrl_btn_anim_delay_ms = 2131427384;

    public static final int mtrl_btn_anim_duration_ms = 2131427385;

    public static final int mtrl_calendar_header_orientation = 2131427386;

    public static final int mtrl_calendar_selection_text_lines = 2131427387;

    public static final int mtrl_calendar_year_selector_span = 2131427388;

    public static final int mtrl_card_anim_delay_ms = 2131427389;

    public static final int mtrl_card_anim_duration_ms = 2131427390;

    public static final int mtrl_chip_anim_duration = 2131427391;

    public static final int mtrl_switch_thumb_motion_duration = 2131427392;

    public static final int mtrl_switch_thumb_post_morphing_duration = 2131427393;

    public static final int mtrl_switch_thumb_pre_morphing_duration = 2131427394;

    public static final int mtrl_switch_thumb_pressed_duration = 2131427395;

    public static final int mtrl_switch_thumb_viewport_center_coordinate = 2131427396;

    public static final int mtrl_switch_thumb_viewport_size = 2131427397;

    public static final int mtrl_switch_track_viewport_height = 2131427398;

    public static final int mtrl_switch_track_viewport_width = 2131427399;

    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427400;

    public static final int mtrl_view_gone = 2131427401;

    public static final int mtrl_view_invisible = 2131427402;

    public static final int mtrl_view_visible = 2131427403;

    /**
     * After the run, ids step by two: 2131427409, 2131427411 and 2131427413, with the values
     * between unused here.
     */
    public static final int show_password_duration = 2131427409;

    public static final int simpletooltip_animation_duration = 2131427411;

    /**
     * Highest id in this class and in all three id tables.
     */
    public static final int status_bar_notification_info_maxnum = 2131427413;
}
