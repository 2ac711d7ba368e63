package com.pelnetec.game.utils

import android.view.View
import com.hdw.models.RummyTheme
import com.pelnetec.R
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.GameDef
import com.pelnetec.lobby.validation.GameDefValidations.GameJoinValidationValue

/** Texts and button states of a game confirmation, from the result of the join checks. */
object GameDefUtils {

    /** The message telling why the game cannot be joined; "" when it can. */
    fun buildErrorText(status: GameJoinValidationValue, gameDef: GameDef): String {
        val key = when (status) {
            GameJoinValidationValue.accountBlocked -> LobbyStrings.userAccountBlockedMessage
            GameJoinValidationValue.multipleGames -> LobbyStrings.CANNOT_PLAY_MULTIPLE_GAMES_TEXT
            GameJoinValidationValue.verificationRequired -> LobbyStrings.MOBILE_VERIFY_MANDATORY
            GameJoinValidationValue.pseudoLockedWinnings -> LobbyStrings.PSEUDO_LOCKED_WINNINGS_MSG
            GameJoinValidationValue.gameClosed -> LobbyStrings.gameClosedMessage
            GameJoinValidationValue.addCash, GameJoinValidationValue.redeemRequest -> LobbyStrings.ADD_CASH_POPUP_MESSAGE
            GameJoinValidationValue.aceLevelLock ->
                if (gameDef.gameType.contains("Pool", true)) LobbyStrings.USERBETLOCKEDMESSAGE_POOL
                else LobbyStrings.USERBETLOCKEDMESSAGE_STAKE
            else -> return ""
        }
        return StringManager.getInstance().getString(key) ?: ""
    }

    /**
     * The play button: "Cash" (add cash first) for a balance lock, hidden for other locks, "Play"
     * with its icon otherwise.
     */
    fun buildValidationModel(status: GameJoinValidationValue, gameDef: GameDef, rummyTheme: RummyTheme): GameDefValidationModel =
        when (status.lockType) {
            "addCash" -> GameDefValidationModel("Cash", View.VISIBLE, View.GONE, R.drawable.grid_add_cash)
            "lock", "notify" -> GameDefValidationModel(buildErrorText(status, gameDef), View.GONE, View.GONE, R.drawable.grid_lock)
            else -> GameDefValidationModel("Play", View.VISIBLE, View.VISIBLE, R.drawable.coin_play_chip)
        }
}
