package com.pelnetec.apxorutils

/** State shared by the Apxor event maps: where the game description page was reached from. */
object ApxorEventMapEncoder {
    @JvmField
    var lobbyCreated = false

    @JvmField
    var ClickTagForGDP = "Landing_page"
}
