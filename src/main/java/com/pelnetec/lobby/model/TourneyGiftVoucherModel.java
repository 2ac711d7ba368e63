package com.pelnetec.lobby.model;

/** A tourney gift voucher offered to the player. */
public class TourneyGiftVoucherModel {
}
