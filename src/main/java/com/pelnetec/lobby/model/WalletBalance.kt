/*
 * Parses a username and balance; missing keys default to empty and zero.
 */
package com.pelnetec.lobby.model

import com.google.gson.annotations.SerializedName

data class WalletBalance(
    @SerializedName("username") val username: String= "",
    @SerializedName("balance") val balance: Double= 0.0
)
