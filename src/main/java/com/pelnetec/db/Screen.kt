package com.pelnetec.db

/** The screen currently in front, as tracked by ActivityListener. */
enum class Screen {
    Lobby,
    Game1,
    Game2,
    Game3,
    ShowPractice,
    Others
}
