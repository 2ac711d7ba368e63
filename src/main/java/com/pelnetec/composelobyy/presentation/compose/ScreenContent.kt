package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelnetec.common.compose.ui.extensions.noRippleClickable
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel

/**
 * The lobby's header row under the controls: the play-pass filter, shown when play passes are on;
 * a tap switches the list between the player's play-pass games and all games.
 */
@Composable
fun ScreenContent(screenState: State<AdvancedLobbyScreenState>, viewModel: AdvancedLobbyViewModel) {
    val state = screenState.value
    if (!state.isPlayPassEnabled) return
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp)) {
        val selected = state.isPlayPassFilterSelected
        Text(
            text = "Play Pass",
            modifier = Modifier
                .pLabel("PlayPass_Filter")
                .background(if (selected) Color(0xFFEABF69) else Color.White.copy(alpha = 0.1f), RoundedCornerShape(14.dp))
                .noRippleClickable { viewModel.onPlayPassFilterSelection() }
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = if (selected) Color.Black else Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            fontFamily = lobbyFontFamily(),
        )
    }
}
