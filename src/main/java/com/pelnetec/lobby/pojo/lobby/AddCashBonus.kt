/*
 * An add-cash bonus offer from JSON: a code, a purchase amount kept as a string, two display
 * messages and an identifier.
 */
package com.pelnetec.lobby.pojo.lobby

import com.google.gson.annotations.SerializedName

data class AddCashBonus(
    @SerializedName("bonusCode") val bonusCode: String,
    @SerializedName("purchaseAmount") val purchaseAmount: String,
    @SerializedName("bonusPercentageMessage") val bonusPercentageMessage: String,
    @SerializedName("bonusMessage") val bonusMessage: String,
    @SerializedName("identifier") val identifier: String
)
