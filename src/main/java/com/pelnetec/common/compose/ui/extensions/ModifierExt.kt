/*
 * Supplies reusable Modifier extensions for drawing, clicks, labelling and animation. Two of them
 * fill a custom outline, defined on an 86 by 12 grid, with a gradient behind the content. Another
 * paints a shadowed rectangle, another gives a click with no visual indication, and shakeOnClick
 * offsets the element sideways while its animation runs. pLabel reports the element's window
 * bounds to Plotline and RegionRegistry whenever it is positioned, and removes both entries when
 * the element leaves composition or its label changes.
 */
package com.pelnetec.common.compose.ui.extensions

import android.graphics.RectF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.a23.rsts.utils.RegionRegistry
import so.plotline.insights.Plotline
import kotlin.math.roundToInt

/**
 * composed lets the lambda call composable functions, and the lambda runs only when showTag is
 * true.
 */
fun Modifier.conditionalTabBackground(
    showTag: Boolean,
    modifier: @Composable Modifier.() -> Modifier,
): Modifier =
    composed {
        if (showTag) {
            then(Modifier.modifier())
        } else {
            // When showTag is false the lambda is never invoked and the receiver is returned
            // unchanged.
            this
        }
    }

// The path is laid out on an 86 x 12 grid and scaled to the drawn size.
fun Modifier.drawPlayPassShape(
    colorList: List<Color>,
    cornerRadius: Float = 8f,
): Modifier =
    then(
        drawBehind {
            // Worked example: a 172 by 24 px element gives scaleX 2 and scaleY 2, so grid point
            // (86, 12) maps to (172, 24).
            val scaleX = size.width / 86f
            val scaleY = size.height / 12f
            val path =
                Path().apply {
                    moveTo(0f * scaleX, 0f * scaleY)
                    lineTo(86f * scaleX, 0f * scaleY)
                    lineTo(86f * scaleX, (12f - cornerRadius) * scaleY)
                    // With the default cornerRadius 8, the oval rect spans x 78 to 86 and y 4 to
                    // 12, so the arc has radius 4 around (82, 8). It runs from (86, 8) to (82,
                    // 12), and because forceMoveTo is false, a straight segment first joins (86,
                    // 4) to (86, 8).
                    arcTo(
                        Rect(
                            (86f - cornerRadius) * scaleX,
                            (12f - cornerRadius) * scaleY,
                            86f * scaleX,
                            12f * scaleY,
                        ),
                        0f,
                        90f,
                        false,
                    )
                    lineTo(cornerRadius * scaleX, 12f * scaleY)
                    // This mirrors the right corner: a segment from (8, 12) to (4, 12), then an
                    // arc ending at (0, 8).
                    arcTo(
                        Rect(
                            0f * scaleX,
                            (12f - cornerRadius) * scaleY,
                            cornerRadius * scaleX,
                            12f * scaleY,
                        ),
                        90f,
                        90f,
                        false,
                    )
                    // Closing adds the straight left edge from (0, 8) back up to the origin.
                    close()
                }

            // With no start or end given, the gradient runs diagonally from the top-left to the
            // bottom-right of the drawing area, and colorList needs at least two colors.
            drawPath(
                path,
                brush =
                    Brush.linearGradient(
                        colorList,
                    ),
            )
        },
    )

// The path is laid out on an 86 x 12 grid and scaled to the drawn size.
fun Modifier.drawSegmentShape(colorList: List<Color>): Modifier =
    then(
        drawBehind {
            val scaleX = size.width / 86f
            val scaleY = size.height / 12f
            val path =
                Path().apply {
                    // The outline is symmetric about x = 43: the sides slant inward to x 80.375
                    // and 5.625, and the two cubic curves round the bottom corners into a flat
                    // bottom from 12.281 to 73.718.
                    moveTo(0f * scaleX, 0f * scaleY)
                    lineTo(86f * scaleX, 0f * scaleY)
                    lineTo(80.375f * scaleX, 8.438f * scaleY)
                    cubicTo(
                        78.891f * scaleX, 10.663f * scaleY,
                        76.393f * scaleX, 12f * scaleY,
                        73.718f * scaleX, 12f * scaleY,
                    )
                    lineTo(12.281f * scaleX, 12f * scaleY)
                    cubicTo(
                        9.607f * scaleX, 12f * scaleY,
                        7.109f * scaleX, 10.663f * scaleY,
                        5.625f * scaleX, 8.438f * scaleY,
                    )
                    lineTo(0f * scaleX, 0f * scaleY)
                    close()
                }

            drawPath(
                path,
                brush =
                    Brush.linearGradient(
                        colorList,
                    ),
            )
        },
    )

