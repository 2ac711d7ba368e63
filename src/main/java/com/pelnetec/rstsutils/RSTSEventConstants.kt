/*
 * Holds the parameter keys and the event name for the open-game-table analytics event.
 * RSTSEventEncoder uses the keys when filling the map, and RSTSUtils sends the event name.
 */
package com.pelnetec.rstsutils

object RSTSEventConstants {

    const val RSTS_KEY_CHANNEL = "channel"
    const val RSTS_KEY_VARIANT_TYPE = "game_type"
    const val RSTS_KEY_BET_AMOUNT = "bet_amount"
    const val RSTS_KEY_TABLE_NAME = "game_table_name"
    const val RSTS_KEY_TABLE_ID = "table_id"
    /**
     * The wire key for the user name is player_id, which differs from the constant's name.
     */
    const val RSTS_KEY_USER_NAME = "player_id"
    const val RSTS_KEY_ACE_LEVEL = "acelevel"
    const val RSTS_KEY_GAMEDEF_ID = "gamedef_id"

    const val DEVICE_MODEL = "device_model"
    const val IS_TOURNEY = "is_tourney"
    const val IS_CASH_GAME = "is_cash_game"

    const val RSTS_EVENT_LP_NUDGE = "rummy_c_open_game_table"


}
