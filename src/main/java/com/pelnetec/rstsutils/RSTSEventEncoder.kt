/*
 * Collects the open-game-table event parameters into a map. Player values come from the CTEncoder
 * singleton, game values from the table's gameDefStatus, and the device model from DeviceInfo.
 * Entries are added one at a time inside a single try block.
 */
package com.pelnetec.rstsutils

import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.game.domain.Table
import com.pelnetec.lobby.utils.DeviceInfo
import com.pelnetec.logging.RummyLogger

import java.util.HashMap

object RSTSEventEncoder {
    fun encodeEventParams(table: Table): HashMap<String, Any> {
        val map = HashMap<String, Any>()

        // If any step throws, the exception is logged and the map is still returned with only the
        // entries put before the failure. For example, a failure while reading the table name
        // keeps the first six entries.
        try {
            map[RSTSEventConstants.RSTS_KEY_ACE_LEVEL] = CTEncoder.getInstance().aceLevel
            map[RSTSEventConstants.RSTS_KEY_CHANNEL] = CTEncoder.getInstance().channel
            map[RSTSEventConstants.RSTS_KEY_USER_NAME] = CTEncoder.getInstance().userName
            map[RSTSEventConstants.RSTS_KEY_BET_AMOUNT] = table.gameDefStatus.betAmount
            // CTEncoder derives the variant type from the whole gameDefStatus rather than from a
            // single field.
            map[RSTSEventConstants.RSTS_KEY_VARIANT_TYPE] = table.gameDefStatus.let {
                CTEncoder.getInstance().getVariantType(
                    it
                )
            }
            map[RSTSEventConstants.RSTS_KEY_GAMEDEF_ID] = table.gameDefStatus.gameDefId
            map[RSTSEventConstants.RSTS_KEY_TABLE_NAME] = table.tableName
            map[RSTSEventConstants.DEVICE_MODEL] = DeviceInfo.getInstance().getDeviceModel()
            map[RSTSEventConstants.IS_TOURNEY] = table.isTourney

            map[RSTSEventConstants.IS_CASH_GAME] = table.gameDefStatus.isCashGame

        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
        return map
    }
}
