/*
 * Plays a claim sequence. A Lottie clip shows the claim amount first. When lottieEndedState turns
 * true, a coin image takes its place, and once animatingState turns true the coin shrinks and
 * slides onto the wallet row placed at walletPosition. When the vertical slide finishes,
 * claimAmount is stored in finalChips, which starts a count-up of the wallet balance and a spark
 * at the wallet, and then passes the new total to handleClaimGVAnimationCompleted. The steps are
 * chained through shared MutableStates and layout coordinates, so each stage starts only after the
 * one before it.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.a23.fonts.FontManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.compose.appFontFamily
import java.text.DecimalFormat
import kotlinx.coroutines.launch

@Preview
@Composable
fun ClaimGVAnimationPreView() {
    // Uses sample values; Offset.Zero leaves the wallet row at the layout's top-left corner.
    ClaimGVAnimationView(Modifier.fillMaxSize().background(Color(0xFF032146)),
        Offset.Zero, walletBalance = "10.0", claimAmount = "35", {})
}


@Composable
fun ClaimGVAnimationView(
    modifier: Modifier,
    walletPosition: Offset,
    walletBalance: String,
    claimAmount: String,
    handleClaimGVAnimationCompleted: (finalTotal: String) -> Unit,
) {

    // Strips the rupee sign so the rest parses as a float, e.g. "₹10.0" becomes "10.0" and then
    // 10.0f.
    val balance = walletBalance.replace("₹", "")
    // Holds the number shown in the wallet text and is copied from animatable.value on each
    // composition, on resume and after the count-up.
    var animatedValue by remember { mutableStateOf(balance.toFloat()) }
    // Created once with the starting balance, so later changes to walletBalance do not reset it.
    val animatable = remember { Animatable(balance.toFloat(), IntToFloatConverter) }
    // Shared with LottieEndedLauncher and animateAfterLottieEnd, which take the MutableState
    // itself rather than its value.
    val lottieEndedState = remember { mutableStateOf(false) }
    val isLottieAnimationEnded by lottieEndedState
    val lineColor = colorResource(id = R.color.amount_color)
    val lineHeight = dimensionResource(id = R.dimen._1sdp)
    val coroutineScope = rememberCoroutineScope()
    // Stays empty until the coin's vertical slide finishes, then holds claimAmount and restarts
    // the effect below.
    var finalChips by remember { mutableStateOf("") }

    // Runs once the coin has reached the wallet and the claimed amount is known
    LaunchedEffect(finalChips) {
        // The effect also runs on first composition with an empty finalChips, which the blank
        // check skips.
        launch {
            if (finalChips.isNotBlank()) {
                // With balance 10.0 and claimAmount "35" this animates to 45.0; a claimAmount that
                // is not a number adds 0f and leaves the total unchanged.
                animatable.animateTo(animatedValue + (finalChips.toFloatOrNull() ?: 0f))
                animatedValue = animatable.value
                // Float.toString gives "45.0" here, not the two-decimal form shown in the wallet
                // text.
                handleClaimGVAnimationCompleted(animatedValue.toString())
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the same observer instance is added and later removed.
    val lifecycleObserver = remember {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Re-syncs the shown balance with the animatable when the screen comes back to the
                // foreground.
                animatedValue = animatable.value
            }
        }
    }
    // Keyed on the owner, so a new lifecycle owner gets the observer and the old one has it
    // removed.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver( observer = lifecycleObserver )
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
    }
    // Reading animatable.value during composition makes each frame of the count-up recompose this
    // function and refresh the text.
    animatedValue = animatable.value

    val animatingState = remember { mutableStateOf(false) }
    val isAnimating by animatingState
    val coinRef = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val targetBoxRef = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Shrinks the coin from full size to nothing over 500 ms once animating starts.
    val scale by animateFloatAsState(
        targetValue = if (isAnimating) 0f else 1f,
        animationSpec = tween(500)
    )
    // Moves the coin's centre onto the wallet's centre
    val translationX by animateFloatAsState(
        targetValue = if (isAnimating && coinRef.value != null && targetBoxRef.value != null) {
            // Both centres are window pixels. For example, a coin at left 100 and width 80 has
            // centre 140, and a wallet at left 20 and width 120 has centre 80, so the target is
            // -60 px.
            val coinCenterX = coinRef.value!!.boundsInWindow().left + coinRef.value!!.size.width / 2
            val targetCenterX = targetBoxRef.value!!.boundsInWindow().left + targetBoxRef.value!!.size.width / 2
            targetCenterX - coinCenterX
        } else 0f,
        animationSpec = tween(500)
    )
    // Only this animation's finishedListener moves the flow on; X, Y and scale share the same 500
    // ms tween, so they end together when started in the same frame.
    val translationY by animateFloatAsState(
        targetValue = if (isAnimating && coinRef.value != null && targetBoxRef.value != null) {
            val coinCenterY = coinRef.value!!.boundsInWindow().top + coinRef.value!!.size.height / 2
            val targetCenterY = targetBoxRef.value!!.boundsInWindow().top + targetBoxRef.value!!.size.height / 2
            targetCenterY - coinCenterY
        } else 0f,
        animationSpec = tween(500),
        finishedListener = {
            finalChips = claimAmount
        }
    )

    ConstraintLayout(modifier = modifier) {
        // One reference each for the Lottie clip, the coin, the wallet row and the spark.
        val (lottie, coin, wallet, spark) = createRefs()

        // Once the flag is true, the Lottie clip leaves composition and the coin takes its place.
        if (isLottieAnimationEnded) {
            // The coin is centred horizontally and pushed down by _150sdp from the top, then moved
            // by graphicsLayer without changing its layout slot.
            Image(
                painter = painterResource(id = R.drawable.pf_gv_anim_coin),
                contentDescription = "Claim GV Rupee",
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._80sdp))
                    .offset(y = dimensionResource(id = R.dimen._150sdp))
                    .constrainAs(coin) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
                    .onGloballyPositioned { coinRef.value = it }
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale,
                        translationX = translationX,
                        translationY = translationY
                    )
            )
            // Keyed on the flag, so it launches once when this branch enters composition.
            LaunchedEffect(isLottieAnimationEnded) {
                animateAfterLottieEnd(lottieEndedState, animatingState)
            }
        } else {
            // Overrides the clip's text at key path "GV_Amount" with the amount prefixed by the
            // rupee sign.
            LottieAnimationWithEvents(
                lottieResId = R.raw.login_claim_gv,
                dynamicText = "₹$claimAmount",
                dynamicTextKeyPath = "GV_Amount",
                onAnimationEnd = LottieEndedLauncher(coroutineScope, lottieEndedState),
                modifier = Modifier.fillMaxSize().constrainAs(lottie) {
                    centerTo(parent)
                }
            )
        }

        // Placed by a pixel offset from the top-left; toInt truncates, so 12.7 becomes 12.
        Row (
            modifier = Modifier
                .offset { IntOffset(walletPosition.x.toInt(), walletPosition.y.toInt()) }
                .drawBehind {
                    // Draws an underline along the row's bottom edge, with the stroke width
                    // converted from dp to pixels.
                    drawLine(
                        color = lineColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = lineHeight.toPx()
                    )
                }
                .onGloballyPositioned { targetBoxRef.value = it }
                .constrainAs(wallet) {
                    // Anchoring to top-start makes walletPosition act as an offset from the
                    // layout's top-left corner.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            Image(
                painter = painterResource(id = R.drawable.wallet),
                contentDescription = "Wallet Icon",
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._6sdp)))

            // "0.00" renders 45.0 as "45.00"; DecimalFormat rounds HALF_EVEN by default.
            val dFormat = DecimalFormat("0.00")
            Text(
                text = "₹${dFormat.format(animatedValue)}",
                modifier = Modifier.padding(vertical = 3.dp),
                color = colorResource(id = R.color.amount_color),
                fontFamily = appFontFamily(),
                style = TextStyle(fontSize = dimensionResource(id = R.dimen._12ssp).value.sp)
            )
        }

        // The spark appears at the same moment the count-up starts.
        if (finalChips.isNotBlank()) {
            val sparkComposition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.pf_spark)
            )
            val sparkSize = dimensionResource(id = R.dimen._45sdp)
            // A quarter of the spark size in pixels. If _45sdp is 120 px, this gives 30 px,
            // shifting the spark up and left so it straddles the wallet's top-left corner.
            val sparkOffset = (with(LocalDensity.current) { sparkSize.toPx() } / 4).toInt()
            LottieAnimation(
                composition = sparkComposition,
                modifier = Modifier
                    .size(sparkSize)
                    .offset {
                        IntOffset(
                            walletPosition.x.toInt() - sparkOffset,
                            walletPosition.y.toInt() - sparkOffset
                        )
                    }
                    .constrainAs(spark) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )
        }
    }

}

// The screen's lottie-ended and animating flags, read and set by its lifted steps
internal fun isLottieAnimationEnded(lottieEndedState: MutableState<Boolean>): Boolean = lottieEndedState.value

/**
 * Writing the state recomposes every reader, such as the coin/Lottie branch above.
 */
