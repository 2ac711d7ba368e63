/*
 * Display data for a tournament's end: text, an image URL or drawable, and a gift flag.
 */
package com.pelnetec.lobby.model

import com.pelnetec.R

data class TourneyEndOfflineGiftModel (


    var text : String? = null,
    var imageURL : String? = null,
    var imageRes : Int = R.drawable.trophy,
    var isOfflineGift : Boolean = false,


)
