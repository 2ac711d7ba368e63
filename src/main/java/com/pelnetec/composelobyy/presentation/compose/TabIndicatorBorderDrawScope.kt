package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A tab indicator's border, drawn in the indicator's DrawScope (usable as a drawBehind block). */
internal typealias TabIndicatorBorderDrawScope = (DrawScope) -> Unit