internal fun setLottieAnimationEnded(lottieEndedState: MutableState<Boolean>, ended: Boolean) {
    lottieEndedState.value = ended
}

/**
 * Setting true retargets scale and translation, which starts the coin's flight.
 */
internal fun setAnimating(animatingState: MutableState<Boolean>, animating: Boolean) {
    animatingState.value = animating
}

/**
 * Plays a raw Lottie resource once, replacing the text and typeface at one key path, and calls
 * onAnimationEnd when progress reaches 1.
 */
@Composable
fun LottieAnimationWithEvents(
    lottieResId: Int,
    dynamicText: String,
    dynamicTextKeyPath: String,
    onAnimationEnd: () -> Unit = {},
    modifier: Modifier
) {

    // Both properties target the same key path, so the replaced text is drawn with the typeface
    // returned by FontManager.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.TEXT,
            dynamicText,
            dynamicTextKeyPath
        ),
        rememberLottieDynamicProperty(
            LottieProperty.TYPEFACE,
            remember { FontManager.getTypeface(3) },
            dynamicTextKeyPath
        )
    )
    // The composition loads asynchronously and is null until ready, so nothing is drawn before
    // then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(lottieResId)
    )
    // With default arguments the clip plays a single time, so progress stops at 1.0.
    val progress by animateLottieCompositionAsState(composition)
    // Relaunched on every progress change; only the exact final value 1.0 fires onAnimationEnd.
    LaunchedEffect(progress) {
        if (progress == 1.0f) {
            onAnimationEnd()
        }
    }
    // Passing progress as a lambda lets the animation read the latest frame value when it draws.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
        dynamicProperties = dynamicProperties
    )
}
