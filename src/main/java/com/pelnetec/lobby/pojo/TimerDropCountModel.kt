package com.pelnetec.lobby.pojo

/** Body of TimerDropCountA#: the player's timer-drop count shown as a badge. */
data class TimerDropCountModel(
    val dropCount: Int = 0
)
