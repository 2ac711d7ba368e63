/*
 * Inserts empty, fixed-size gaps into a Compose layout, sized in dp from a whole number.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun heightSpacer(height: Int) {
    Spacer(modifier = Modifier.height(height.dp))
}

/**
 * Mirror of heightSpacer that fixes only the horizontal extent.
 */
@Composable
fun widthSpacer(width: Int) {
    Spacer(modifier = Modifier.width(width.dp))
}
