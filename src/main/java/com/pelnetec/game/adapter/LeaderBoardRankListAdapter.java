package com.pelnetec.game.adapter;

public class LeaderBoardRankListAdapter {
}
