package com.pelnetec.game.utils

/** How the play button of a game confirmation looks after the join checks. */
data class GameDefValidationModel(
    val buttonText: String,
    val buttonVisibility: Int,
    val iconVisibility: Int,
    val iconRes: Int,
)
