package com.pelnetec.lobby.pojo.lobby

/**
 * startTime and endTime are compared as one inclusive epoch range, not as times of day.
 */
data class FestiveMessage(
    var priority: Int = 0,          // lower value = takes precedence
    var startTime: Long = 0L,        // epoch ms, inclusive
    var endTime: Long = 0L,         // epoch ms, inclusive
    var message: String = "",
    var displayUrl: String = "",
    var displayType: String="",// "image" or "lottie"; anything else shows the generic header
    var fullMessage: String = "",
    var displayUrlOEM: String = "",
    var displayUrlTablet: String = ""    // URL override for tablet devices
)
