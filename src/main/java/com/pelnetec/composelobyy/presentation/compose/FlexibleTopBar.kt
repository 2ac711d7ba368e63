/*
 * Collapses a top bar of any height together with Material3's TopAppBarScrollBehavior. Each
 * measure pass publishes the content height as the state's offset limit. The bar is then sized to
 * that height plus the negative offset the behaviour builds up while content scrolls. The colour
 * switches between the two colours on overlappedFraction, with a spring animation between them.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import kotlin.math.roundToInt

/** Container colours of [FlexibleTopBar]: at rest, and once content scrolls under it. */
@Immutable
data class FlexibleTopBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
)

object FlexibleTopBarDefaults {
    @Composable
    fun colors(
        topAppBarContainerColor: Color = MaterialTheme.colorScheme.surface,
        scrolledContainerColor: Color = topAppBarContainerColor,
    ): FlexibleTopBarColors = FlexibleTopBarColors(topAppBarContainerColor, scrolledContainerColor)
}

/**
 * A top bar of any content height that collapses with [scrollBehavior]: its height shrinks by the
 * behaviour's offset, down to nothing, and the content stays bottom-aligned while it does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FlexibleTopBar(
    modifier: Modifier = Modifier,
    colors: FlexibleTopBarColors = FlexibleTopBarDefaults.colors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
    content: @Composable () -> Unit,
) {
    // The 0.01 threshold keeps a barely overlapped list from flipping the colour.
    val overlapped = (scrollBehavior?.state?.overlappedFraction ?: 0f) > 0.01f
    // The easing is given only 0 or 1 and returns them unchanged, so lerp picks exactly one of the
    // two colours and the spring animates the change.
    val containerColor by animateColorAsState(
        targetValue = lerp(colors.containerColor, colors.scrolledContainerColor, FastOutLinearInEasing.transform(if (overlapped) 1f else 0f)),
        animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
        label = "topBarColor",
    )
    Surface(modifier = modifier, color = containerColor) {
        Layout(content = content, modifier = Modifier.clipToBounds()) { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
            // With no content the height is 0 and the bar takes no space.
            val contentHeight = placeables.maxOfOrNull { it.height } ?: 0
            // A limit of minus the content height lets the behaviour collapse the bar to nothing;
            // 160 px of content gives -160.
            scrollBehavior?.state?.heightOffsetLimit = -contentHeight.toFloat()
            // With 160 px of content and an offset of -60 the bar is 100 px tall; coerceAtLeast
            // keeps it from going negative.
            val height = (contentHeight + (scrollBehavior?.state?.heightOffset ?: 0f)).roundToInt().coerceAtLeast(0)
            layout(constraints.maxWidth, height) {
                // Content is placed at height - contentHeight, which is -60 in that case. Its top
                // slides above the bar, clipToBounds hides it, and its bottom stays aligned.
                placeables.forEach { it.place(0, height - contentHeight) }
            }
        }
    }
}
