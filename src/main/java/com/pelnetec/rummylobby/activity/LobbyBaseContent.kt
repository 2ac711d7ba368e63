/*
 * Builds the lobby screen from one LobbyScreenState snapshot. Its fields go to the header, footer,
 * fragment container and overlay composables, and each click handler is built from the activity.
 * The fragment area is always composed. Its vertical anchors depend on showHeaderAndFooter:
 * between header and footer when they are shown, otherwise the parent edges. The location loader,
 * voucher-claim animation, restart bar and tooltip container are declared after the fragment area
 * and placed relative to it or to the parent.
 */
package com.pelnetec.rummylobby.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelnetec.R
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.pelnetec.composelobyy.presentation.compose.composelobby.ClaimGVAnimationView
import com.pelnetec.composelobyy.presentation.compose.composelobby.CustomSnackBar
import com.pelnetec.composelobyy.presentation.compose.composelobby.FooterGradientBackground
import com.pelnetec.composelobyy.presentation.compose.composelobby.FooterScreen
import com.pelnetec.composelobyy.presentation.compose.composelobby.FragmentContainer
import com.pelnetec.composelobyy.presentation.compose.composelobby.HeaderScreen
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyToolTipContainer
import com.pelnetec.composelobyy.presentation.compose.composelobby.LobbyScreenState
import com.pelnetec.composelobyy.presentation.compose.composelobby.LocationLoadingView
import com.pelnetec.composelobyy.presentation.compose.composelobby.LocationState

/**
 * The lobby screen: header on top, footer tabs at the bottom and the selected lobby fragment
 * between them, with the location check and the restart bar over it. Header and footer are left
 * out while [LobbyScreenState.showHeaderAndFooter] is false, and the fragment then fills the
 * screen. [headerOffset] is the lobby root's position.
 */
@Composable
internal fun LobbyBaseContent(
    activity: RummyLobbyActivity,
    lobbyState: LobbyScreenState,
    isTablet: Boolean,
    headerOffset: IntOffset,
) {
    // The same view model value is passed to the header, the footer and the tooltip container.
    val viewModel = activity.getLobbyViewModel()
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The header and footer refs are created even when those composables are skipped; the
        // content constraints then ignore them. Each overlay gets a fresh ref from createRef()
        // instead.
        val (header, content, footer, footerBackground) = createRefs()
        // The content constraints below test this same flag. They have to agree, or the content
        // would link to refs that have no composable.
        if (lobbyState.showHeaderAndFooter) {
            HeaderScreen(
                viewModel = viewModel,
                modifier = Modifier.constrainAs(header, ConstrainTopToParent),
                timeNowText = lobbyState.timeNowText,
                onlinePlayerCount = lobbyState.onlinePlayerCount,
                walletBalance = lobbyState.walletBalance,
                isNotificationUpdateAvailable = lobbyState.isNotificationUpdateAvailable,
                isWalletTooltipShown = lobbyState.showWalletToolTip,
                isProfileTooltip = lobbyState.showProfileTooltip,
                isBonusToolTipShown = lobbyState.showBonusBarTooltipPair.first,
                bonusAmount = lobbyState.showBonusBarTooltipPair.second,
                isLBWinnerToolTipShown = lobbyState.showLbWinnerTooltip,
                isPseudoLock = lobbyState.isPseudoLock,
                isNotOemClient = !lobbyState.isOemClient,
                onNotificationClick = StartCashLobbyAction(activity),
                onAddCashClick = ShowWalletAction(activity),
                onWalletClick = ShowWalletAction(activity),
                onProfileClick = ShowProfileAction(activity),
                walletPosition = SubmitAmountAction(activity),
                userGreetingData = lobbyState.userGreetingData,
                userProfileImageUrl = lobbyState.playerProfileUrl,
                profileName = lobbyState.profileUserName,
            )
            // The background and the footer use the same constraint and the same
            // total_height_parent height, so the gradient lies exactly under the tabs. It is
            // declared first.
            FooterGradientBackground(
                modifier = Modifier
                    .constrainAs(footerBackground, ConstrainFillParent)
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.total_height_parent)),
                isOemClient = lobbyState.isOemClient,
            )
            // The highlighted tab comes from selectedFooterIndexKey. A tap goes to FooterTabClick,
            // built from the activity.
            FooterScreen(
                modifier = Modifier
                    .constrainAs(footer, ConstrainFillParent)
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.total_height_parent)),
                footerTabModels = lobbyState.footerTabModels,
                inSelectedIndexKey = lobbyState.selectedFooterIndexKey,
                showCommBannerToolTip = lobbyState.showCommunicationToolTip,
                showCarnivalToolTip = lobbyState.showChallengesToolTip,
                viewModel = viewModel,
                onFooterItemClicked = FooterTabClick(activity),
            )
        }
        // Lobby fragments are hosted through the activity's supportFragmentManager. screenEvent is
        // handed over together with ShowLobbyFragment as the commit action.
        FragmentContainer(
            modifier = Modifier.constrainAs(content) {
                // This repeats the header/footer check so the fragment area is pinned to whichever
                // anchors exist.
                if (lobbyState.showHeaderAndFooter) {
                    // For example, a header ending at 120 px and a footer starting at 1800 px
                    // leave the fragment 1680 px tall.
                    top.linkTo(header.bottom)
                    bottom.linkTo(footer.top)
                } else {
                    // With no header or footer, the fragment spans the whole screen height.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The height is taken from the two vertical links. Without this, the container
                // would size to its content and float between the anchors.
                height = Dimension.fillToConstraints
            },
            fragmentManager = activity.supportFragmentManager,
            event = lobbyState.screenEvent,
            commit = ShowLobbyFragment(activity),
        )
        // while the lobby checks the player's location
        if (lobbyState.locationState != LocationState.IDLE) {
            // This is centered on the content ref, not the parent, so the loader sits in the
            // middle of the fragment area. It shows for any state other than IDLE.
            LocationLoadingView(
                locationState = lobbyState.locationState,
                modifier = Modifier.constrainAs(createRef()) { centerTo(content) },
            )
        }
        // a claimed gift voucher flies to the wallet, which then counts up to the new total
        if (lobbyState.claimGVAmount.isNotBlank() && lobbyState.deductingAmount.isSpecified) {
            // Both a non-blank claim amount and a specified deductingAmount offset are required.
            // It is pinned to the parent edges and fills the screen, so the animation can travel
            // anywhere over the lobby.
            ClaimGVAnimationView(
                modifier = Modifier.constrainAs(createRef(), ConstrainToParentEdges).fillMaxSize(),
                walletPosition = lobbyState.deductingAmount,
                walletBalance = lobbyState.walletBalance,
                claimAmount = lobbyState.claimGVAmount,
                handleClaimGVAnimationCompleted = TotalAmountListener(activity),
            )
        }
        // a downloaded update waits for a restart
        CustomSnackBar(
            displaySnackBar = lobbyState.reStartSnackBar,
            modifier = Modifier.constrainAs(createRef()) { bottom.linkTo(content.bottom) },
            onRestartClick = { AppUpdateManagerFactory.create(activity).completeUpdate() },
        )
        // the tooltips the header and footer set: wallet, bonus, leaderboard winnings, communication, challenges
        LobbyToolTipContainer(
            parentIntOffset = headerOffset,
            viewModel = viewModel,
            onCommClick = CommunicationPopupHandler(activity),
            onCarnivalBannerClick = CarnivalPopupHandler(activity),
        )
    }
}
