/*
 * Renders one Material3 Tab for each L1 tab state, in list order, and highlights the tab whose
 * index equals selectedL1Index from the screen state read through stateDelegate. Selection is
 * checked again on each composition, so a new index in the state moves the highlight. Clicks go to
 * the handler that tabSelectHandler builds from the view model and the tab index. Each tab shows
 * an icon chosen by its title next to the title text, which is painted with a brush.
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
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hdw.models.RummyTheme
import com.pelnetec.common.compose.ui.extensions.conditional
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.TabState

class L1TabsContent(
    private val l1tabs: List<TabState>,
    private val rummyTheme: RummyTheme,
    private val stateDelegate: State<AdvancedLobbyScreenState>,
    private val context: Context,
    private val viewModel: AdvancedLobbyViewModel,
) : L1TabsContentComposable
{
	@Composable
	override fun invoke()
	{
		// The list position is the index that is compared with selectedL1Index and passed to
		// tabSelectHandler.
		l1tabs.forEachIndexed()
		{
			index,
			l1Tab ->
			
			val selected = stateDelegate.unwrapScreenState().selectedL1Index == index
			
			// The selected title gets a gradient from gradientStart to gradientEnd. An unselected
			// title gets a two-stop gradient of the same unselected color, which paints as a solid
			// color, so TextStyle always receives a Brush.
			val brush = if (selected) Brush.linearGradient(
				colors = listOf(
					colorResource(rummyTheme.gradientStart()),
					colorResource(rummyTheme.gradientEnd())
				)
			) else Brush.linearGradient(
				colors = listOf(
					colorResource(rummyTheme.unselectedColor()),
					colorResource(rummyTheme.unselectedColor())
				)
			)
			
			// Tab is always given selected = false, so Material's own selected styling never
			// applies and the highlight comes from the brush, the icon tint and the modifiers.
			// tabBackgroundClick is applied only to the selected tab, and tabBackgroundDraw only
			// when the tab's isVisible is true.
			Tab(
				selected = false,
				onClick = tabSelectHandler(viewModel, index),
				modifier = Modifier
					.conditional(stateDelegate.unwrapScreenState().selectedL1Index == index, tabBackgroundClick(l1tabs, context))
					.conditional(l1Tab.isVisible, tabBackgroundDraw(l1Tab)),
				text = null,
				icon = {
					
					Row(
						modifier = Modifier
							.pLabel("L1_$index")
							.padding(top = 4.dp),
						horizontalArrangement = Arrangement.Center,
						verticalAlignment = Alignment.CenterVertically
					) {
						// Icon chosen by the tab title
						val icon = when
						{
							// Titles are matched ignoring case, so "POINTS" and "points" both get
							// the points icon. Any other title, including an empty one, gets
							// defaultIcon.
							l1Tab.title.equals("Points", ignoreCase = true) -> ImageVector.vectorResource(rummyTheme.pointsIcon())
							l1Tab.title.equals("pool", ignoreCase = true)   -> ImageVector.vectorResource(rummyTheme.poolIcon())
							l1Tab.title.equals("Deals", ignoreCase = true)  -> ImageVector.vectorResource(rummyTheme.dealsIcon())
							else                                            -> ImageVector.vectorResource(id = rummyTheme.defaultIcon())
						}
						
						// Unselected icons are tinted with the unselected color, and the selected
						// icon keeps its own colors.
						Image(
							imageVector = icon,
							contentDescription = "Tab Icon ${l1Tab.title}",
							modifier = Modifier.size(12.dp),
							colorFilter = if (stateDelegate.unwrapScreenState().selectedL1Index != index) ColorFilter.tint(colorResource(rummyTheme.unselectedColor())) else null
						)
						
						Spacer(modifier = Modifier.width(8.dp))
						
						// Tab Title with Conditional Color
						Text(
							text = l1Tab.title,
							fontSize = 12.sp,
							fontWeight = FontWeight.W700,
							fontFamily = appFontFamily(),
							style = TextStyle(brush = brush),
							overflow = TextOverflow.Ellipsis,
							maxLines = 1,            // ensure only one line
							)
					}
				},
				interactionSource = remember {
					// remember keeps one interaction source for each tab across recompositions.
					NoRippleInteractionSource() // Custom no-ripple solution
				},
			)
		}// forEachIndexed
	}// invoke
}// L1TabsContent
