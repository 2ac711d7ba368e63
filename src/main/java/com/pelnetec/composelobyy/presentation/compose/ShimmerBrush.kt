/*
 * Builds the Brush for a loading placeholder: either a flat fill, or a three-stop linear gradient
 * whose far end is driven by an infinite transition. Each recomposition reads a new end point, so
 * the band slides. The remembered transition is the only state involved.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The loading shimmer over [baseColor]: a lighter band sweeping diagonally up to [targetValue] px,
 * once a second. With the shimmer off ([showShimmer] / [animateShimmer] false) a flat brush.
 */
@Composable
fun ShimmerBrush(
    showShimmer: Boolean = true,
    targetValue: Float = 1000f,
    baseColor: Color,
    animateShimmer: Boolean = showShimmer,
): Brush {
    if (!showShimmer || !animateShimmer) {
        // Both stops are the same colour, so this paints flat while still returning a Brush.
        // Callers therefore paint the same way whether the shimmer is on or off.
        return Brush.linearGradient(listOf(baseColor, baseColor))
    }
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Runs from 0 to targetValue over 1000 ms at constant speed, then jumps straight back to 0,
    // because the mode is Restart rather than Reverse.
    val translate = transition.animateFloat(
        initialValue = 0f,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerTranslate",
    )
    // The gradient runs from the origin to (t, t), so it moves diagonally. The middle stop is
    // baseColor at 40% alpha. Past the end point the gradient clamps to baseColor. For example, at
    // 500 ms with the default target, the end is (500, 500).
    return Brush.linearGradient(
        colors = listOf(baseColor, baseColor.copy(alpha = 0.4f), baseColor),
        start = Offset.Zero,
        end = Offset(translate.value, translate.value),
    )
}
