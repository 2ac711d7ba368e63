package com.pelnetec.rummylobby.gamepass

import com.google.gson.Gson
import com.pelnetec.db.DataRepository
import com.pelnetec.db.PlayerRepository

/** Communication-centre messages from the lobby server: banners, new comms and the shimmer flag. */
object CommCenterUtils {
    private var showShimmer = false

    /** A lobby banner: the popup model goes to the repository the lobby observes. */
    fun showRummyBanner(json: String) {
        val model = Gson().fromJson(json, CommunicationCenterPopUpModel::class.java)
        DataRepository.storeCommunicationPopUp(model)
    }

    /** A carnival challenge banner for the lobby. */
    fun showCarnivalChallengeBanner(json: String) {
        val model = Gson().fromJson(json, CarnivalPopupModel::class.java)
        DataRepository.storeCarnivalPopup(model)
    }

    /** The new communications JSON is kept as the player's comm status. */
    fun handleNewRummyComms(json: String) {
        PlayerRepository.setStringPlayerStatus(json)
    }

    fun setShowShimmer(value: String) {
        showShimmer = value.trim().equals("true", ignoreCase = true)
    }

    fun isShowShimmer(): Boolean = showShimmer

    /** A progress item is complete once its current value reaches a positive target. */
    fun isCompleted(model: CommunicationCenterPopUpModel): Boolean =
        model.targetValue > 0 && model.currentValue >= model.targetValue
}
