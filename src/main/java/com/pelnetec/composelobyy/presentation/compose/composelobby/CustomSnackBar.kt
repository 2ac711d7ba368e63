/*
 * Shows a snackbar with a message and an underlined action text, and animates it in and out
 * vertically whenever displaySnackBar changes. It keeps no state of its own: the caller owns both
 * the visibility flag and the click callback, so hiding it means recomposing with displaySnackBar
 * set to false.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.compose.A23FontFamily

/**
 * displaySnackBar defaults to false, so a caller that omits it gets only the empty Box. The
 * modifier passed in is applied to both the outer Box and the inner Row.
 */
@Composable
fun CustomSnackBar(
    displaySnackBar: Boolean = false,
    modifier: Modifier,
    onRestartClick: () -> Unit
)
{
    // Places the animated content at the top start of a Box that draws no background of its own.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .background(Color.Transparent)
        ,
        contentAlignment = Alignment.TopStart
    )
    {
        // Slides in from and out to its own full height below
        AnimatedVisibility(
            visible = displaySnackBar,

            enter = slideInVertically(animationSpec = tween(300,0,FastOutSlowInEasing), initialOffsetY = {it}),

            exit = slideOutVertically(tween(300,0,FastOutSlowInEasing)) {
                // Both tweens run for 300 ms with no delay. The exit offset lambda returns the
                // row's full height, so a row 60 px tall ends 60 px below its resting place, which
                // mirrors the enter path.
                it
            }
        )
        {
            // Because the two texts are bottom-aligned, the action text lines up with the last
            // line when the message wraps.
            Row(
                modifier = modifier
                    .background(colorResource(R.color.snackbar_bg))
                    .padding(25.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // A weight with fill set to false limits the message to 70 percent of the row's
                // width but does not force it to stretch to that width. The font size turns a
                // dimension resource value into sp.
                Text(
                    text = stringResource(R.string.snackbar_text_GAPS),
                    modifier = Modifier
                        .weight(0.7f,false)
                    ,
                    style = TextStyle(
                        color = colorResource(R.color.snackbar_text),
                        fontSize = dimensionResource(R.dimen._12sdp).value.sp,
                        textAlign = TextAlign.Start
                    ),
                    fontFamily = A23FontFamily()
                )

                // Only this action text, weighted at 30 percent, is clickable, so taps on the
                // message or the padding never call onRestartClick.
                Text(
                    text = stringResource(R.string.snackbar_button_text),
                    modifier = Modifier
                        .weight(0.3f, false)
                        .clickable(
                            onClick = onRestartClick
                        )
                    ,
                    style = TextStyle(
                        color = colorResource(R.color.snackbar_button),
                        fontSize = dimensionResource(R.dimen._12sdp).value.sp,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.End
                    ),
                    fontFamily = A23FontFamily()
                )

            }
        }
    }
}


/**
 * Renders the snackbar already visible, so the preview shows its resting layout.
 */
@Composable
@Preview
fun CustomSnackBarPreview()
{
    // The trailing lambda is onRestartClick, and its empty body makes taps do nothing in the
    // preview.
    CustomSnackBar(displaySnackBar = true, modifier = Modifier) {

    }
}
