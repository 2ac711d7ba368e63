package com.pelnetec.constants;

/** Alert types passed to the lobby and game alert dialogs, and join lock codes. */
public class Constants {
    public static final int FROM_LOBBY_PLAY = 301;
    public static final int REAL_GAMES_BLOCK = 302;
    public static final int RUMMY_SCHOOL_BLOCK = 303;
    public static final int RUMMY_SCHOOL_REACHED_MAX_LIMIT = 304;
    public static final int SHOW_VALIDATOR_BLOCK = 305;
    public static final int SHOW_VALIDATOR_REACHED_MAX_LIMIT = 306;
    public static final int TOURNEYS_BLOCK = 307;
}
