package com.pelnetec.db

/** UI state of the main lobby that outlives its fragments. */
class LobbyStateHolder {
    @Volatile
    var isRefreshing = false
}
