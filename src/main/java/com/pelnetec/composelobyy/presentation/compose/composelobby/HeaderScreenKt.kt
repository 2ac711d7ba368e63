/*
 * Lays out the lobby header as one ConstraintLayout. Along the top runs a row, built right to
 * left, of the online count, a separator, the notification bell and the clock. Below it, the
 * profile picture and greeting sit on the left and the wallet balance and add-cash button on the
 * right. Layout positions come back into composition state through onGloballyPositioned callbacks,
 * and the next composition passes them to the view model's tooltip methods when the matching flag
 * is set, so no tooltip is requested before the first layout pass. The wallet underline also
 * reports its root position to the caller, but only when it moves or resizes.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.setTestTag
import com.pelnetec.composelobyy.presentation.compose.NoRippleInteractionSource
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.composelobyy.presentation.compose.appFontFamily
import com.pelnetec.lobby.pojo.lobby.GreetingHeaderType
import com.pelnetec.rummylobby.activity.RummyLobbyViewModel

/**
 * Draws the header from strings and flags supplied by the caller and forwards taps to the given
 * callbacks. It keeps only layout coordinates and the last reported wallet position as its own
 * state. userGreetingData carries the greeting text, a media URL and the GreetingHeaderType that
 * chooses between the gradient and remote media. isNotOemClient decides whether the whole top row
 * (online count, separator, notification and clock) is composed at all.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HeaderScreen(viewModel: RummyLobbyViewModel,
                 modifier: Modifier,
                 timeNowText: String = "",
                 onlinePlayerCount: String = "",
                 walletBalance: String = "",
                 isNotificationUpdateAvailable: Boolean = false,
                 bonusAmount: String? = "",
                 isWalletTooltipShown: Boolean = false,
                 isProfileTooltip: Boolean = false,
                 isBonusToolTipShown: Boolean = false,
                 isLBWinnerToolTipShown: Boolean = false,
                 isPseudoLock: Boolean = false,
                 isNotOemClient: Boolean = true,
                 // callbacks for events
                 onNotificationClick: () -> Unit,
                 onAddCashClick: () -> Unit,
                 onWalletClick: () -> Unit,
                 onProfileClick: () -> Unit,
                 walletPosition: (Offset, String) -> Unit,
                 // user data
                 userGreetingData: Triple<String, String, GreetingHeaderType>,
                 userProfileImageUrl: String? = "",
                 profileName: String) {
    // Coordinates of the whole header, written by its onGloballyPositioned callback and read at
    // the end of the layout to place the leaderboard winner tooltip. They stay null until the
    // first layout.
    var parentToolTipCoordinates by remember { mutableStateOf<ToolTipCoordinates?>(null) }
    // Coordinates of the wallet underline, written after layout and read inside that same Box to
    // request the wallet and bonus tooltips.
    var walletToolTipCoordinates by remember { mutableStateOf<ToolTipCoordinates?>(null) }
    // Kept as a MutableState object rather than a delegate because the state itself is passed to
    // the remembered ProfileToolTipListener on the profile card. The next line only reads it
    // through delegation.
    val profileToolTipState = remember { mutableStateOf<ToolTipCoordinates?>(null) }
    val profileToolTipCoordinates by profileToolTipState

    // Resolved from resources on each composition and reused below as constraint margins. Their
    // actual sizes come from the resource files, not from the variable names.
    val guidelineTop = dimensionResource(R.dimen.guideLineTop)
    val onlineCountMarginTop = dimensionResource(R.dimen.tvOnlineCount_marginTop)
    val onlineCountIconMarginTop = dimensionResource(R.dimen.ivOnlineCount_marginTop)
    val timeNowMarginTop = dimensionResource(R.dimen.timeNow_marginTop)
    val guidelineEndPadding3Dp = dimensionResource(R.dimen._3sdp)
    val guidelineEndPadding13dp = dimensionResource(R.dimen._13sdp)
    val guidelineEndPadding5dp = dimensionResource(R.dimen._5sdp)
    val guidelineEndPadding6dp = dimensionResource(R.dimen._6sdp)
    val guidelineBottomPadding1Dp = dimensionResource(R.dimen._1sdp)

    // Shifts the profile sub icon sideways from the spot the Row gives it.
    val profileSubIconTransX = dimensionResource(id = R.dimen.profile_subicon_transX_compose)
    // Last root position and size of the wallet underline that were reported through
    // walletPosition. Comparing against them stops the callback from firing on layout passes where
    // nothing moved. Offset.Unspecified never equals a real position, so the first layout always
    // reports.
    var playerImagePreviousPosition by remember { mutableStateOf(Offset.Unspecified) }
    var playerImagePreviousSize by remember { mutableStateOf(IntSize.Zero) }

    // Vertical, bottom and horizontal guideline paddings
    val paddingVertical = dimensionResource(id = R.dimen.parent_paddingVertical)
    // Used as the height of the spacer hung under the add-cash button, which gives the header its
    // bottom margin.
    val paddingBottom = dimensionResource(id = R.dimen.parent_paddingBottom)
    // Shared by the start and end guidelines and the profile card's start padding, so the left and
    // right content get the same inset.
    val radius10 = dimensionResource(id = R.dimen._10sdp)

    // These three type checks drive both showBackground and the URL arguments passed to
    // DynamicLottieImage.
    val isImageType = userGreetingData.third == GreetingHeaderType.IMAGE
    val isGenericType = userGreetingData.third == GreetingHeaderType.GENERIC
    val isLottieType = userGreetingData.third == GreetingHeaderType.LOTTIE

    // The gradient is drawn when there is no image or lottie greeting to show
    val showBackground = isGenericType || (isImageType && userGreetingData.second.isNullOrBlank()) || (isLottieType && userGreetingData.second.isNullOrBlank())

    // The root's own position is captured for the leaderboard tooltip. The gradient is added only
    // when showBackground holds; otherwise the plain Modifier leaves the full-size media child to
    // fill the area.
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .setTestTag("header_view")
        .onGloballyPositioned { parentCoords ->
            parentToolTipCoordinates = ToolTipCoordinates(
                parentCoords.positionInWindow(),
                parentCoords.positionInRoot(),
                parentCoords.size
            )
        }
        .then(
            if (showBackground) {
                Modifier.background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.header_upper_color),
                            colorResource(id = R.color.header_bottom_color)
                        )
                    )
                )
            } else {
                Modifier
            }
        )) {
        // References for constrainAs and linkTo. Conditional children (the top row, the
        // notification tick and the pseudo lock) are linked to only from code that runs under the
        // same condition.
        val tvOnlineCount = createRef()
        val ivOnlineCount = createRef()
        val onlineCountBox = createRef()
        val vSeparator = createRef()
        val ivNotification = createRef()
        val ivNotificationTick = createRef()
        val tvTimeNow = createRef()
        val profileRow = createRef()
        val tvWalletBalance = createRef()
        val ivWallet = createRef()
        val lottieView = createRef()
        val pseudoLockImage = createRef()
        val walletClickBox = createRef()
        val clAddCash = createRef()
        val greeting = createRef()
        val bottomSpacer = createRef()
        val background = createRef()

        // iconsGuideline sits guidelineTop plus paddingVertical below the top. For example, 20dp
        // plus 8dp would put the add-cash row 28dp down, while the top row hangs off topGuideline
        // at paddingVertical alone.
        val iconsGuideline = createGuidelineFromTop(guidelineTop + paddingVertical)
        val topGuideline = createGuidelineFromTop(paddingVertical)
        val startGuideline = createGuidelineFromStart(radius10)
        val endGuideline = createGuidelineFromEnd(radius10)

        // With a non-blank image or lottie URL the gradient is skipped and the remote media fills
        // the whole header. Being the first child, it is drawn behind everything else. An IMAGE
        // type with a URL passes imageUrl and a null lottieUrl; a LOTTIE type does the reverse.
        if (!showBackground) {
            DynamicLottieImage(
                modifier = Modifier.constrainAs(background) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.matchParent
                    height = Dimension.matchParent
                },
                lottieUrl = if (isLottieType) userGreetingData.second else null,
                imageUrl = if (isImageType) userGreetingData.second else null,
                isImageType = isImageType,
                contentScale = ContentScale.FillBounds
            )
        }

        // The top row chains right to left from the end guideline, each element linking its end to
        // the start of the element on its right. Removing one means relinking its left neighbour.
        if (isNotOemClient) {
            Text(
                text = onlinePlayerCount,
                color = Color(0xFFBABABA),
                style = TextStyle(
                    fontSize = dimensionResource(id = R.dimen.tvOnlineCount_textSize).value.sp
                ),
                fontFamily = appFontFamily(),
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .constrainAs(tvOnlineCount) {
                        top.linkTo(topGuideline, margin = onlineCountMarginTop)
                        end.linkTo(endGuideline)
                    }
            )

            Image(
                painter = painterResource(id = R.drawable.online_people_icon),
                contentDescription = "Online Count Icon",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.ivOnlineCount_width))
                    .height(dimensionResource(id = R.dimen.ivOnlineCount_height))
                    .constrainAs(ivOnlineCount) {
                        // Pinned to the text's top plus a margin rather than centred, so its
                        // vertical alignment depends on that dimension resource.
                        end.linkTo(tvOnlineCount.start, margin = guidelineEndPadding3Dp)
                        top.linkTo(tvOnlineCount.top, margin = onlineCountIconMarginTop)
                    }
            )

            // Tagged area covering the online count icon and text
            Box(
                Modifier
                    .setTestTag("tv_online_count")
                    .constrainAs(onlineCountBox) {
                        // Stretches from the icon's start to the text's end with fillToConstraints
                        // on both axes. This gives the test tag a bounding box over both children
                        // without drawing anything.
                        start.linkTo(ivOnlineCount.start)
                        end.linkTo(tvOnlineCount.end)
                        top.linkTo(tvOnlineCount.top)
                        bottom.linkTo(tvOnlineCount.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            )

            // Separator
            Box(
                Modifier
                    .width(1.dp)
                    .background(colorResource(id = R.color.line_color))
                    .constrainAs(vSeparator) {
                        // A 1dp line whose height is stretched to the online count text by linking
                        // top and bottom with fillToConstraints.
                        end.linkTo(ivOnlineCount.start, margin = guidelineEndPadding13dp)
                        top.linkTo(tvOnlineCount.top)
                        bottom.linkTo(tvOnlineCount.bottom)
                        height = Dimension.fillToConstraints
                    }
            )

            Image(
                painter = painterResource(id = R.drawable.notification),
                contentDescription = "Notification Icon",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .setTestTag("iv_notification")
                    .width(dimensionResource(id = R.dimen.ivNotification_width))
                    .height(dimensionResource(id = R.dimen.ivNotification_height))
                    .constrainAs(ivNotification) {
                        // The no-ripple interaction source plus a null indication means a tap
                        // shows no visual feedback. The source is remembered so the same instance
                        // survives recomposition.
                        end.linkTo(vSeparator.start, margin = guidelineEndPadding13dp)
                        top.linkTo(topGuideline)
                    }
                    .clickable(
                        interactionSource = remember { NoRippleInteractionSource() },
                        indication = null
                    ) { onNotificationClick() }
            )

            // Composed only when an update is pending. It shares the bell's top-end corner, and
            // because the start padding comes after the size modifiers, it shrinks the drawn image
            // inside its fixed width.
            if (isNotificationUpdateAvailable) {
                Image(
                    painter = painterResource(id = R.drawable.notification_tick),
                    contentDescription = "Notification Tick",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.ivNotificationNudge_width))
                        .height(dimensionResource(id = R.dimen.ivNotificationNudge_height))
                        .constrainAs(ivNotificationTick) {
                            // Align ivNotificationTick to the end and top of ivNotification
                            end.linkTo(ivNotification.end)
                            top.linkTo(ivNotification.top)
                        }
                        .padding(
                            start = dimensionResource(id = R.dimen._2sdp),
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                )
            }

            Text(
                text = timeNowText,
                color = Color(0xFFBABABA),
                style = TextStyle(
                    fontSize = dimensionResource(id = R.dimen.timeNow_textSize).value.sp
                ),
                fontFamily = appFontFamily(),
                modifier = Modifier
                    .setTestTag("timeNow")
                    .semantics { testTagsAsResourceId = true }
                    .constrainAs(tvTimeNow) {
                        // Sits to the left of the bell with the same gap used between the other
                        // top-row items, pushed down by timeNowMarginTop.
                        end.linkTo(ivNotification.start, margin = guidelineEndPadding13dp)
                        top.linkTo(topGuideline, margin = timeNowMarginTop)
                    }
            )
        }

        // Add Cash Button
        AddCashButton(
            modifier = Modifier
                .constrainAs(clAddCash) {
                    // Anchor of the lower row: the profile row, the wallet text and the underline
                    // align to this button's top or bottom, so its height sets the height of that
                    // row.
                    end.linkTo(endGuideline)
                    top.linkTo(iconsGuideline)
                }
                .setTestTag("btn_add_cash")
                .clickable(
                    interactionSource = remember { NoRippleInteractionSource() },
                    indication = null
                ) { onAddCashClick() },
            isNotOemClient = isNotOemClient
        )

        Spacer(
            modifier = Modifier
                .constrainAs(bottomSpacer) {
                    // Only its top is constrained, so it hangs below the button and its fixed
                    // height pushes the header's bottom edge down by paddingBottom.
                    top.linkTo(clAddCash.bottom)
                }
                .height(paddingBottom)
                .fillMaxWidth()
        )

        // Player image with its sub icon
        Row(
            modifier = Modifier
                .constrainAs(profileRow) {
                    // The card and sub icon form one tap target for onProfileClick, centred
                    // vertically on the add-cash button by linking both top and bottom.
                    start.linkTo(parent.start)
                    top.linkTo(clAddCash.top)
                    bottom.linkTo(clAddCash.bottom)
                }
                .setTestTag("WrenchMenu")
                .clickable(
                    interactionSource = remember { NoRippleInteractionSource() },
                    indication = null
                ) { onProfileClick() }
        ) {
            // The ProfileToolTipListener is remembered, so the card keeps the same listener,
            // holding profileToolTipState, across recompositions.
            Card(
                modifier = Modifier
                    .padding(start = radius10, bottom = guidelineBottomPadding1Dp)
                    .size(dimensionResource(id = R.dimen.header_player_profile_size))
                    .onGloballyPositioned(remember { ProfileToolTipListener(profileToolTipState) }),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.profile_image_radius)),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = BorderStroke(
                    1.dp,
                    Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.header_profile_border_color_start),
                            colorResource(id = R.color.header_profile_border_color_end)
                        )
                    )
                )
            ) {
                // A null URL is turned into an empty string before it reaches ProfileImageContent.
                ProfileImageContent(userProfileImageUrl = userProfileImageUrl ?: "")
            }
            // Aligned to the Row's bottom and drawn above the card with zIndex 2f, then moved by
            // profileSubIconTransX. The offset moves only where it is drawn, not the space the Row
            // reserves for it.
            Image(
                painter = painterResource(id = R.drawable.account_side_icon),
                contentDescription = "Sub Icon",
                contentScale = ContentScale.FillHeight,
                modifier = Modifier
                    .size(
                        width = dimensionResource(id = R.dimen.header_player_profile_sub_icon_w),
                        height = dimensionResource(id = R.dimen.header_player_profile_sub_icon_h)
                    )
                    .zIndex(2f)
                    .align(Alignment.Bottom)
                    .offset(x = profileSubIconTransX)
            )
            // Extra gap after the sub icon's slot; the greeting column links to this row's end, so
            // the gap separates the two.
            Spacer(modifier = Modifier.width(3.dp))
        }

        // Greeting message and player name
        Column(
            modifier = Modifier
                .constrainAs(greeting) {
                    // Centred vertically on the profile row and starting where the row ends.
                    start.linkTo(profileRow.end)
                    top.linkTo(profileRow.top)
                    bottom.linkTo(profileRow.bottom)
                }
                .setTestTag("Greeting")
        ) {
            Text(
                text = userGreetingData.first,
                color = colorResource(id = R.color.header_greeting_msg_color),
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dimensionResource(id = R.dimen.header_greeting_message_text_size).value.sp
                )
            )
            Text(
                text = profileName,
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                color = colorResource(id = R.color.header_player_name_color),
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dimensionResource(id = R.dimen.header_player_name_text_size).value.sp
                )
            )
        }

        // Linked to the left of the add-cash button and centred on it. Taps here use the default
        // clickable indication, unlike the no-ripple buttons and underline.
        Text(
            text = walletBalance,
            modifier = Modifier
                .setTestTag("wallet_balance")
                .semantics { testTagsAsResourceId = true }
                .constrainAs(tvWalletBalance) {
                    end.linkTo(clAddCash.start, margin = guidelineEndPadding5dp)
                    top.linkTo(clAddCash.top)
                    bottom.linkTo(clAddCash.bottom)
                }
                .clickable { onWalletClick() },
            color = colorResource(id = R.color.wallet_balance),
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily(),
            style = TextStyle(
                fontSize = dimensionResource(id = R.dimen._12ssp).value.sp
            )
        )

        // Placed left of the balance text and centred on it; it fires the same onWalletClick
        // callback.
        Image(
            painter = painterResource(id = R.drawable.wallet),
            contentDescription = "Wallet Icon",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._10sdp))
                .constrainAs(ivWallet) {
                    end.linkTo(tvWalletBalance.start, margin = guidelineEndPadding6dp)
                    top.linkTo(tvWalletBalance.top)
                    bottom.linkTo(tvWalletBalance.bottom)
                }
                .clickable { onWalletClick() }
        )

        // Composed only when isPseudoLock is set. It sits left of the wallet icon, and the
        // underline below then extends to its start.
        if (isPseudoLock) {
            Image(
                painter = painterResource(id = R.drawable.pseudo_lock),
                contentDescription = "Pseudo Lock",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .height(14.dp)
                    .constrainAs(pseudoLockImage) {
                        end.linkTo(ivWallet.start, margin = guidelineEndPadding6dp)
                        top.linkTo(ivWallet.top)
                        bottom.linkTo(tvWalletBalance.bottom)
                    }
            )
        }

        // Clickable underline below the wallet, also used to place the wallet tooltips
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen._1sdp))
                .background(colorResource(id = R.color.wallet_balance))
                .setTestTag("wallet_click")
                .constrainAs(walletClickBox) {
                    // With no lock, the underline runs from the wallet icon's start to the balance
                    // text's end. When locked, it starts further left at the lock image.
                    start.linkTo(if (isPseudoLock) pseudoLockImage.start else ivWallet.start)
                    end.linkTo(tvWalletBalance.end)
                    top.linkTo(tvWalletBalance.bottom)
                    bottom.linkTo(clAddCash.bottom)
                    width = Dimension.fillToConstraints
                }
                .onGloballyPositioned { walletCoords ->
                    val position = walletCoords.positionInRoot()
                    val size = walletCoords.size
                    if (position != playerImagePreviousPosition || size != playerImagePreviousSize) {
                        playerImagePreviousPosition = position
                        playerImagePreviousSize = size
                        walletPosition(position, walletBalance)
                    }
                    // Written on every callback, outside the change check, so the tooltip
                    // coordinates stay current even when walletPosition is skipped.
                    walletToolTipCoordinates = ToolTipCoordinates(
                        walletCoords.positionInWindow(),
                        walletCoords.positionInRoot(),
                        walletCoords.size
                    )
                }
                .clickable(
                    interactionSource = remember { NoRippleInteractionSource() },
                    indication = null
                ) { onWalletClick() }
        ) {
            // Runs while the Box's content composes. The first composition sees null and requests
            // nothing. Once layout has stored coordinates, the next composition requests each
            // tooltip whose flag is set, and both use the same underline coordinates. A null
            // bonusAmount is sent as an empty string.
            walletToolTipCoordinates?.let { coordinates ->
                if (isWalletTooltipShown) {
                    viewModel.showToolTip(coordinates, "walletToolTip")
                }
                if (isBonusToolTipShown) {
                    viewModel.showToolTip(coordinates, "bonusToolTip", bonusAmount ?: "")
                }
            }
        }

        // The leaderboard winner tooltip anchors to the whole header's coordinates rather than to
        // any one child.
        parentToolTipCoordinates?.let { coordinates ->
            if (isLBWinnerToolTipShown) {
                viewModel.showToolTip(coordinates, "lbWinnerToolTip")
            }
        }
        // Reads the state filled through the profile card's listener; like the others, nothing is
        // requested until layout has written coordinates.
        profileToolTipCoordinates?.let { coordinates ->
            if (isProfileTooltip) {
                viewModel.showProfileToolTip(coordinates)
            }
        }
    }
}

/** Stores the profile card's latest coordinates for the profile tooltip. */
internal fun setProfileToolTipCoordinates(
    profileToolTipCoordinates: MutableState<ToolTipCoordinates?>,
    coordinates: ToolTipCoordinates?
) {
    // Assigning value invalidates every composition reading this state, so passing HeaderScreen's
    // profileToolTipState here would rerun its profile tooltip check. Passing null clears it.
    profileToolTipCoordinates.value = coordinates
}

