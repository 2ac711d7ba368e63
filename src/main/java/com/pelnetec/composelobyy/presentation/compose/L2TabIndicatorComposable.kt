package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

/** The indicator slot of a tab row: draws under the tab positions it is given. */
fun interface L2TabIndicatorComposable {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>)
}
