/*
 * Draws one tab of the lobby footer in Compose. FooterItem uses the tab's image type to choose
 * between two visuals: a large square image or animation shown through DynamicLottieImage, or a
 * fixed-size card whose inner content comes from FooterItemCardContent. It places the tab name,
 * that visual and an optional corner sub icon with ConstraintLayout constraints.
 * DynamicLottieImage picks a Coil image or a Lottie animation, drives the animation from its
 * isPlaying flag and reports each finished loop through a callback, while footerItem shows a
 * cropped network image only when asked to.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.hdw.footer.FooterTabModel
import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.setTestTag
import com.pelnetec.composelobyy.presentation.compose.a23FontFamily
import com.pelnetec.logging.RummyLogger

/**
 * Shows either a static image or a Lottie animation centred in the given modifier, and in both
 * cases a URL wins over a resource id. A zero resource id and a blank or null string both mean
 * "not set", so with no usable source the Box stays empty.
 */
@Composable
fun DynamicLottieImage(
    modifier: Modifier,
    lottieResId: Int = 0,
    lottieUrl: String? = "",
    imageResId: Int = 0,
    imageUrl: String? = "",
    isImageType: Boolean = false,
    repeatCount: Int = 1,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = "Dynamic Image",
    onAnimationPlayedOnce: (Int) -> Unit = {},
    isPlaying: Boolean = true,
    isHomeType: Boolean = false
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The image path is taken only when the caller asks for an image and supplies a source;
        // otherwise the Lottie sources are tried, so isImageType true with no image source still
        // falls through to an animation if one is set.
        if (isImageType && (!imageUrl.isNullOrBlank() || imageResId != 0)) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(if (!imageUrl.isNullOrBlank()) imageUrl else imageResId)
                    .build(),
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = contentScale
            )
        } else if (!lottieUrl.isNullOrBlank() || lottieResId != 0) {
            // The composition loads asynchronously and stays null until ready, which is why the
            // first effect checks it and is keyed on it.
            val composition by rememberLottieComposition(
                if (!lottieUrl.isNullOrBlank()) {
                    LottieCompositionSpec.Url(lottieUrl)
                } else {
                    LottieCompositionSpec.RawRes(lottieResId)
                }
            )
            // One animatable holds the playback state; the drawing lambda below and both effects
            // read its progress.
            val progress = rememberLottieAnimatable()

            // Number of the loop about to finish, starting at 1, passed to onAnimationPlayedOnce
            // and raised after each call; remembered so it survives recomposition.
            var lastKnownCount by remember { mutableIntStateOf(1) }
            // Progress seen at the previous progress change, used to detect the jump back to the
            // start when a loop wraps.
            var lastKnownProgress by remember { mutableFloatStateOf(0f) }

            // Restarts whenever the play state or the loaded composition changes: playing runs
            // repeatCount iterations, while pausing, or a composition not yet loaded, snaps back
            // to 0.
            LaunchedEffect(isPlaying, composition) {
                if (isPlaying && composition != null) {
                    RummyLogger.debug("Robin - Start Animation")
                    progress.animate(
                        composition = composition,
                        iterations = repeatCount
                    )
                } else {
                    progress.snapTo(progress = 0f) // Reset to start if paused
                }
            }

            // Runs on every change of the progress value and detects a finished loop two ways. A
            // drop in progress counts, so 0.97 followed by 0.03 fires the callback with 1 and
            // raises the count to 2. Reaching 1.0 also counts, since toInt() of any value below 1
            // is 0. A snap back to 0 after some progress is also a drop and fires the callback.
            LaunchedEffect(progress.progress) {
                RummyLogger.debug("Robin - DynamicLottieImage LE - isP:" + isPlaying + " - Progress:" + progress.progress + " - Last:" + lastKnownCount + " - Repeat:" + repeatCount)
                if (progress.progress < lastKnownProgress || progress.progress.toInt() == 1) {
                    onAnimationPlayedOnce(lastKnownCount)
                    lastKnownCount++
                    RummyLogger.debug("Robin - UpdatedLast")
                }

                // Stored after the check so the comparison above always uses the previous value.
                lastKnownProgress = progress.progress
            }

            // Progress is read through a lambda from the shared animatable, and the animation
            // fills the Box.
            LottieAnimation(
                composition = composition,
                progress = { progress.progress },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
/** A network image of the lobby chrome (the header's profile picture), tagged [testTag] for UI tests. */
@Composable
fun footerItem(modifier: Modifier, imageUrl: String, isNetworkImage: Boolean, testTag: String) {
    // With isNetworkImage false nothing is emitted, so neither the modifier nor the test tag is
    // applied.
    if (isNetworkImage) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = modifier.setTestTag(testTag)
        )
    }
}

