/*
 * Draws a divider in the theme's divider color under the L2 tabs when isL2TabAvailable is true,
 * and draws nothing otherwise.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.hdw.models.RummyTheme

class L2TabDivider(
	private val isL2TabAvailable: Boolean,
	private val rummyTheme: RummyTheme,
) : L2TabDividerComposable
{
	@Composable
	override fun invoke()
	{
		if (isL2TabAvailable) HorizontalDivider(color = colorResource(rummyTheme.dividerColor()))
	}
}// L2TabDivider
