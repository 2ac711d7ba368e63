package com.pelnetec.game.pojo;

public class LeaderboardRefreshModel {
}
