package com.pelnetec.lobby.model

/** One footer tab as configured (key, label, icons, deep-link map, player type "All"/"Premium"/"Regular"). */
data class FooterItem(
    val key: String = "",
    val name: String? = null,
    val isStaticIcon: Boolean? = false,
    val redirectionMap: HashMap<String, String>? = null,
    val typeKey: String? = null,
    val playerType: String = "All",
    val activeIconURL: String? = null,
    val inActiveIconURL: String? = null
)
