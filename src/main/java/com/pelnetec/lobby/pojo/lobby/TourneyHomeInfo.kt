/*
 * Gson-mapped record of a tournament entry for the home screen, each field bound to an explicit
 * JSON key.
 */
package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so a missing key keeps its empty or null value; note
 * "Game" is capitalised and "location" fills clickLocation.
 */
data class TourneyHomeInfo(
    @SerializedName("type")
    val type:String?="",
    @SerializedName("tourneyInfo")
    val tourneyInfo:TourneyInfo?=null,
    @SerializedName("Game")
    val game:String?="",
    @SerializedName("voucherId")
    val voucherId:String?="",
    @SerializedName("location")
    val clickLocation:String?="",
    @SerializedName("entryAmount")
    val entryAmount:String?="",
    @SerializedName("startDateAndTime")
    val startDateAndTime:String?=""
)
