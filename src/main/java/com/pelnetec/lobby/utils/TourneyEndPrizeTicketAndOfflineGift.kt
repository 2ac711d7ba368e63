/*
 * Builds the end-of-tourney message for a prize that combines a ticket with an offline gift. It
 * chooses among four StringManager templates by isSplitPrize and strikeAutoRegFlag. Every branch
 * fills <PARENTTOURNEYNAME>, and only the non-split branches also fill <OFFLINEGIFTTEXT>. Unlike
 * the gift-only prize, player type and freeroll status play no part here.
 */
package com.pelnetec.lobby.utils

import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.lobby.model.TourneyEndModel

class TourneyEndPrizeTicketAndOfflineGift : TourneyEndPrize(TourneyEndPrizesTypes.OFFLINEGIFT_TICKET) {
    override fun getPrizeMessage(
        onHold: Boolean,
        strikeAutoRegFlag: Boolean,
        tourneyEndModel: TourneyEndModel,
        winningAmount: String
    ): String {
        // Split prizes name only the parent tourney, so the gift text is left out of these
        // templates.
        return if(tourneyEndModel.isSplitPrize) {
            // The !! makes a missing template entry throw rather than yield null.
            if(strikeAutoRegFlag) {
                (StringManager.getInstance().getStringMap()[GameStrings.TOURNEY_END_SPLIT_OFFLINE_GIFT_TICKET_AUTO_REG] as String?)!!
                    .replace("<PARENTTOURNEYNAME>", tourneyEndModel.parentTourneyName)
            }
            else {
                (StringManager.getInstance().getStringMap()[GameStrings.TOURNEY_END_SPLIT_OFFLINE_GIFT_TICKET] as String?)!!
                    .replace("<PARENTTOURNEYNAME>", tourneyEndModel.parentTourneyName)
            }
        }
        else {
            // Example: a non-split prize with strikeAutoRegFlag true picks
            // TOURNEY_END_OFFLINE_GIFT_TICKET_AUTO_REG, then replaces the parent name first and
            // the gift text second.
            if (strikeAutoRegFlag) {
                (StringManager.getInstance()
                    .getStringMap()[GameStrings.TOURNEY_END_OFFLINE_GIFT_TICKET_AUTO_REG] as String?)!!
                    .replace("<PARENTTOURNEYNAME>", tourneyEndModel.parentTourneyName)
                    .replace("<OFFLINEGIFTTEXT>", tourneyEndModel.offlineGiftText)
            } else {
                (StringManager.getInstance()
                    .getStringMap()[GameStrings.TOURNEY_END_OFFLINE_GIFT_TICKET] as String?)!!
                    .replace("<PARENTTOURNEYNAME>", tourneyEndModel.parentTourneyName)
                    .replace("<OFFLINEGIFTTEXT>", tourneyEndModel.offlineGiftText)
            }
        }
    }

}