fun Modifier.dropShadow(
    color: Color = Color.Black.copy(alpha = 0.25f),
    blurRadius: Dp = 4.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 4.dp,
): Modifier =
    then(
        drawBehind {
            // A new Paint is built on every draw pass, so changed parameters take effect on the
            // next draw.
            val paint =
                Paint().apply {
                    this.color = color
                    isAntiAlias = true
                    // The framework shadow layer draws a blurred copy of the rectangle in the same
                    // color, shifted by the offsets (4 dp down by default).
                    asFrameworkPaint().setShadowLayer(
                        blurRadius.toPx(),
                        offsetX.toPx(),
                        offsetY.toPx(),
                        color.toArgb(),
                    )
                }
            // Both corner radii are zero, so this fills the element's full bounds as a plain
            // rectangle behind its content.
            drawContext.canvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height,
                0f,
                0f,
                paint,
            )
        },
    )

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    composed {
        // remember keeps one interaction source per element across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interactionSource,
            indication = null, // Removes ripple effect
            onClick = onClick,
        )
    }

// Reports the element's window bounds under the label and unregisters it on dispose.
@Composable
fun Modifier.pLabel(
    label: String,
    parent: String? = "",
    isWidget: Boolean = false,
): Modifier =
    this
        .onGloballyPositioned { coordinates ->
            val floatArray = IntArray(2)
            // Positions are float window pixels and sizes are ints, so left 10.6 and width 100
            // give a RectF right edge of 110.6.
            val left = coordinates.positionInWindow().x
            val top = coordinates.positionInWindow().y
            val width = coordinates.size.width
            val height = coordinates.size.height
            // The cleanup effect is keyed on the label, so a new label restarts it and each
            // onDispose block removes the label it captured.
            Plotline.registerView(
                label,
                parent,
                RectF(
                    left,
                    top,
                    left + width,
                    top + height,
                ),
            )
            // toInt truncates, so RegionRegistry gets 10 where the RectF keeps 10.6.
            floatArray[0] = left.toInt()
            floatArray[1] = top.toInt()
            RegionRegistry.addRegion(label, floatArray, intArrayOf(width, height))
            // This runs on every positioning callback, so registrations repeat each time the
            // layout moves.
            if (isWidget) {
                Plotline.registerWidget(label)
            }
        }.also {
            // Keying on the label registers the cleanup once per label, not on every reposition
            // callback.
            DisposableEffect(label) {
                // onDispose runs when the element leaves composition, or for the previous label
                // when the label changes.
                onDispose {
                    Plotline.unregisterView(label)
                    RegionRegistry.removeRegion(label)
                }
            }
        }

fun Modifier.shakeOnClick(trigger: Long): Modifier {
    return composed {
        // The remembered value is the horizontal offset in pixels.
        val shake = remember { Animatable(0f) }

        LaunchedEffect(trigger) {
            // A zero trigger skips the shake, so the first composition with 0 stays still, and any
            // new nonzero value cancels a running shake and starts again.
            if (trigger == 0L) return@LaunchedEffect

            // The 70 ms tween runs four times, alternating direction between 0 and 10.
            shake.animateTo(
                targetValue = 10f,
                animationSpec = repeatable(
                    iterations = 4,
                    animation = tween(durationMillis = 70),
                    repeatMode = RepeatMode.Reverse
                )
            )
            // Afterwards the default spring returns the offset to 0 from wherever the repeat
            // stopped.
            shake.animateTo(0f)
        }

        // The value is read inside the offset lambda, in the placement phase, so a value of 10
        // moves the element 10 px right without recomposing.
        this.offset { IntOffset(shake.value.roundToInt(), 0) }
    }
}
