package com.pelnetec.lobby.pojo.lobby;

/** The player's bonus summary as the platform sends it. */
public class BonusDetails {
}
