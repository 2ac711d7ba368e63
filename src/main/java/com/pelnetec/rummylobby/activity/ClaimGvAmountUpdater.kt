/*
 * Rounds a wallet screen position to whole pixels and sends it, with the balance string, to the
 * host callbacks on the main thread. It then stores the unrounded position as deductingAmount in
 * the lobby UI state. Any exception is printed and swallowed, so if a callback throws, the state
 * update is skipped.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.ui.geometry.Offset
import com.pelnetec.startup.ConfigRummy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ClaimGvAmountUpdater(
    private val walletPosition: Offset,
    private val walletAmt: String,
    private val viewModel: RummyLobbyViewModel
) {
    suspend fun run() {
        try {
            val map: HashMap<String, String> = HashMap()
            // Math.rint rounds half to even, so x = 12.5 becomes "12" and 13.5 becomes "14".
            val extractX =
                Math.rint(walletPosition.x.toDouble()).toFloat().toInt().toString()
            val extractY =
                Math.rint(walletPosition.y.toDouble()).toFloat().toInt().toString()
            map["locationX"] = extractX
            map["locationY"] = extractY
            map["balance_amount"] = walletAmt
            withContext(Dispatchers.Main) {
                ConfigRummy.getInstance().getRummyCallbacks().updateUserDetails(map)
                ConfigRummy.getInstance().getRummyCallbacks().refreshUserDetails()
            }
            viewModel._uiState.update { it.copy(deductingAmount = walletPosition) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