/**
 * Renders one footer tab. activeBorderColor and strokeWidth are resource ids with -1 meaning
 * unset, and subIconRes 0 means no sub icon. footerTabModel supplies the icons, labels and tab
 * key, and onAnimationEnd reaches the card content only.
 */
@Composable
fun FooterItem(
    modifier: Modifier,
    tabName: String = "",
    isTabSelected: Boolean = false,
    activeBorderColor: Int = -1,
    strokeWidth: Int = -1,
    subIconRes: Int = 0,
    imageType: FooterTabModel.ImageType = FooterTabModel.ImageType.IMAGE_RES,
    footerTabModel: FooterTabModel? = null,
    onAnimationEnd: (Int) -> Unit = {}
) {
    // The four BIG types take the large path: a square visual with no card, border or sub icon.
    val isBigImageOrLottie = imageType == FooterTabModel.ImageType.IMAGE_BIG_RES || imageType == FooterTabModel.ImageType.IMAGE_BIG_URL || imageType == FooterTabModel.ImageType.ANIMATION_BIG_RES || imageType == FooterTabModel.ImageType.ANIMATION_BIG_URL
    // Covers image types of both sizes; every other type is passed on with the image flag false.
    val isImageType = imageType == FooterTabModel.ImageType.IMAGE_RES || imageType == FooterTabModel.ImageType.IMAGE_URL || imageType == FooterTabModel.ImageType.IMAGE_BIG_RES || imageType == FooterTabModel.ImageType.IMAGE_BIG_URL
    ConstraintLayout(modifier = modifier, content = {
        val (text, imageCard, bigImg, dummy, subIcon) = createRefs()
        val startGuideline = createGuidelineFromBottom(dimensionResource(R.dimen.total_height))

        val textBottomMargin = dimensionResource(R.dimen.text_bottom_margin)
        val textSize = dimensionResource(R.dimen.text).value

        val widthInDp = dimensionResource(R.dimen.item_width)
        val homeWidthInDp = dimensionResource(R.dimen.footer_home_item_width)
        val heightInDp = dimensionResource(R.dimen.item_height)
        val goldenRatio = dimensionResource(R.dimen.image_card_margin)

        val notifWidth = dimensionResource(R.dimen.notif_width)
        val notifHeight = dimensionResource(R.dimen.notif_height)
        val notifTextSize = dimensionResource(R.dimen.notif_text).value.sp
        val dummyWidth = dimensionResource(R.dimen.dummy_width)

        // Configs related to the sub icon
        val width = dimensionResource(R.dimen.subicon_width)
        val height = dimensionResource(R.dimen.subicon_height)
        val xOffset = dimensionResource(R.dimen.subicon_transX_compose)
        val yOffset = dimensionResource(R.dimen.subicon_transY_compose)

        if (tabName.isNotEmpty()) {
            // The text position depends on the type: for big visuals it sits at the parent top
            // with a margin, otherwise just under the card, while the visual is in turn tied to
            // the text's top.
            Text(
                text = tabName,
                modifier = Modifier.constrainAs(text) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    if (isBigImageOrLottie) top.linkTo(
                        parent.top,
                        textBottomMargin,
                    ) else top.linkTo(
                        imageCard.bottom,
                        textBottomMargin
                    )
                },
                color = if (isTabSelected) colorResource(id = R.color.footerTextColorActive) else colorResource(
                    id = R.color.footerTextColorInActive
                ),
                fontFamily = a23FontFamily(),
                fontWeight = FontWeight.Medium,
                style = TextStyle(
                    fontSize = textSize.sp,
                    textAlign = TextAlign.Center
                )
            )
        }


        if (isBigImageOrLottie) {
            // The selection state picks which icon and label to show; with no model they fall back
            // to 0 and an empty string, which DynamicLottieImage treats as no source.
            val image = if (isTabSelected) footerTabModel?.selectedIconRes?: 0 else footerTabModel?.unselectedIconRes?: 0
            // The label field is what gets passed on as the URL for both the image and the
            // animation.
            val url = if (isTabSelected) footerTabModel?.selectedLabel?: "" else footerTabModel?.unselectedLabel?: ""

            // The same resource and URL fill both the image and the Lottie slots; isImageType
            // alone decides which one is rendered.
            DynamicLottieImage(
                modifier = Modifier
                    .constrainAs(bigImg) {
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        // With a tab name the visual sits above the text, otherwise at the parent
                        // bottom, offset by the image_card_margin dimension in both cases.
                        if (tabName.isNotEmpty()) bottom.linkTo(
                            text.top,
                            goldenRatio
                        ) else bottom.linkTo(parent.bottom, goldenRatio)
                    }
                    .aspectRatio(1f)
                    .zIndex(1f),
                lottieResId = image,
                lottieUrl = url,
                imageResId = image,
                imageUrl = url,
                isImageType = isImageType
            )
        } else {
            // Define container size based on the tab key
            val sizeModifier = if (footerTabModel?.tabKey.equals("Home")) {
                // Only the "Home" key gets footer_home_item_width for both sides.
                Modifier.height(homeWidthInDp).width(homeWidthInDp)
            } else {
                // Any other key gets an item_width square, as does a null model or key, because
                // the nullable String equals returns false for null.
                Modifier.height(widthInDp).width(widthInDp)
            }
            // Size is applied before constrainAs; without a tab name the card's bottom rests on a
            // guideline placed total_height up from the parent bottom.
            val multimodifier = Modifier
                .then(sizeModifier)
                .constrainAs(imageCard) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    if (tabName.isNotEmpty()) bottom.linkTo(
                        text.top,
                        goldenRatio
                    ) else bottom.linkTo(startGuideline, goldenRatio)
                }
            // The card is a transparent, flat frame. Corners are rounded only when a stroke width
            // is given, and a border needs both the colour and the stroke width, each looked up as
            // a resource.
            Card(
                modifier = multimodifier,
                shape = if (strokeWidth != -1) RoundedCornerShape(
                    dimensionResource(R.dimen.image_radius)
                ) else RectangleShape,
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent // Transparent background for the card
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = if (activeBorderColor != -1 && strokeWidth != -1) BorderStroke(
                    dimensionResource(strokeWidth), colorResource(id = activeBorderColor)
                ) else null
            ) {
                // Inner content comes from FooterItemCardContent, built with the selection state,
                // model, image flag and end callback, and its Content is called in this scope.
                with(FooterItemCardContent(isTabSelected, footerTabModel, isImageType, onAnimationEnd)) { Content() }
            }
        }

        // Add the subIcon image at top-right
        if (subIconRes != 0 && isBigImageOrLottie.not()) {
            // imageCard is only constrained in the non-big branch, so the sub icon, which is
            // anchored to it, is drawn only there; subIconRes is read directly as a drawable id.
            val painter = painterResource(id = subIconRes)
            Image(
                painter = painter,
                contentDescription = "Sub Icon",
                modifier = Modifier
                    .size(width, height)
                    .zIndex(2f) // Ensure it's in the foreground
                    .constrainAs(subIcon) {
                        // Pinned to the card's top-end corner, then moved by the subicon
                        // translation dimensions; translation shifts the drawing without changing
                        // the constraints.
                        top.linkTo(imageCard.top, margin = 0.dp)
                        end.linkTo(imageCard.end, margin = 0.dp)
                        translationX = xOffset // Adjusted horizontal position
                        translationY = yOffset // Adjusted vertical position
                    }
            )
        }
    })
}


/**
 * Previews with all defaults: an IMAGE_RES type with no model or name, which gives the card path
 * at standard size with no border, text or sub icon.
 */
@Composable
@Preview
fun FooterItemPreview() {
    FooterItem(
        modifier = Modifier
            .wrapContentWidth()
            .height(dimensionResource(R.dimen.total_height)),
    )
}
