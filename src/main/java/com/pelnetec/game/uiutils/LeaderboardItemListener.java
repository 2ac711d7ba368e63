package com.pelnetec.game.uiutils;

/** Events from a leaderboard card to the popup and pager that host it. */
public interface LeaderboardItemListener {
    void onItemSelected(String id);

    void onRefreshStateChanged(boolean barrier);

    void onVisibilityChanged(boolean visible);

    void onInstructionsVisibilityChanged(boolean isShowing);

    void onResponseAnimationRunning(boolean running);

    void onOptInSuccess(String id);
}
