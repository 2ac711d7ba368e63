/*
 * Lays out one pill-shaped text chip per entry in a padded row. Every chip calls the same onClick
 * with no argument, so the caller decides what a tap toggles. The chip colours follow isSelected
 * in the state.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelnetec.common.compose.ui.extensions.noRippleClickable
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.composelobyy.presentation.PlayPassFilterChip

/**
 * The play-pass filter row over the games list: a chip a filter, highlighted while the list shows
 * only the player's play-pass games; a tap goes to [onClick].
 */
@Composable
fun PlayPassFilter(playPassFilters: List<PlayPassFilterChip>, onClick: () -> Unit) {
    // With an empty list the row still takes its 6.dp top and bottom padding.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The background shape comes before the padding, so the pill wraps the padding, and the
        // clickable also covers the padded area. Chips are spaced 8.dp apart.
        playPassFilters.forEach { chip ->
            Text(
                text = chip.label,
                modifier = Modifier
                    .pLabel("PlayPass_Filter")
                    .background(if (chip.isSelected) Color(0xFFEABF69) else Color.White.copy(alpha = 0.1f), RoundedCornerShape(14.dp))
                    .noRippleClickable { onClick() }
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                color = if (chip.isSelected) Color.Black else Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                fontFamily = lobbyFontFamily(),
            )
        }
    }
}
