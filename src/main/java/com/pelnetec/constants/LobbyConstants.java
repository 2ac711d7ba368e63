package com.pelnetec.constants;

/** Results of the game-join checks (handleJoinLock); other results are the server's lock codes or -1. */
public class LobbyConstants {
    /** All checks passed: a code of its own, apart from 0, -1, the sentinel below and the lock codes (1014 and up). */
    public static final int CHECKS_PASSED = 1001;
    public static final int LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET = 1000;
}
