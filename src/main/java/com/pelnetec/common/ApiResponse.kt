/*
 * Mutable holder for a reply's success flag, game server address and ids, cookie, or error code
 * and message.
 */
package com.pelnetec.common

data class ApiResponse(
    var isSuccessResponse: Boolean = false,
    var gameServerIp: String? = null,
    var gameServerPort: String? = null,
    var cookie: String? = null,
    var gameId: String? = null,
    var tableId: String? = null,
    var connectToGameDefIp: Boolean = false,
    var errorCode: String? = null,
    var errorMessage: String? = null
)
