package com.pelnetec.game.uiutils;

/** Events from a leaderboard card, through the pager adapter, to the popup that hosts them. */
public interface LeaderboardItemListener {
    void onLeaderboardSelected(String id);

    /** An opt-in response animation starts or ends; the popup holds the pager meanwhile. */
    void onAnimationStateChanged(boolean isRunning);

    void onEventStart();

    void onEventEnd();

    /** The card is busy (e.g. its instructions side is showing); the popup stops swiping. */
    void onSwipeStateChanged(boolean isRunning);

    void onDialogDismissed();
}
