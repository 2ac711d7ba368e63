package com.pelnetec.lobby.model;

/** The game-table coach tooltips whose showing is counted and configured. */
public enum ToolTips {
    DISCARD_CTA,
    GROUP_BUTTON_HIGHLIGHT,
    SHOW_BUTTON_HIGHLIGHT,
    SUBMIT_BUTTON_HIGHLIGHT
}
