package com.pelnetec.game.uiutils;

public interface LeaderboardItemListener {
}
