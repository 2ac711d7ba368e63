/*
 * Lists the MLT log categories; value() gives the string each one is logged under, which is also
 * used as the payload key.
 */
package com.pelnetec.common

enum class MLTType {
    LOBBY,LOCATION,GAMETABLE,RUMMY_GAME_MATCH_MAKING,RUMMY_GAME_PROTOCOL,RUMMY_PLATFORM_PROTOCOL,ANR;

    /**
     * The when is exhaustive, so a new constant needs its own branch.
     */
    fun value(): String {
        return when (this) {
            LOBBY -> "LOBBY"
            GAMETABLE -> "GAMETABLE"
            LOCATION -> "LOCATION"
            ANR -> "ANR"
            RUMMY_GAME_MATCH_MAKING -> "rummy_game_match_making"
            RUMMY_GAME_PROTOCOL -> "rummy_game_protocol"
            RUMMY_PLATFORM_PROTOCOL -> "rummy_platform_protocol"
        }
    }
}
