/*
 * Each ToolTips name found in the JSON gets its settings parsed and stored through
 * PlayerRepository; other keys are ignored.
 */
package com.pelnetec.lobby.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelnetec.db.PlayerRepository
import com.pelnetec.lobby.model.ToolTips
import com.pelnetec.logging.RummyLogger

/** Reads the tooltip settings of ABTestingTooltipConfigs#: a JSON object keyed by tooltip name. */
object MlToolTipUtil {

    fun setTooltipConfigs(json: String) {
        try {
            val configs = Gson().fromJson(json, JsonObject::class.java) ?: return
            for (toolTip in ToolTips.values()) {
                // Tooltips missing from the object are not written.
                val config = configs.get(toolTip.name) ?: continue
                PlayerRepository.putToolTip(toolTip, Gson().fromJson(config, MLToolTilModel::class.java))
            }
        } catch (e: Exception) {
            // A parse failure ends the loop; settings stored before it stay.
            RummyLogger.logException(e)
        }
    }
}
