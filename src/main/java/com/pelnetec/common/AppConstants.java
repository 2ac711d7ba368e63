/*
 * Holds the string ids of each game-table tooltip as shared constants, so every caller spells an
 * id the same way.
 */
package com.pelnetec.common;

/** Ids of the game-table tooltips. */
public class AppConstants {
    /**
     * Each value is its constant's name in lower case; a new id should follow this pattern. Values
     * must stay distinct, because two constants with the same string would name one tooltip.
     */
    public static final String BG_FTUE_STEP2_TOOLTIP = "bg_ftue_step2_tooltip";
    public static final String CHECK_LIST_TOOLTIP = "check_list_tooltip";
    public static final String CLOSED_TOOLTIP = "closed_tooltip";
    /**
     * This is a different id from SET_CUT_JOKER_TOOLTIP, so the two tooltips are tracked
     * separately.
     */
    public static final String CUT_JOKER_TOOLTIP = "cut_joker_tooltip";
    public static final String DISCARD_TOOLTIP = "discard_tooltip";
    /**
     * The game-table open, closed and show-here ids are separate from OPEN_TOOLTIP and
     * CLOSED_TOOLTIP.
     */
    public static final String GAME_TABLE_CLOSED_TOOLTIP = "game_table_closed_tooltip";
    public static final String GAME_TABLE_OPEN_TOOLTIP = "game_table_open_tooltip";
    public static final String GAME_TABLE_SHOW_HERE_TOOLTIP = "game_table_show_here_tooltip";
    public static final String GROUP_TOOLTIP = "group_tooltip";
    public static final String JOKER_HINT_TOOLTIP = "joker_hint_tooltip";
    public static final String JOKER_TOOLTIP = "joker_tooltip";
    /**
     * The normal and released bonus bars each have their own id.
     */
    public static final String NORMAL_BONUS_BAR_TOOLTIP = "normal_bonus_bar_tooltip";
    public static final String OPEN_TOOLTIP = "open_tooltip";
    public static final String OPPONENT_TOOLTIP = "opponent_tooltip";
    public static final String OWN_JOKER_CARD_TOOLTIP = "own_joker_card_tooltip";
    public static final String PURESEQ_TOOLTIP = "pureseq_tooltip";
    public static final String RELEASED_BONUS_BAR_TOOLTIP = "released_bonus_bar_tooltip";
    public static final String SET_CUT_JOKER_TOOLTIP = "set_cut_joker_tooltip";
    public static final String SET_TOOLTIP = "set_tooltip";
    public static final String SUGGESTIONS_TOOLTIP = "suggestions_tooltip";
    public static final String TIPS_FTUE_STEP1_TOOLTIP = "tips_ftue_step1_tooltip";
}
