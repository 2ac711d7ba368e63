/*
 * Draws a pill-shaped segmented switch from a list of labels, with no state of its own: the caller
 * holds selectedTabIndex and must change it from the index passed to action, or the highlight
 * never moves. All colours are theme resource ids, resolved through colorResource on each
 * composition.
 */
package com.pelnetec.common.compose.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hdw.models.RummyTheme
import com.pelnetec.common.compose.ui.extensions.noRippleClickable
import com.pelnetec.composelobyy.presentation.compose.A23FontFamily

/**
 * A segmented switch ("All", "2P", "6P"...): the tabs side by side in a rounded container, the
 * selected one filled with the theme's tab gradient. A tap reports the tab's index to [action].
 * [backgroundColorId] is the container colour resource; null or 0 takes the theme's L2 background.
 */
@Composable
fun CustomTabComposable(
    selectedTabIndex: Int,
    tabs: List<String>,
    modifier: Modifier = Modifier,
    containerHeight: Dp = 40.dp,
    backgroundColorId: Int? = null,
    lobbyTheme: RummyTheme,
    action: (Int) -> Unit,
) {
    // takeIf drops 0 because 0 is never a valid resource id, so both 0 and null fall back to the
    // theme colour.
    val containerColor = colorResource(
        id = backgroundColorId?.takeIf { it != 0 } ?: lobbyTheme.l2TabBackgroundColor,
    )
    // Built once per composition and used only by the selected tab; it runs left to right from the
    // start colour to the end colour.
    val selectedBrush = Brush.horizontalGradient(
        listOf(colorResource(lobbyTheme.selectedTabGradientStart), colorResource(lobbyTheme.selectedTabGradientEnd)),
    )
    // The corner radius is half the height, so the ends are fully round: at 40.dp the radius is
    // 20.dp. The 3.dp padding leaves a ring of container colour around the selected fill.
    Row(
        modifier = modifier
            .height(containerHeight)
            .clip(RoundedCornerShape(containerHeight / 2))
            .background(containerColor)
            .padding(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selection is matched by index, so duplicate titles are fine; an index outside the list,
        // such as -1, leaves every tab unfilled.
        tabs.forEachIndexed { index, title ->
            val selected = index == selectedTabIndex
            // Each tab is as tall as the row inside its padding, at least 44.dp wide, and grows
            // with its title. It is clipped with the same radius as the container so the fill
            // follows its curve. The clickable comes before the horizontal padding, so the whole
            // pill takes the tap.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(min = 44.dp)
                    .clip(RoundedCornerShape(containerHeight / 2))
                    .then(if (selected) Modifier.background(selectedBrush) else Modifier)
                    .noRippleClickable { action(index) }
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The selected title is black and bold over the gradient, and the others use the
                // theme's text colour at medium weight; maxLines = 1 keeps the row one line high.
                Text(
                    text = title,
                    color = if (selected) Color.Black else colorResource(lobbyTheme.primaryTextColor),
                    fontSize = 12.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                    fontFamily = A23FontFamily(),
                    maxLines = 1,
                )
            }
        }
    }
}
