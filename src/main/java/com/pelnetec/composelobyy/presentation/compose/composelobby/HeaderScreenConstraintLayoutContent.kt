/*
 * Builds the lobby header inside a ConstraintLayout scope that is passed in from outside. Content
 * resets that scope, creates fresh references and guidelines, and then places each child with
 * constrainAs and a constraint block remembered against the values it reads. Outer state is shared
 * through the MutableState fields: the composition source and content tracker are written when
 * composition starts, and tooltip coordinates are filled by positioning callbacks and read back
 * later in Content to ask the view model for tooltips. A side effect built from the scope, start,
 * end and channel runs after each successful composition, and the constructor flags decide which
 * optional children appear.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.pLabel
import com.pelnetec.composelobyy.presentation.compose.NoRippleInteractionSource
import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates
import com.pelnetec.composelobyy.presentation.compose.appFontFamily
import com.pelnetec.rummylobby.activity.RummyLobbyViewModel

import kotlinx.coroutines.channels.Channel

/**
 * Holds every value, state and callback the header needs, so Content takes no parameters; all are
 * vals, so each value is fixed for the life of an instance and a changed value needs a new
 * instance.
 */
class HeaderScreenConstraintLayoutContent(
    private val channel: Channel<*>,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit>,
    private val end: MutableState<Any?>,
    private val start: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val bonusAmount: String?,
    private val guideLineBPadding: Dp,
    private val guideLineHPadding: Dp,
    private val guideLineTop: Dp,
    private val guideLineVPadding: Dp,
    private val isBonusToolTipShown: Boolean,
    private val isHeaderTypeImage: Boolean,
    private val isHeaderTypeLottie: Boolean,
    private val isLBWinnerToolTipShown: Boolean,
    private val isNotOemClient: Boolean,
    private val isNotificationUpdateAvailable: Boolean,
    private val isProfileTooltip: Boolean,
    private val isPseudoLock: Boolean,
    private val isWalletTooltipShown: Boolean,
    private val ivOnlineCountMarginTop: Dp,
    private val marginEnd13sdp: Dp,
    private val marginEnd1sdp: Dp,
    private val marginEnd3sdp: Dp,
    private val marginEnd5sdp: Dp,
    private val marginEnd6sdp: Dp,
    private val modifier: Modifier,
    private val onAddCashClick: () -> Unit,
    private val onNotificationClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val onWalletClick: () -> Unit,
    private val onlinePlayerCount: String,
    private val parentToolTipCoordinates: MutableState<ToolTipCoordinates?>,
    private val previousPosition: MutableState<Long>,
    private val previousSize: MutableState<Long>,
    private val profileName: String,
    private val profileToolTipCoordinates: MutableState<ToolTipCoordinates?>,
    private val shouldSetBackground: Boolean,
    private val subIconTransX: Dp,
    private val timeNowMarginTop: Dp,
    private val timeNowText: String,
    private val tvOnlineCountMarginTop: Dp,
    private val userGreetingData: Pair<String, String?>,
    private val userProfileImageUrl: String?,
    private val viewModel: RummyLobbyViewModel,
    private val walletBalance: String,
    private val walletPosition: (Long, Long) -> Unit,
    private val walletToolTipCoordinates: MutableState<ToolTipCoordinates?>
) {
    // Must be called from composable code; it emits all header children into scope, and the layout
    // that owns scope measures and places them.
    @Composable
    fun Content() {
        // Assigned on every composition of Content; whether readers of the tracker are invalidated
        // by assigning the same Unit again depends on the equality policy the state was created
        // with.
        contentTracker.value = Unit
        // Only a source still Unknown is changed to Content, so a value already set elsewhere is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting the scope first makes the createRef calls below hand back references in the
        // same order on every composition, so the references, and the remember keys built from
        // them, stay stable across recompositions instead of growing with each pass.
        scope.reset()
        // Seventeen references are created in a fixed order whatever the flags, even for children
        // shown only under isNotOemClient, isNotificationUpdateAvailable, isPseudoLock or the
        // background check; when a child is skipped, its reference is simply left unbound.
        val onlineCountRef = scope.createRef()
        val onlineIconRef = scope.createRef()
        val onlineCountBoxRef = scope.createRef()
        val dividerRef = scope.createRef()
        val notificationRef = scope.createRef()
        val notificationTickRef = scope.createRef()
        val timeNowRef = scope.createRef()
        val profileRowRef = scope.createRef()
        val walletBalanceRef = scope.createRef()
        val walletIconRef = scope.createRef()
        // Created but not bound to any composable
        scope.createRef()
        val pseudoLockRef = scope.createRef()
        val walletClickRef = scope.createRef()
        val addCashRef = scope.createRef()
        val greetingRef = scope.createRef()
        val spacerRef = scope.createRef()
        val backgroundRef = scope.createRef()
        // The content guideline sits guideLineTop below the padding line: with guideLineTop 40.dp
        // and guideLineVPadding 8.dp, topGuideline lies at 8.dp and contentTopGuideline at 48.dp
        // from the top.
        val contentTopGuideline = scope.createGuidelineFromTop(guideLineTop + guideLineVPadding)
        val topGuideline = scope.createGuidelineFromTop(guideLineVPadding)
        scope.createGuidelineFromStart(guideLineHPadding)
        // The end guideline mirrors the horizontal padding from the end edge, and the add-cash
        // button is tied to it below.
        val endGuideline = scope.createGuidelineFromEnd(guideLineHPadding)

        // The background fills the parent only when shouldSetBackground is false; the second
        // greeting value goes in as the image url if the header is the image type and as the
        // lottie url if it is the lottie type, each flag deciding its own argument independently.
        if (!shouldSetBackground) {
            FooterItem(
                modifier = with(scope) { Modifier.constrainAs(backgroundRef, FillParentConstraints()) },
                imageUrl = if (isHeaderTypeImage) userGreetingData.second else null,
                lottieUrl = if (isHeaderTypeLottie) userGreetingData.second else null,
                isImage = isHeaderTypeImage,
                contentScale = ContentScale.FillBounds
            )
        }
        // One colour is shared by the online count and the time text, so both change together.
        val infoTextColor = Color(0xFFBABABA)
        // The online count, its icon, its labelled box, the divider, the notification icon with
        // its optional tick, and the time text appear only for non-OEM clients.
        if (isNotOemClient) {
            Text(
                onlinePlayerCount,
                modifier = with(scope) {
                    Modifier.semantics(
                        mergeDescendants = false,
                        properties = TvOnlineCountSemantics()
                    ).constrainAs(
                        onlineCountRef,
                        remember(topGuideline, tvOnlineCountMarginTop, endGuideline) {
                            // The remember keys list every value the block reads, so the block is
                            // rebuilt only when a guideline or margin changes; the remembered
                            // blocks below follow the same rule.
                            TvOnlineCountConstraints(topGuideline, tvOnlineCountMarginTop, endGuideline)
                        }
                    )
                },

                color = infoTextColor,
                style = TextStyle(fontSize = dimensionResource(id = R.dimen.tvOnlineCount_textSize).value.sp),
                fontFamily = appFontFamily()
            )
            Image(
                painter = painterResource(id = R.drawable.online_people_icon),
                contentDescription = "Online Count Icon",
                modifier = with(scope) {
                    Modifier
                        .width(width = dimensionResource(id = R.dimen.ivOnlineCount_width))
                        .height(height = dimensionResource(id = R.dimen.ivOnlineCount_height))
                        .constrainAs(
                            onlineIconRef,
                            remember(onlineCountRef, marginEnd3sdp, ivOnlineCountMarginTop) {
                                OnlineIconConstraints(onlineCountRef, marginEnd3sdp, ivOnlineCountMarginTop)
                            }
                        )
                },
                contentScale = ContentScale.Fit
            )
            // This box has no children, so the area it covers comes only from the constraint block
            // built from the icon and count references; it exists to carry the online count label.
            Box(
                modifier = with(scope) {
                    Modifier.pLabel("tv_online_count").constrainAs(
                        onlineCountBoxRef,
                        remember(onlineIconRef, onlineCountRef) {
                            TvOnlineCountBoxConstraints(onlineIconRef, onlineCountRef)
                        }
                    )
                }
            )
            // Only the width is fixed, at one dp, and the height is left to the divider constraint
            // block.
            Box(
                modifier = with(scope) {
                    Modifier
                        .width(1.dp)
                        .background(colorResource(id = R.color.line_color))
                        .constrainAs(
                            dividerRef,
                            remember(onlineIconRef, marginEnd13sdp, onlineCountRef) {
                                DividerConstraints(onlineIconRef, marginEnd13sdp, onlineCountRef)
                            }
                        )
                }
            )
            // The click uses a null indication, so it shows no visual feedback, and the
            // interaction source is remembered so the same instance survives recomposition.
            Image(
                painter = painterResource(id = R.drawable.notification),
                contentDescription = "Notification Icon",
                modifier = with(scope) {
                    Modifier
                        .pLabel("iv_notification")
                        .width(dimensionResource(id = R.dimen.ivNotification_width))
                        .height(dimensionResource(id = R.dimen.ivNotification_height))
                        .constrainAs(
                            notificationRef,
                            remember(dividerRef, marginEnd13sdp, topGuideline) {
                                NotificationIconConstraints(dividerRef, marginEnd13sdp, topGuideline)
                            }
                        )
                }.clickable(
                    interactionSource = remember { NoRippleInteractionSource() },
                    indication = null,
                    onClick = { onNotificationClick() }
                ),
                contentScale = ContentScale.Fit
            )
            // The tick is drawn only while an update is available. Because its start padding comes
            // after the fixed size, the padding is taken out of that size rather than added to it,
            // so the tick image draws in a box narrower by that padding.
            if (isNotificationUpdateAvailable) {
                Image(
                    painter = painterResource(id = R.drawable.notification_tick),
                    contentDescription = "Notification Tick",
                    modifier = with(scope) {
                        Modifier
                            .width(dimensionResource(id = R.dimen.ivNotificationNudge_width))
                            .height(height = dimensionResource(id = R.dimen.ivNotificationNudge_height))
                            .constrainAs(
                                notificationTickRef,
                                remember(notificationRef) {
                                    NotificationTickConstraints(notificationRef)
                                }
                            )
                    }.padding(
                        start = dimensionResource(id = R.dimen._2sdp),
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    contentScale = ContentScale.Fit
                )
            }
            // The time text is placed against the notification icon and the top guideline, so it
            // moves whenever the icon moves.
            Text(
                timeNowText,
                modifier = with(scope) {
                    Modifier
                        .pLabel("timeNow")
                        .semantics(mergeDescendants = false, properties = TimeNowSemantics())
                        .constrainAs(
                            timeNowRef,
                            remember(
                                notificationRef,
                                marginEnd13sdp,
                                topGuideline,
                                timeNowMarginTop
                            ) {
                                TimeNowConstraints(
                                    notificationRef,
                                    marginEnd13sdp,
                                    topGuideline,
                                    timeNowMarginTop
                                )
                            }
                        )
                },
                color = infoTextColor,
                style = TextStyle(fontSize = dimensionResource(id = R.dimen.timeNow_textSize).value.sp),
                fontFamily = appFontFamily()
            )
        }

        // The add-cash button is always shown and receives the OEM flag itself; the spacer,
        // profile row, wallet balance and wallet strip constraints are all built from its
        // reference, so it anchors most of the header.
        addCashButton(
            modifier = with(scope) {
                Modifier.constrainAs(
                    addCashRef,
                    remember(endGuideline, contentTopGuideline) {
                        AlignEndToGuideAndTopToIcons(endGuideline, contentTopGuideline)
                    }
                )
            }.pLabel("btn_add_cash").clickable(
                interactionSource = remember { NoRippleInteractionSource() },
                indication = null,
                onClick = { onAddCashClick() }
            ),
            isNotOemClient = isNotOemClient
        )
        // The spacer's height comes from guideLineBPadding, and its position comes from a block
        // built on the add-cash reference.
        Spacer(
            with(scope) {
                Modifier.constrainAs(
                    spacerRef,
                    remember(addCashRef) {
                        AlignTopBelowAddCash(addCashRef)
                    }
                )
            }
                .height(height = guideLineBPadding)
                .fillMaxWidth()
        )
        // The whole row, made of card, sub icon and spacer, is one click target for
        // onProfileClick, with no visual indication.
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(
                    profileRowRef,
                    remember(addCashRef) {
                        AlignBottomToAddCash(addCashRef)
                    }
                )
            }.pLabel("WrenchMenu").clickable(
                interactionSource = remember { NoRippleInteractionSource() },
                indication = null,
                onClick = { onProfileClick() }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The start padding comes before the size, so the card keeps its full profile size and
            // is shifted by guideLineHPadding. The positioner is remembered with no keys, so the
            // instance built on first composition, holding the state object passed then, is reused
            // on every recomposition at this spot.
            Card(
                modifier = Modifier
                    .padding(start = guideLineHPadding, bottom = marginEnd1sdp)
                    .size(dimensionResource(id = R.dimen.header_player_profile_size))
                    .onGloballyPositioned(
                        remember {
                            ProfileTooltipPositioner(profileToolTipCoordinates)
                        }
                    ),
                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.profile_image_radius)),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = BorderStroke(
                    width = 1.dp,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.header_profile_border_color_start),
                            colorResource(id = R.color.header_profile_border_color_end)
                        )
                    )
                )
            ) {
                ProfileImageContent(userProfileImageUrl = userProfileImageUrl)
            }
            // The offset moves the drawing by subIconTransX without changing the space the row
            // gives it, and zIndex 2 draws it above the card where they overlap. For example, a
            // negative subIconTransX slides it back over the card's corner.
            Image(
                painter = painterResource(id = R.drawable.account_side_icon),
                contentDescription = "Sub Icon",
                modifier = Modifier
                    .size(
                        width = dimensionResource(id = R.dimen.header_player_profile_sub_icon_w),
                        height = dimensionResource(id = R.dimen.header_player_profile_sub_icon_h)
                    )
                    .zIndex(zIndex = 2f)
                    .align(alignment = Alignment.Bottom)
                    .offset(x = subIconTransX),
                contentScale = ContentScale.FillHeight
            )
            Spacer(
                modifier = Modifier
                    .width(width = 3.dp)
            )
        }
        // The greeting column is placed from the profile row's reference, so moving the row moves
        // the greeting with it.
        Column(
            modifier = with(scope) {
                Modifier.constrainAs(
                    greetingRef,
                    remember(profileRowRef) {
                        AlignStartAndVerticalToUserProfile(profileRowRef)
                    }
                )
            }.pLabel("Greeting"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                userGreetingData.first,
                color = colorResource(id = R.color.header_greeting_msg_color),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dimensionResource(id = R.dimen.header_greeting_message_text_size).value.sp
                ),
                fontFamily = appFontFamily()
            )
            // The constructor's modifier is applied only here, to the name text, and not to the
            // header as a whole.
            Text(
                profileName,
                modifier = modifier
                    .semantics(
                        mergeDescendants = false,
                        properties = GreetingSemantics()
                    ),
                color = colorResource(id = R.color.header_player_name_color),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dimensionResource(id = R.dimen.header_player_name_text_size).value.sp
                ),
                fontFamily = appFontFamily()
            )
        }
        // Unlike the add-cash, profile and wallet strip clicks, the balance text and the wallet
        // icon use the plain clickable, so they show the default indication taken from the
        // composition.
        Text(
            walletBalance,
            modifier = with(scope) {
                Modifier.pLabel("wallet_balance").semantics(
                    mergeDescendants = false,
                    properties = WalletBalanceSemantics()
                ).constrainAs(
                    walletBalanceRef,
                    remember(addCashRef, marginEnd5sdp) {
                        WalletBalanceConstraints(addCashRef, marginEnd5sdp)
                    }
                )
            }.clickable(onClick = { onWalletClick() }),
            color = colorResource(id = R.color.wallet_balance),
            fontWeight = FontWeight.Medium,
            style = TextStyle(fontSize = dimensionResource(id = R.dimen._12ssp).value.sp),
            fontFamily = appFontFamily()
        )
        Image(
            painter = painterResource(id = R.drawable.wallet),
            contentDescription = "Wallet Icon",
            modifier = with(scope) {
                Modifier
                    .size(size = dimensionResource(id = R.dimen._10sdp))
                    .constrainAs(
                        walletIconRef,
                        remember(walletBalanceRef, marginEnd6sdp) {
                            WalletIconConstraints(walletBalanceRef, marginEnd6sdp)
                        }
                    )
            }.clickable(onClick = { onWalletClick() }),
            contentScale = ContentScale.Fit
        )
        // The lock image appears only when isPseudoLock is true; otherwise pseudoLockRef stays
        // unbound.
        if (isPseudoLock) {
            Image(
                painter = painterResource(id = R.drawable.pseudo_lock),
                contentDescription = "Pseudo Lock",
                modifier = with(scope) {
                    Modifier
                        .height(height = 14.dp)
                        .constrainAs(
                            pseudoLockRef,
                            remember(walletIconRef, marginEnd6sdp, walletBalanceRef) {
                                PseudoLockConstraints(walletIconRef, marginEnd6sdp, walletBalanceRef)
                            }
                        )
                },
                contentScale = ContentScale.Fit
            )
        }
        // The wallet strip's constraint block receives isPseudoLock together with pseudoLockRef,
        // and the flag is also a remember key, so the block is rebuilt when the lock appears or
        // disappears.
        Box(
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen._1sdp))
                    .background(color = colorResource(id = R.color.wallet_balance))
                    .pLabel("wallet_click")
                    .constrainAs(
                        walletClickRef,
                        remember(
                            isPseudoLock,
                            pseudoLockRef,
                            walletIconRef,
                            addCashRef,
                            walletBalanceRef
                        ) {
                            WalletClickableConstraints(
                                isPseudoLock,
                                pseudoLockRef,
                                walletIconRef,
                                addCashRef,
                                walletBalanceRef
                            )
                        }
                    )
            }.onGloballyPositioned(
                remember(walletBalance, walletPosition) {
                    WalletPositionCallback(
                        walletBalance, walletPosition, previousPosition, previousSize,
                        walletToolTipCoordinates
                    )
                }
            ).clickable(
                interactionSource = remember { NoRippleInteractionSource() },
                indication = null,
                onClick = { onWalletClick() }
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The coordinates are null until the positioning callback has stored them, so the
            // first composition makes no tooltip request. Because the state is read here, a later
            // write recomposes this code, and from then on every composition with a flag set calls
            // the view model again. If both flags are true, both tooltips are requested at the
            // same coordinates.
            walletToolTipCoordinates.value?.let { coordinates ->
                if (isWalletTooltipShown) {
                    viewModel.showToolTip(coordinates, "walletToolTip")
                }
                if (isBonusToolTipShown) {
                    viewModel.showBonusToolTip(coordinates, "bonusToolTip", bonusAmount)
                }
            }

        }
        // This state is only read in Content, so its value must be written from outside this
        // class.
        parentToolTipCoordinates.value?.let { coordinates ->
            if (isLBWinnerToolTipShown) {
                viewModel.showToolTip(coordinates, "lbWinnerToolTip")
            }
        }
        // This value is filled through the positioner attached to the profile card above, so it
        // stays null until the card has been positioned.
        profileToolTipCoordinates.value?.let { coordinates ->
            if (isProfileTooltip) {
                viewModel.showProfileToolTip(
                    coordinates
                )
            }
        }
        // SideEffect runs after every successful composition; the effect object is remembered
        // against scope and channel only, so the start and end states it holds are the ones passed
        // when it was first built.
        SideEffect(
            remember(scope, channel) {
                HeaderScreenSideEffect(scope, start, end, channel)
            }
        )
    }

}
