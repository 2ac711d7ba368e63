/*
 * Holds, in one value, a player count as text, an optional current time, a float wallet balance
 * and the footer tab list.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import com.hdw.footer.FooterTabModel
import java.util.Date

data class CombinedData(
    val playerCount: String,
    val timeNow: Date?,
    val walletBalance: Float,
    val footerTabs: ArrayList<FooterTabModel>
)
