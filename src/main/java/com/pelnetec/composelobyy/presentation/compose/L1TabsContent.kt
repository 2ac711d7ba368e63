/*
 * Produces the composable body of the top-level tab row, with one Tab for each entry in l1tabs,
 * styled from the theme and the current selection. isSelected is read from
 * screenState.value.selectedL1TabIndex during composition, so a click only calls the view model,
 * and the highlight moves only when that state's index changes. Each tab chains two background
 * modifiers through conditionalTabBackground, keyed on isSelected and on tab.isNew. It then lays
 * out a row of width tabWidth holding a 12 dp icon, an 8 dp gap and a single-line gradient title.
 */
package com.pelnetec.composelobyy.presentation.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hdw.models.RummyTheme
import com.pelnetec.common.compose.ui.extensions.conditionalTabBackground
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.TabState

internal fun L1TabsContent(
    l1tabs: List<TabState>,
    rummyTheme: RummyTheme,
    screenState: State<AdvancedLobbyScreenState>,
    context: Context,
    viewModel: AdvancedLobbyViewModel,
    tabWidth: Dp,
): @Composable () -> Unit = {
    l1tabs.forEachIndexed { index, tab ->
        val isSelected = screenState.value.selectedL1TabIndex == index

        // Selected titles get a two-colour theme gradient. Unselected titles put the same colour
        // at both stops, which renders flat while keeping the Text style brush-based in both
        // cases.
        val textGradient = if (isSelected) {
            Brush.linearGradient(
                colors = listOf(
                    colorResource(rummyTheme.selectedTabGradientStartColor()),
                    colorResource(rummyTheme.selectedTabGradientEndColor())
                )
            )
        } else {
            Brush.linearGradient(
                colors = listOf(
                    colorResource(rummyTheme.unselectedTabColor()),
                    colorResource(rummyTheme.unselectedTabColor())
                )
            )
        }

        // The Tab's own selected flag is always false here, so the highlight comes only from the
        // background modifier, the text gradient and the icon tint keyed on isSelected.
        Tab(
            selected = false,
            onClick = { viewModel.onL1TabSelected(index) },
            modifier = Modifier
                .conditionalTabBackground(
                    isSelected,
                    modifier = L1TabBackground(l1tabs, context)
                )
                .conditionalTabBackground(tab.isNew, modifier = TabNewTagModifier(tab)),
            interactionSource = remember { NoRippleInteractionSource() },
            icon = {
                Row(
                    modifier = Modifier
                        .width(tabWidth)
                        .pLabel("L1_$index")
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Titles are matched against the substrings in this order, ignoring case, so a
                    // title containing both "Points" and "pool" gets the points icon. A title
                    // matching none falls back to the default icon.
                    val iconResId = when {
                        tab.title.contains("Points", ignoreCase = true) -> {
                            painterResource(rummyTheme.pointsTabIcon())
                        }

                        tab.title.contains("pool", ignoreCase = true) -> {
                            painterResource(rummyTheme.poolTabIcon())
                        }

                        tab.title.contains("Deals", ignoreCase = true) -> {
                            painterResource(rummyTheme.dealsTabIcon())
                        }

                        else -> {
                            painterResource(rummyTheme.defaultTabIcon())
                        }
                    }

                    // A null filter keeps the icon's own colours when selected, and unselected
                    // icons take the same colour as the unselected title.
                    val colorFilter = if (isSelected) {
                        null
                    } else {
                        ColorFilter.tint(colorResource(rummyTheme.unselectedTabColor()))
                    }

                    // The content description includes the title, so each tab's icon is described
                    // separately to accessibility services.
                    Image(
                        painter = iconResId,
                        contentDescription = "Tab Icon ${tab.title}",
                        modifier = Modifier
                            .size(12.dp),
                        colorFilter = colorFilter
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The title stays on one line, and text wider than the room left in tabWidth
                    // after the 12 dp icon and 8 dp gap is cut with an ellipsis.
                    Text(
                        text = tab.title,
                        style = TextStyle(
                            brush = textGradient
                        ),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = A23FontFamily,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false, // Prevents wrapping to the next line
                        maxLines = 1
                    )
                }
            }
        )
    }
}
