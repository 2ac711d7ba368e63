/*
 * Draws a 3 dp bar under the selected L2 tab, filled with a gradient from gradientEnd to
 * gradientStart. The bar is placed by customTabIndicatorOffset from the TabPosition at
 * selectedL2TabIndex and the grid-lobby flag. Nothing is drawn when L2 tabs are unavailable.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.hdw.models.RummyTheme
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState

class L2TabIndicator(
	private val isL2TabAvailable: Boolean,
	private val rummyTheme: RummyTheme,
	private val stateDelegate: State<AdvancedLobbyScreenState>,
) : L2TabIndicatorComposable
{
	@Composable
	override fun invoke(tabPositions: List<TabPosition>)
	{
		if (isL2TabAvailable)
			// This check keeps the lookup within tabPositions. For example, with 3 positions and
			// selectedL2TabIndex 3, the bar is skipped and no IndexOutOfBoundsException is thrown.
			if (stateDelegate.value.selectedL2TabIndex < tabPositions.size)
				Box(
					Modifier
						.customTabIndicatorOffset(
							tabPositions[stateDelegate.value.selectedL2TabIndex],
							stateDelegate.value.isSelectedGridLobby,
							0,
						)
						.height(3.dp)
						.background(
							brush =
								Brush.linearGradient(
									listOf(
										colorResource(rummyTheme.gradientEnd()),
										colorResource(rummyTheme.gradientStart())
									)
								)
						)
				)
	}
}// L2TabIndicator
