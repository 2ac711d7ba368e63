/*
 * Builds the end-of-tourney message for a ticket prize from one of two StringManager templates,
 * with <PARENTTOURNEYNAME> replaced by the parent tourney's name.
 */
package com.pelnetec.lobby.utils

import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.lobby.model.TourneyEndModel

class TourneyEndPrizeTicket : TourneyEndPrize(TourneyEndPrizesTypes.TICKET) {
    override fun getPrizeMessage(
        onHold: Boolean,
        strikeAutoRegFlag: Boolean,
        tourneyEndModel: TourneyEndModel,
        winningAmount: String
    ): String {
        // A true strikeAutoRegFlag selects the auto-registration wording; otherwise the plain
        // ticket template is used. A missing template entry throws instead of returning text.
        return if(strikeAutoRegFlag) {
            (StringManager.getInstance()
                    .getStringMap()[GameStrings.TOURNEY_END_TICKET_AUTO_REG] as String)
                .replace("<PARENTTOURNEYNAME>", tourneyEndModel.parentTourneyName)
        }
        else {
            (StringManager.getInstance()
                .getStringMap()[GameStrings.TOURNEY_END_TICKET] as String?)!!
                .replace("<PARENTTOURNEYNAME>", tourneyEndModel.parentTourneyName)

        }
    }
}
