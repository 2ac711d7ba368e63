package com.pelnetec.game.dialog;

/** Dialog types of GameAlertDialog that are named rather than written as numbers. */
public final class GameDialogConstants {
    public static final int DIALOG_SHOW_PRACTICE_LEAVE_TABLE = 71;
    public static final int DIALOG_RUMMY_SCHOOL_LEAVE_TABLE = 73;

    private GameDialogConstants() {
    }
}
