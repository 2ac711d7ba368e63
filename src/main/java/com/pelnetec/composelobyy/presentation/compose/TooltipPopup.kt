/*
 * Shows a small white card in a Popup below an anchor measured elsewhere. It picks its header and
 * body from an optional communication-centre or carnival model before falling back to the plain
 * texts. The card's measured width feeds back into its own horizontal position, so it re-clamps
 * after the first layout. The timer, an outside tap, the close button, and any tap on a tooltip
 * without a model all end in onDismissCallBack.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.pelnetec.common.compose.ui.extensions.noRippleClickable
import com.pelnetec.rummylobby.gamepass.CarnivalPopupModel
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel
import kotlinx.coroutines.delay

/**
 * A tooltip under its anchor ([toolTipCoordinates]), kept inside the parent's width ([parentX],
 * x = width, y = height). With [autoDismiss] it closes itself after [dismissTime] ms. A tooltip
 * carrying a communication-centre or carnival model opens it on a tap ([onPopupClick]); any other
 * tap, and the close button, dismiss it.
 */
@Composable
fun TooltipPopup(
    content: String,
    headerContent: String,
    toolTipCoordinates: ToolTipCoordinates,
    parentX: IntOffset,
    autoDismiss: Boolean = false,
    dismissTime: Long = 3000L,
    infoIcon: Boolean = false,
    showCloseButton: Boolean = false,
    communicationCenterModel: CommunicationCenterPopUpModel? = null,
    carnivalPopupModel: CarnivalPopupModel? = null,
    onPopupClick: () -> Unit = {},
    onDismissCallBack: () -> Unit,
) {
    if (autoDismiss) {
        // Keyed on the coordinates, so a new anchor restarts the countdown. Leaving composition
        // cancels the countdown before the callback runs. With autoDismiss false, no timer runs at
        // all.
        LaunchedEffect(toolTipCoordinates) {
            delay(dismissTime)
            onDismissCallBack()
        }
    }
    // a communication-centre or carnival tooltip shows its model's texts; a lobby tooltip's header
    // names its kind and is not shown
    val header = communicationCenterModel?.primaryText ?: carnivalPopupModel?.title
        ?: headerContent.takeUnless { it in lobbyTooltipKinds }.orEmpty()
    // The body uses the same precedence as the header: communication-centre text, then carnival
    // description, then content. Unlike the header, content is never hidden.
    val body = communicationCenterModel?.secondaryText ?: carnivalPopupModel?.description ?: content
    val anchor = toolTipCoordinates.windowPosition
    // Stays 0 until onSizeChanged reports the card's first measured width.
    var popupWidth by remember { mutableStateOf(0) }
    // Keeps the card inside the parent's width when that width is positive. With a parent of 1080,
    // a card of 600 and an anchor at x 700, x becomes 480. Before measuring, a width of 0 lets x
    // go up to 1080. A card wider than the parent pins x to 0. A parent width of 0 or less leaves
    // the anchor x unchanged.
    val x = if (parentX.x > 0) anchor.x.toInt().coerceIn(0, (parentX.x - popupWidth).coerceAtLeast(0)) else anchor.x.toInt()
    // Placed just under the anchor: the anchor's window y plus its height.
    Popup(
        offset = IntOffset(x, anchor.y.toInt() + toolTipCoordinates.size.height),
        onDismissRequest = onDismissCallBack,
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = 280.dp)
                .onSizeChanged { popupWidth = it.width }
                .background(Color.White, RoundedCornerShape(8.dp))
                .noRippleClickable {
                    // A tap on a model-backed tooltip goes only to onPopupClick and does not
                    // dismiss it here.
                    if (communicationCenterModel != null || carnivalPopupModel != null) onPopupClick() else onDismissCallBack()
                }
                .padding(10.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The info mark is an optional prefix in front of the header.
                if (infoIcon) {
                    Text("ⓘ ", color = Color.Black, fontSize = 12.sp)
                }
                // An empty header, including one that was a lobby kind name, draws no title.
                // weight with fill false lets a long title shrink to leave room for the close
                // mark.
                if (header.isNotEmpty()) {
                    Text(
                        text = header,
                        modifier = Modifier.weight(1f, fill = false),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = A23FontFamily(),
                    )
                }
                if (showCloseButton) {
                    Text(
                        text = "✕",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .noRippleClickable(onDismissCallBack),
                        color = Color.Black,
                        fontSize = 12.sp,
                    )
                }
            }
            // An empty body draws nothing under the header row.
            if (body.isNotEmpty()) {
                Text(text = body, color = Color.DarkGray, fontSize = 11.sp, fontFamily = A23FontFamily())
            }
        }
    }
}

/** The headers that name a lobby tooltip's kind (RummyLobbyViewModel.showToolTip, the footer's tooltips). */
private val lobbyTooltipKinds = setOf("walletToolTip", "bonusToolTip", "lbWinnerToolTip", "commTooltip", "carnivalTooltip")
