/*
 * Turns template layout data into Compose modifiers for size, margin, fill, border, corner radii
 * and opacity. contentsModifier and elementModifier chain the pieces in a fixed order: width,
 * height, margin as padding, then background. Because of that order the margin is carved out of
 * the given size and the background is drawn inside it. Sizes use a coded Double scheme and read
 * the screen size from composition, and colours are parsed from strings by the Android colour
 * parser. applyBackground hands gradients to applyGradientBackground, which gets its brush from
 * createBrush.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.solrorex.data.models.TemplateBackground
import com.solrorex.data.models.TemplateContents
import com.solrorex.data.models.TemplateInfo
import com.solrorex.data.models.TemplateMargin

// -1 fills, -2 wraps, values > 1 are dp, values in 0..1 are a fraction of the screen height
@Composable
fun Modifier.customHeight(heightValue: Double): Modifier {
    // Branch order matters because toInt truncates toward zero. 2.7 reaches the dp branch as 2.7
    // dp, 1.0 (the default) is the whole screen height, and 0.5 becomes half of it. -1.5
    // truncates to -1 and fills, while -0.5 matches nothing and wraps.
    return when {
        heightValue.toInt() == -1 -> this.fillMaxHeight()
        heightValue.toInt() == -2 -> this.wrapContentHeight()
        heightValue > 1.0 -> this.height(heightValue.toFloat().dp)
        heightValue in 0.0..1.0 -> this.height( LocalConfiguration.current.screenHeightDp.dp * heightValue.toFloat())
        else -> this.wrapContentHeight()
    }
}

// -1 fills, -2 wraps, values > 1 are dp, values in 0..1 are a fraction of the screen width
@Composable
fun Modifier.customWidth(widthValue: Double): Modifier {
    // Same branch order and truncation as customHeight, but fractions scale screenWidthDp: 0.25 on
    // a 400 dp wide screen gives 100 dp.
    return when {
        widthValue.toInt() == -1 -> this.fillMaxWidth()
        widthValue.toInt() == -2 -> this.wrapContentWidth()
        widthValue > 1.0 -> this.width(widthValue.toFloat().dp)
        widthValue in 0.0..1.0 -> this.width(LocalConfiguration.current.screenWidthDp.dp * widthValue.toFloat())
        else -> this.wrapContentWidth()
    }
}

/**
 * Left and right go to start and end, so they swap in a right-to-left layout, and a null margin or
 * null side gives 0 dp. Being padding, it only acts as outer spacing when it comes before the
 * background in the chain.
 */
fun Modifier.applyMargin(templateMargin: TemplateMargin?): Modifier {
    return this.padding(
        start = templateMargin?.left?.dp ?: 0.dp,
        top = templateMargin?.top?.dp ?: 0.dp,
        end = templateMargin?.right?.dp ?: 0.dp,
        bottom = templateMargin?.bottom?.dp ?: 0.dp
    )
}

fun Modifier.applyBackground(templateBackground: TemplateBackground?): Modifier {

    // Only an explicit true takes the gradient path; null or false uses the solid colour below.
    if(templateBackground?.gradient == true)
        return this.applyGradientBackground(templateBackground)
    else {
        // parseColor throws IllegalArgumentException for a string it cannot read, so a malformed
        // backgroundColor or borderColor throws here instead of falling back to transparent.
        val backgroundColor = templateBackground?.backgroundColor?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: Color.Transparent
        val borderColor = templateBackground?.borderColor?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: Color.Transparent

        val borderWidth = templateBackground?.borderWidth ?: 0
        val alpha = templateBackground?.alpha ?: 1f
        val cornerRadius = templateBackground?.cornerRadius
        // alpha comes first so it fades the fill, border and content together. The radii go to the
        // Float form of RoundedCornerShape, which reads them as pixels while borderWidth is in dp,
        // so a topStart of 8 rounds by 8 px. Fill and border share the same radii so the border
        // traces the fill's outline.
        return this
            .alpha(alpha)
            .background(
                backgroundColor,
                RoundedCornerShape(
                    topStart = (cornerRadius?.topStart ?: 0).toFloat(),
                    topEnd = (cornerRadius?.topEnd ?: 0).toFloat(),
                    bottomEnd = (cornerRadius?.bottomEnd ?: 0).toFloat(),
                    bottomStart = (cornerRadius?.bottomStart ?: 0).toFloat()
                )
            )
            .border(
                width = (borderWidth).dp,
                color = borderColor,
                shape = RoundedCornerShape(
                    topStart = (cornerRadius?.topStart ?: 0).toFloat(),
                    topEnd = (cornerRadius?.topEnd ?: 0).toFloat(),
                    bottomEnd = (cornerRadius?.bottomEnd ?: 0).toFloat(),
                    bottomStart = (cornerRadius?.bottomStart ?: 0).toFloat()
                )
            )
    }
}

