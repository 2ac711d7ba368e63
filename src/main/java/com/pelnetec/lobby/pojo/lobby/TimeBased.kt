/*
 * Mutable data record for a timed display item, pairing an integer start and end time with message
 * text and display URLs for different targets.
 */
package com.pelnetec.lobby.pojo.lobby

/**
 * The OEM URL is private, so outside code cannot read it, yet it still counts in generated equals,
 * hashCode and copy.
 */
data class TimeBased(
        var startTime : Int,
        var endTime : Int,
        var message: String,
        var displayUrl: String,
        var displayType: String,
        var fullMessage: String,
        private var displayUrlOEM: String,
        var displayUrlTablet: String
)
