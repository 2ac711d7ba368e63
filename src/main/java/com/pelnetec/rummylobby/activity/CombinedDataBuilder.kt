/*
 * Packs wallet, time and balance values into one CombinedData for the lobby flows.
 */
package com.pelnetec.rummylobby.activity

import com.hdw.footer.FooterTabModel
import com.pelnetec.composelobyy.presentation.compose.composelobby.CombinedData
import java.util.ArrayList
import java.util.Date

class CombinedDataBuilder {
    fun createCombinedData(
        walletBalance: String,
        timeNow: Date?,
        playerCount: Int?,
        balance: Float,
        footerTabs: ArrayList<FooterTabModel>?
    ): CombinedData {
        // A null tab list becomes an empty ArrayList, so CombinedData always receives a non-null
        // list.
        val tabs = footerTabs ?: ArrayList()
        return CombinedData(walletBalance, timeNow, balance, tabs)
    }
}
