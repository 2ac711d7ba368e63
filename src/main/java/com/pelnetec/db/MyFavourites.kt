package com.pelnetec.db

/** The player's favourite game ids. */
data class MyFavourites(
    val favouriteIds: MutableList<String> = ArrayList()
)
