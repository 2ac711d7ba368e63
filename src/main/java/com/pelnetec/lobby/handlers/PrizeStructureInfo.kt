/*
 * Holds one prize row; Gson fills offlineGiftUrl from the JSON key offlineGiftURL, and every field
 * defaults to empty.
 */
package com.pelnetec.lobby.handlers

import com.google.gson.annotations.SerializedName

data class PrizeStructureInfo(var prizeText: String = "",
                              var position: String = "",
                              @SerializedName(value = "offlineGiftURL")
                              var offlineGiftUrl: String? = "")
