/*
 * Gson-mapped payload in which every field is nullable. The activity tracker only shows data whose
 * message is non-null.
 */
package com.a23.rsts.data.entities

import com.google.gson.annotations.SerializedName

data class ProtocolData (
    @SerializedName("message") val message: String?,
    @SerializedName("playerId") val playerId: String?,
    @SerializedName("campaignId") val campaignId: String?,
    @SerializedName("journeyId") val journeyId: String?,
    @SerializedName("templateId") val templateId: String?,
    @SerializedName("game_table_name") val gameTableName: String?
    ) {

    /**
     * Replaces the generated data-class text with an RSTSProtocolData prefix. This is the text the
     * tracker writes to the lifecycle log.
     */
    override fun toString(): String {
        return "RSTSProtocolData(message=$message, playerId=$playerId, campaignId=$campaignId, journeyId=$journeyId, templateId=$templateId, gameTableName=$gameTableName)"
    }
}
