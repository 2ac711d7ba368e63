package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.runtime.Composable

/** The divider slot of a tab row. */
typealias L2TabDividerComposable = @Composable () -> Unit
