package com.pelnetec.game.domain;

/** Validity of one card group of the player (from the server's group check). */
public class GroupStatusInfo {


}
