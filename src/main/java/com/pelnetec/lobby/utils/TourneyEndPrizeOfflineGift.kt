/*
 * Builds the end-of-tourney message for an offline-gift prize. It picks one of four localized
 * templates from StringManager, based on whether the prize is split and whether a regular freeroll
 * went to a non-premium player. It then fills that template's placeholders from TourneyEndModel.
 */
package com.pelnetec.lobby.utils

import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.PlayerRepository
import com.pelnetec.db.PlayerType
import com.pelnetec.lobby.model.TourneyEndModel

class TourneyEndPrizeOfflineGift : TourneyEndPrize(TourneyEndPrizesTypes.OFFLINEGIFT) {
    override fun getPrizeMessage(
        onHold: Boolean,
        strikeAutoRegFlag: Boolean,
        tourneyEndModel: TourneyEndModel,
        winningAmount: String
    ): String {
        // Split-prize templates never receive <OFFLINEGIFTTEXT>; only the non-split branch
        // substitutes the gift text.
        return if (tourneyEndModel.isSplitPrize) {
            // Only a non-premium player on a regular freeroll gets the template carrying
            // <EXPIRYDATE>. Premium players, and tourneys that are not regular freerolls, fall to
            // the else branch with no date.
            if (tourneyEndModel.isRegularFreeRoll && PlayerRepository.getPlayerType() != PlayerType.PREMIUM) {
                (StringManager.getInstance()
                    .getStringMap()[GameStrings.TOURNEY_END_SPLIT_REGULAR_OFFLINE_GIFT] as String)
                    .replace("<EXPIRYDATE>", tourneyEndModel.expiryDate)
            } else {
                (StringManager.getInstance()
                    .getStringMap()[GameStrings.TOURNEY_END_SPLIT_OFFLINE_GIFT] as String)!!
            }
        } else {
            // Example: a non-split prize on a regular freeroll for a non-premium player selects
            // TOURNEY_END_REGULAR_OFFLINE_GIFT and replaces both the gift text and the expiry
            // date.
            if (tourneyEndModel.isRegularFreeRoll && PlayerRepository.getPlayerType() != PlayerType.PREMIUM) {
                (StringManager.getInstance()
                    .getStringMap()[GameStrings.TOURNEY_END_REGULAR_OFFLINE_GIFT] as String)
                    .replace("<OFFLINEGIFTTEXT>", tourneyEndModel.offlineGiftText)
                    .replace("<EXPIRYDATE>", tourneyEndModel.expiryDate)
            } else {
                (StringManager.getInstance()
                    .getStringMap()[GameStrings.TOURNEY_END_OFFLINE_GIFT] as String)
                    .replace("<OFFLINEGIFTTEXT>", tourneyEndModel.offlineGiftText)
            }
        }
    }

}
