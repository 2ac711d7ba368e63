package com.pelnetec.lobby.model

/** Body of ThemeProperties#: the carnival theme values by name. */
data class CarnivalThemeProperties(
    val properties: HashMap<String, String>? = null
)
