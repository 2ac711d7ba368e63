/*
 * Draws the lobby's bottom navigation bar as a background panel with a vertical colour gradient
 * and a row of tab items. FooterScreen lays out one FooterItem per tab model and marks as selected
 * the tab whose key matches the given key. It shortens long labels and forwards taps together with
 * the tab's index. It also keeps the Home tab's on-screen position in remembered state and, once
 * that is known, passes it to the view model for whichever tooltips are switched on.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.hdw.footer.FooterTabModel
import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.composelobyy.presentation.compose.NoRippleInteractionSource
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.rummylobby.activity.RummyLobbyViewModel
import com.pelnetec.rummylobby.activity.applyFooterToolTipPosition

@Composable
fun FooterGradientBackground(modifier: Modifier, isOemClient: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For OEM clients a 1dp line sits above the gradient, and the gradient's direction is
        // flipped below.
        if (isOemClient) {
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFF242A34)),
            )
        }
        // Float.POSITIVE_INFINITY in a linear gradient offset stands for the far edge of the drawn
        // area, so the gradient spans the whole box vertically: the upper colour is at the top for
        // non-OEM clients and at the bottom for OEM clients.
        val gradient =
            Brush.linearGradient(
                colors = listOf(
                    colorResource(R.color.footer_bg_upper_color),
                    colorResource(R.color.footer_bg_bottom_color),
                ),
                start = if (isOemClient) Offset(0f, Float.POSITIVE_INFINITY) else Offset(0f, 0f),
                end = if (isOemClient) Offset(0f, 0f) else Offset(0f, Float.POSITIVE_INFINITY),
            )

        // fillMaxSize inside the Column takes the space left below the optional divider.
        Box(
            modifier =
                Modifier.fillMaxSize()
                    .background(brush = gradient),
        )
    }
}

@Composable
fun FooterScreen(
    modifier: Modifier,
    footerTabModels: ArrayList<FooterTabModel> = ArrayList(),
    inSelectedIndexKey: String = "",
    showCommBannerToolTip: Boolean = false,
    showCarnivalToolTip: Boolean = false,
    viewModel: RummyLobbyViewModel,
    onFooterItemClicked: (footerTabModel: FooterTabModel, position: Int) -> Unit,
) {
    val footerViewModifier =
        modifier.pLabel("footer_view")
    // Stays null until the Home tab has been positioned; writing it causes recomposition, which
    // lets the tooltip block below run.
    var tooltipPosition by remember { mutableStateOf<ToolTipCoordinates?>(null) }
    // Despite its name, this holds only the current loop item; whether a tab is selected is
    // decided by isSelectedState.
    var selectedTabModel: FooterTabModel
    Row(
        modifier = footerViewModifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Bottom,
    ) {
        footerTabModels.forEachIndexed { position, footerTabItemModel ->
            val totalHeight = if (footerTabItemModel.isParent()) R.dimen.total_height_parent else R.dimen.total_height
            selectedTabModel = footerTabItemModel
            // With the default empty key, no tab is marked selected unless a tab's own key is
            // empty.
            val isSelectedState = selectedTabModel.tabKey() == inSelectedIndexKey
            FooterItem(
                modifier =
                    Modifier.onGloballyPositioned { coordinates ->
                            val initialPosition = coordinates.positionInWindow()
                            // The window position, root position and pixel size are all kept, so
                            // the tooltip can be placed relative to either frame.
                            val finalPosition = coordinates.positionInRoot()
                            val initialSize = coordinates.size
                            // The tooltip is anchored to the Home tab
                            if (footerTabItemModel.tabKey().equals("Home", ignoreCase = true)) {
                                // Only a tab whose key equals "Home", ignoring case, sets the
                                // anchor; if no tab matches, no tooltip position is ever sent.
                                tooltipPosition = ToolTipCoordinates(initialPosition, finalPosition, initialSize)
                            }
                        }
                        .width(dimensionResource(R.dimen._60sdp))
                        .height(dimensionResource(totalHeight))
                        .pLabel("PL_${footerTabItemModel.label()}")
                    .clickable(
                            interactionSource = remember { NoRippleInteractionSource() },
                            indication = null,
                            onClick = {
                                onFooterItemClicked(footerTabItemModel, position)
                            },
                        ),
                tabName = when {
                    // Labels longer than 7 characters are cut to their first 7 plus "...", so an
                    // 11-character label becomes 7 characters and the dots. Labels of 7 or fewer
                    // characters, and tabs without truncateLabel, show in full.
                    footerTabItemModel.truncateLabel()
                            && footerTabItemModel.label().length > 7 -> footerTabItemModel.label()
                        .substring(0, 7) + "..."
                    else -> footerTabItemModel.label()
                },
                isTabSelected = isSelectedState,
                // The images, label colour, badge count and animation are read from the model.
                footerTabModel = selectedTabModel,
            )
            // This block sits inside forEachIndexed, so once the anchor is known it runs once per
            // tab on every composition and sends the same coordinates each time.
            tooltipPosition?.let { safeTooltipPosition ->
                if (showCommBannerToolTip) {
                    viewModel.applyFooterToolTipPosition("commTooltip", safeTooltipPosition)
                }
                // The two tooltip flags are independent, so both keys can receive the same
                // Home-tab coordinates.
                if (showCarnivalToolTip) {
                    viewModel.applyFooterToolTipPosition("carnivalTooltip", safeTooltipPosition)
                }
            }
        }
    }
}

/**
 * Relies on the defaults for the tab list, selected key and tooltip flags, so only the modifier,
 * view model and click handler are passed.
 */
@Preview
@Composable
fun FooterScreenPreview() {
    FooterScreen(
        modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.total_height_parent)),
        viewModel = TODO(),
        onFooterItemClicked = { _, _ -> },
    )
}
