/*
 * Picks the name to show in a greeting from GreetingData and the caller's player name.
 */
package com.pelnetec.lobby.pojo.lobby

class GreetingsUtil {

    /**
     * Null data gives "Player"; a non-empty fullUserName wins; otherwise defaultUserName forces
     * "Player".
     */
    fun resolvePlayerName(greetingData: GreetingData?, playerName: String): String {
        if (greetingData == null) return "Player"
        val fullUserName = greetingData.fullUserName
        if (fullUserName.isNotEmpty()) return fullUserName
        return if (greetingData.defaultUserName) "Player" else playerName
    }
}
