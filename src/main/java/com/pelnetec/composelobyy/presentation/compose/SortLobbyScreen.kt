/*
 * Draws a small outlined pill showing the current sort direction. Its text, border and tap all
 * come from its three parameters, and it holds no sort state of its own.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hdw.models.RummyTheme
import com.pelnetec.common.compose.ui.extensions.noRippleClickable
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.common.filter.SortType

/**
 * The entry-amount sort button: shows the current order ([sortingOption]) and hands it to
 * [action] on a tap, which switches to the other order.
 */
@Composable
fun SortLobbyScreen(
    sortingOption: SortType,
    lobbyTheme: RummyTheme,
    action: (SortType) -> Unit,
) {
    // The theme gives a colour resource id. The same colour is used for the text and, at 40%
    // alpha, for the rounded border.
    val textColor = colorResource(lobbyTheme.primaryTextColor)
    Row(
        modifier = Modifier
            .pLabel("Sort_Button")
            .border(1.dp, textColor.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
            .noRippleClickable { action(sortingOption) }
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only Descending shows the down arrow. Every other SortType value shows the up arrow.
        Text(
            text = if (sortingOption == SortType.Descending) "Entry ↓" else "Entry ↑",
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            fontFamily = lobbyFontFamily(),
        )
    }
}
