package com.pelnetec.db

/** State of the lobby connection. */
enum class Network {
    Connected,
    Disconnected
}
