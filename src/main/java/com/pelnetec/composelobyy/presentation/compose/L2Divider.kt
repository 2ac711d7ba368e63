/*
 * Draws a horizontal divider in the theme's divider color only when the L2 tab row is available,
 * and emits nothing otherwise.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.hdw.models.RummyTheme

class L2Divider(private val isL2TabAvailable: Boolean, private val rummyTheme: RummyTheme) {
    @Composable
    operator fun invoke() {
        if (isL2TabAvailable) {
            HorizontalDivider(
                color = colorResource(rummyTheme.dividerColor())
            )
        }
    }
}