/**
 * Same alpha, border and corner handling as applyBackground, but the fill is a brush from
 * createBrush, which may still paint one solid colour.
 */
fun Modifier.applyGradientBackground(
    templateBackground: TemplateBackground?
): Modifier {


    val borderColor = templateBackground?.borderColor?.let {
        Color(android.graphics.Color.parseColor(it))
    } ?: Color.Transparent

    val borderWidth = templateBackground?.borderWidth ?: 0
    val alpha = templateBackground?.alpha ?: 1f
    val cornerRadius = templateBackground?.cornerRadius

    return this
        .alpha(alpha)
        .background(
            brush = createBrush(templateBackground),
            shape = RoundedCornerShape(
                topStart = (cornerRadius?.topStart ?: 0).toFloat(),
                topEnd = (cornerRadius?.topEnd ?: 0).toFloat(),
                bottomEnd = (cornerRadius?.bottomEnd ?: 0).toFloat(),
                bottomStart = (cornerRadius?.bottomStart ?: 0).toFloat()
            )
        )
        .border(
            width = (borderWidth).dp,
            color = borderColor,
            shape = RoundedCornerShape(
                topStart = (cornerRadius?.topStart ?: 0).toFloat(),
                topEnd = (cornerRadius?.topEnd ?: 0).toFloat(),
                bottomEnd = (cornerRadius?.bottomEnd ?: 0).toFloat(),
                bottomStart = (cornerRadius?.bottomStart ?: 0).toFloat()
            )
        )
}

/**
 * The gradient of a background: gradientColor's entries map a colour to its stop (0..1), in list
 * order. gradientType RADIAL or SWEEP gives that kind, anything else a linear one, across for a
 * HORIZONTAL gradientOrientation and downwards otherwise. Fewer than two colours paint one solid
 * colour (the first, else backgroundColor, else transparent).
 */
fun createBrush(templateBackground: TemplateBackground?): Brush {
    // Each list entry is a map of colour string to stop, flattened in list order and then in each
    // map's iteration order into stop-colour pairs. Colour A at 0.0 and colour B at 1.0 give two
    // stops and a gradient from A to B, and stops are passed on unsorted.
    val stops = templateBackground?.gradientColor.orEmpty().flatMap { entry ->
        entry.map { (color, stop) -> stop to Color(android.graphics.Color.parseColor(color)) }
    }.toTypedArray()
    if (stops.size < 2) {
        return SolidColor(stops.firstOrNull()?.second
            ?: templateBackground?.backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) }
            ?: Color.Transparent)
    }
    return when (templateBackground?.gradientType) {
        "RADIAL" -> Brush.radialGradient(*stops)
        "SWEEP" -> Brush.sweepGradient(*stops)
        else -> if (templateBackground?.gradientOrientation == "HORIZONTAL") Brush.horizontalGradient(*stops)
        else Brush.verticalGradient(*stops)
    }
}

/**
 * A missing width or height becomes 1.0, which customWidth and customHeight take as the full
 * screen size, not as filling the parent.
 */
@Composable
fun contentsModifier(templateContents: TemplateContents): Modifier {
    return Modifier
        .customWidth(templateContents.width ?: 1.0)
        .customHeight(templateContents.height ?: 1.0)
        .applyMargin(templateContents.paddings)
        .applyBackground(templateContents.background)
}

/**
 * A null receiver yields full screen width and height, no padding and a transparent background.
 * Sizes default to 1 and are converted to Double for the same coded scheme, and the background
 * comes from style.
 */
@Composable
fun TemplateInfo?.elementModifier(): Modifier {
    return Modifier
        .customWidth((this?.width ?: 1).toDouble())
        .customHeight((this?.height ?: 1).toDouble())
        .applyMargin(this?.paddings)
        .applyBackground(this?.style)
}
