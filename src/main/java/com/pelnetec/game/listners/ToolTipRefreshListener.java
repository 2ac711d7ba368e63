package com.pelnetec.game.listners;

import com.pelnetec.game.pojo.SlotsInfo;

import java.util.List;

/** Receives fresh slot prize data for the leaderboard tooltip showing board id. */
public interface ToolTipRefreshListener {
    void onRefresh(List<SlotsInfo> slots, String id);
}
