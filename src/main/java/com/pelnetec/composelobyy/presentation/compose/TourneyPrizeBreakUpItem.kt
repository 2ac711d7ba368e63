/*
 * Lays out one prize row. The position label takes all spare width, so the optional gift image and
 * the prize text sit together at the right end of the row.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** One line of a tourney's prize structure: the position, a physical gift's picture if any, the prize. */
@Composable
internal fun tourneyPrizeBreakUpItem(prizeText: String, position: String, offlineGiftUrl: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = position, modifier = Modifier.weight(1f), fontFamily = appFontFamily())
        // A null, empty or whitespace-only URL draws no image. The prize text also serves as the
        // image's content description.
        if (!offlineGiftUrl.isNullOrBlank()) {
            AsyncImage(
                model = offlineGiftUrl,
                contentDescription = prizeText,
                modifier = Modifier.padding(end = 4.dp).size(24.dp)
            )
        }
        Text(text = prizeText, fontFamily = appFontFamily(), fontWeight = FontWeight.Medium)
    }
}
