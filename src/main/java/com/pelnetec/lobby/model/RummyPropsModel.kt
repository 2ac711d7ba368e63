package com.pelnetec.lobby.model

/** Body of RummyProps#: whether props are on and the props by name. */
data class RummyPropsModel(
    val propsEnabled: Boolean = false,
    val propsMap: HashMap<String, Any>? = null
)
