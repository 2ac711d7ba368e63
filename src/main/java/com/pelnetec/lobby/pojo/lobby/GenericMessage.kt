/*
 * Short and full greeting texts that GreetingData falls back to when nothing timed applies.
 */
package com.pelnetec.lobby.pojo.lobby

data class GenericMessage(
    var message: String = "",
    var fullMessage: String = ""
)
