package com.pelnetec.lobby.utils

import com.pelnetec.lobby.model.TourneyEndModel

/** One tourney-end prize kind and the message that tells the player of it. */
abstract class TourneyEndPrize(val prizeType: TourneyEndPrizesTypes) {
    abstract fun getPrizeMessage(
        onHold: Boolean,
        strikeAutoRegFlag: Boolean,
        tourneyEndModel: TourneyEndModel,
        winningAmount: String
    ): String
}
