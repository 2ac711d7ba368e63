/*
 * Builds the body of one footer tab inside a ConstraintLayout scope. It resets the scope, creates
 * references and emits an optional label. It then emits either a large animation or image element,
 * or a fixed-size card holding FooterTabContent with an optional sub icon pinned to it. Each
 * element's position comes from a constraint function object that receives the references it
 * needs. After composition, FooterItemSideEffect takes a snapshot of the scope's constraints into
 * the start and end states or the channel passed in by the caller.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.hdw.footer.FooterTabModel
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.compose.a23FontFamily

import kotlinx.coroutines.channels.Channel

internal class FooterItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val imageType: FooterTabModel.ImageType,
    private val isTabSelected: Boolean,
    private val footerTabModel: FooterTabModel?,
    private val onAnimationEnd: Function1<Int, Unit>,
    private val subIconRes: Int,
    private val strokeWidth: Int,
    private val activeBorderColor: Int,
    private val tabName: String,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; a source that is already set stays as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting first means the references created below start from the same state on every
        // recomposition.
        scope.reset()
        // References are taken by position: first the label, second the image card, third the big
        // image, fifth the sub icon.
        val references = scope.createRefs()
        val tabText = references.component1()
        val imageCard = references.component2()
        val bigImage = references.component3()
        references.component4()
        val subIconImage = references.component5()
        // The guideline sits total_height above the parent's bottom; the card's top is tied to it
        // through TopToGlParentConstraint.
        val guideline = scope.createGuidelineFromBottom(dimensionResource(R.dimen.total_height))
        val textBottomMargin = dimensionResource(R.dimen.text_bottom_margin)
        // The dp number is reused as sp, so a 12dp resource gives 12.sp, which then follows the
        // user's font scale.
        val textSize = dimensionResource(R.dimen.text).value.sp
        val itemWidth = dimensionResource(R.dimen.item_width)
        val homeItemWidth = dimensionResource(R.dimen.footer_home_item_width)
        dimensionResource(R.dimen.item_height)
        val imageCardMargin = dimensionResource(R.dimen.image_card_margin)
        dimensionResource(R.dimen.notif_width)
        dimensionResource(R.dimen.notif_height)
        dimensionResource(R.dimen.notif_text).value.sp
        dimensionResource(R.dimen.dummy_width)
        val subIconWidth = dimensionResource(R.dimen.subicon_width)
        val subIconHeight = dimensionResource(R.dimen.subicon_height)
        val subIconTransX = dimensionResource(R.dimen.subicon_transX_compose)
        val subIconTransY = dimensionResource(R.dimen.subicon_transY_compose)
        // True for all four BIG variants, whether image or animation, resource or URL.
        val isBigSize = imageType == FooterTabModel.ImageType.IMAGE_BIG_RES || imageType == FooterTabModel.ImageType.IMAGE_BIG_URL || imageType == FooterTabModel.ImageType.ANIMATION_BIG_RES || imageType == FooterTabModel.ImageType.ANIMATION_BIG_URL
        // True only for the four IMAGE variants, so ANIMATION_BIG_URL gives isBigSize true and
        // isImage false.
        val isImage = imageType == FooterTabModel.ImageType.IMAGE_RES || imageType == FooterTabModel.ImageType.IMAGE_URL || imageType == FooterTabModel.ImageType.IMAGE_BIG_RES || imageType == FooterTabModel.ImageType.IMAGE_BIG_URL
        // An empty name emits no label, but tabName and the tabText reference still go to the
        // other constraints, which get the same reference in both cases.
        if (tabName.length > 0) {
            Text(
                text = tabName,
                modifier = with(scope) {
                    Modifier.constrainAs(
                        tabText, TabTextConstraint(
                            textBottomMargin,
                            isBigSize, imageCard
                        )
                    )
                },
                color = colorResource(
                    if (isTabSelected) R.color.footerTextColorActive else R.color.footerTextColorInActive
                ),
                fontFamily = a23FontFamily(),
                fontWeight = FontWeight.Medium,
                style = TextStyle(textAlign = TextAlign.Center, fontSize = textSize)
            )
        }
        // In the big variant the square (aspect 1) element is the only visual besides the label;
        // no card is composed, and zIndex 1 draws it above the label.
        if (isBigSize) {
            DynamicLottieImage(
                with(scope) {
                    Modifier.constrainAs(
                        bigImage,
                        TabLabelConstraint(
                            tabName,
                            tabText,
                            imageCardMargin
                        )
                    )
                }
                    .aspectRatio(1.0f)
                    .zIndex(1.0f),
                if (isTabSelected) {
                    // Selection picks the source: active fields when selected, inactive fields
                    // otherwise. A null model gives 0 and an empty string, and a null URL also
                    // gives an empty string. The same resource and URL pair is passed twice.
                    if (footerTabModel != null) {
                        footerTabModel.activeRes
                    } else
                        0
                } else
                    if (footerTabModel != null) {
                        footerTabModel.inactiveRes
                    } else
                        0,
                if (isTabSelected) {
                    if (footerTabModel != null) {
                        footerTabModel.activeUrl ?: ""
                    } else
                        ""
                } else
                    if (footerTabModel != null) {
                        footerTabModel.inactiveUrl ?: ""
                    } else
                        "",
                if (isTabSelected) {
                    if (footerTabModel != null) {
                        footerTabModel.activeRes
                    } else
                        0
                } else
                    if (footerTabModel != null) {
                        footerTabModel.inactiveRes
                    } else
                        0,
                if (isTabSelected) {
                    if (footerTabModel != null) {
                        footerTabModel.activeUrl ?: ""
                    } else
                        ""
                } else
                    if (footerTabModel != null) {
                        footerTabModel.inactiveUrl ?: ""
                    } else
                        "",
                isImage
            )
        } else {
            // The nullable String equals returns false for a null model or title, so only a title
            // exactly "Home" gets homeItemWidth; every other case uses itemWidth.
            val itemSize =
                if (footerTabModel?.title.equals("Home")) {
                    homeItemWidth
                } else {
                    itemWidth
                }
            // A strokeWidth of -1 gives a rectangle with no border. A rounded border needs both
            // strokeWidth (a dimension resource id) and activeBorderColor (a color resource id) to
            // be other than -1. The card is transparent and has zero elevation.
            Card(
                modifier = with(scope) {
                    // Equal height and width make the card a square of itemSize; its top hangs
                    // from the guideline.
                    Modifier.then(Modifier.height(itemSize).width(itemSize)).constrainAs(
                        imageCard, TopToGlParentConstraint(
                            guideline,
                            imageCardMargin, tabName, tabText
                        )
                    )
                },
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                ),
                shape = if (strokeWidth != -1) RoundedCornerShape(
                    dimensionResource(R.dimen.image_radius)
                ) else RectangleShape,
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = if (activeBorderColor == -1 || strokeWidth == -1) null else BorderStroke(
                    dimensionResource(strokeWidth),
                    colorResource(activeBorderColor)
                ),
                content = {
                    FooterTabContent(
                        isSelected = isTabSelected,
                        tabItem = footerTabModel,
                        useImages = isImage,
                        onAnimationEnd = onAnimationEnd
                    )
                }
            )
        }
        val subIcon = subIconRes
        // The sub icon is anchored to imageCard, which is only composed and constrained in the
        // non-big branch, so both checks are needed; a zero resource id means there is no icon.
        if (subIcon != 0 && !isBigSize) {
            Image(
                painter = painterResource(subIcon),
                contentDescription = "Sub Icon",
                modifier = with(scope) {
                    // zIndex 2 draws the icon above the card, and SubIconConstraint shifts it by
                    // the X and Y offsets relative to the card.
                    Modifier.size(
                        subIconWidth,
                        subIconHeight
                    ).zIndex(2.0f).constrainAs(
                        subIconImage, SubIconConstraint(
                            imageCard,
                            subIconTransX, subIconTransY
                        )
                    )
                }
            )
        }
        // SideEffect runs after each successful composition, so the snapshot includes every
        // constraint recorded during this pass.
        SideEffect(
            FooterItemSideEffect(
                scope, start, end, channel
            )
        )
    }
}
