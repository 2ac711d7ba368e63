package com.pelnetec.constants;

/** Results of the game-join checks (handleJoinLock); other results are the server's lock codes or -1. */
public class LobbyConstants {
    public static final int CHECKS_PASSED = 0;
    public static final int LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET = 1000;
}