/**
 * Draws a two-layer button: a cream backing shape sized to the content, with a gradient pill on
 * top holding the plus icon and the "Cash" label. It has no click handling of its own;
 * HeaderScreen adds the tap and the test tag through modifier. The default isNotOemClient here is
 * false, the opposite of HeaderScreen's default, so a bare call gets the 1dp top inset.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AddCashButton(modifier: Modifier = Modifier, isNotOemClient: Boolean = false) {
    Box(modifier = modifier) {
        // matchParentSize makes this backing layer copy the outer Box's size without adding to it,
        // so the Row alone sets the button's size. The empty content only paints the clipped
        // background.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(
                    RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp,
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp
                    )
                )
                .background(color = Color(0xFFF0E9DC)),
            contentAlignment = Alignment.Center
        ) {
        }
        // When isNotOemClient is false, a 1dp top padding pushes the gradient down and leaves a
        // 1dp strip of the backing colour showing above it. The second padding comes after the
        // background, so it insets the icon and label inside the gradient.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = if (isNotOemClient) 0.dp else 1.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.games_lobby_item_play_button_bg_color_1),
                            colorResource(id = R.color.games_lobby_item_play_button_bg_color_2)
                        )
                    ),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen._10sdp),
                    vertical = dimensionResource(id = R.dimen._5sdp)
                )
        ) {
            // icon
            Icon(
                painter = painterResource(id = R.drawable.add),
                contentDescription = "Add Icon",
                tint = Color.Unspecified // This ensures the original colors of the vector drawable are used
            )
            // label
            Text(
                text = "Cash",
                color = colorResource(id = R.color.plus_cash),
                style = TextStyle(
                    fontSize = dimensionResource(id = R.dimen._10ssp).value.sp,
                    textAlign = TextAlign.Center
                ),
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily(),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen._3sdp))
                    .semantics { testTagsAsResourceId = true }
            )
        }
    }
}

@Preview
@Composable
fun HeaderScreenPreview() {
    val modifier = Modifier
    TODO()
}
