package com.pelnetec.lobby.model

/** Body of RummyInit#: the init payload handed to the lobby. */
data class RummyInitAPIModel(
    val payload: HashMap<String, Any>? = null
)
