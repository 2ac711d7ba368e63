package com.pelnetec.db

/** How far the lobby login has got. */
enum class LoginState {
    NONE,
    SILENT_LOGIN,
    FULL
}
