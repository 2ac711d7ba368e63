package com.pelnetec.lobby.utils

import android.content.Context
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.LobbyEncoder
import com.pelnetec.lobby.messages.MessageSendHandler

/** Requests the tourney lobby sends to the lobby server. */
object TourneyUtils {

    private fun encoder(): LobbyEncoder =
        EncoderLocator.getInstance().getEncoder("Lobby", FlavorUtils.getInstance().flavor) as LobbyEncoder

    /** Asks for the tourneys of a tab; they come back as GLDV2#. */
    fun requestTourneyList(tabName: String) {
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", encoder().getTourneyListRequest(tabName))
    }

    /** A gift-voucher link: asks for the linked tourney's details with the voucher. */
    fun handleGameVoucherDeepLink(context: Context?, voucherData: HashMap<String, String>) {
        val tourneyId = voucherData["tourneyId"] ?: return
        MessageSendHandler.getInstance().sendToLobbyServer(
            "Lobby",
            encoder().encodeTourneyDetailsRequest(tourneyId, voucherData["voucherId"] ?: "", "NA", "DeepLink")
        )
    }
}
