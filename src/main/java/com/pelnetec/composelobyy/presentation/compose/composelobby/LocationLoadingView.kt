/*
 * Draws a rounded status row that shows whether a location lookup has finished.
 * LocationLoadingView chooses between a static tick image and a looping Lottie animation from one
 * LocationState check, and picks the matching string with the same check. Only SUCCESS counts as
 * finished, so START, FAILURE, IDLE and null all show the animation and the loading text. The
 * private unwrap extension hands the possibly unloaded composition to LottieAnimation.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.compose.A23FontFamily

/**
 * The resource ids can be swapped, but the layout always reserves one square slot of
 * location_loading_image_size for the icon, followed by the text.
 */
@Composable
fun LocationLoadingView(
    lottieResId: Int = R.raw.location_loading_loader_animation,
    imageResId: Int = R.drawable.location_loading_complete_tick,
    locationState: LocationState? = LocationState.SUCCESS,
    modifier: Modifier = Modifier,
) {
    // This runs for every state, not only the non-success ones, so the composition stays
    // remembered for this lottieResId even while the tick is shown.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieResId))

    val shape =
        RoundedCornerShape(dimensionResource(id = R.dimen.location_loading_background_radius))

    Row(
        modifier = modifier
            .background(
                color = colorResource(R.color.location_loading_background_color),
                shape = shape,
            )
            .padding(dimensionResource(id = R.dimen.location_loading_padding)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier.size(dimensionResource(id = R.dimen.location_loading_image_size)),
            contentAlignment = Alignment.TopStart
        ) {
            // The null default is not SUCCESS, so a null state falls through to the animation
            // branch.
            if (locationState == LocationState.SUCCESS) {
                Image(
                    painter = painterResource(id = imageResId),
                    contentDescription = "Location Loading Complete",
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                LottieAnimation(
                    composition = composition.unwrap(),
                    modifier = Modifier.fillMaxSize(),
                    iterations = LottieConstants.IterateForever
                )
            }

        }
        Spacer(modifier = Modifier.width(4.dp))

        // This mirrors the check at the icon, which keeps the icon and the text in step.
        val textValue =
            if (locationState == LocationState.SUCCESS) R.string.location_fetched_text else R.string.location_loading_text

        val textStyle = TextStyle(
            color = colorResource(id = R.color.location_loading_text_color),
            fontSize = dimensionResource(id = R.dimen.location_loading_text_size).value.sp
        )
        Text(
            text = stringResource(id = textValue),
            style = textStyle,
            fontFamily = A23FontFamily()
        )

    }
}


/**
 * This is null until the raw resource has been parsed, so the animation branch can render before
 * any frames exist.
 */
private fun LottieCompositionResult.unwrap(): LottieComposition? {
    return value
}

@Preview(showBackground = true)
@Composable
fun LocationLoadingViewPreview() {
    // Only the modifier is passed, so the preview uses the default SUCCESS state and shows the
    // tick.
    LocationLoadingView(modifier = Modifier)
}
