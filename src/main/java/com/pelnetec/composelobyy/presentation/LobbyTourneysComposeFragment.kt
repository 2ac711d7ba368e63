/*
 * Hosts the tourney lobby as a Compose screen and turns its user events into registration,
 * deep-link, dialog and analytics actions. The screen is drawn by TourneysScreen over a
 * LobbyTourneysViewModel, and events come back through the view model's event channel to
 * observeTourneyLobbyEvents, which routes them. Most paths pass location, feature-restriction and
 * freeroll-eligibility checks and store the chosen tourney and sub-type on the shared
 * ApplicationContainer, which later steps such as showPoolTourneyDialog read back. Stake and pool
 * detail dialogs also live on that container, and this fragment creates, hides, restores and
 * dismisses them around the registration confirmation sheet.
 */
package com.pelnetec.composelobyy.presentation

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.a23.location.LocationFeature
import com.a23.location.LocationHelper
import com.a23.location.LocationPromptHost
import com.ace2three.client.context.ApplicationContext
import com.ace2three.clinet.threads.ThreadMonitors
import com.pelnetec.GVHelper
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.presentation.compose.tourneys.RegisterProgressListener
import com.pelnetec.composelobyy.presentation.compose.tourneys.TourneyConfirmationBottomSheetFragment
import com.pelnetec.composelobyy.presentation.compose.tourneys.TourneyRegisterAlertListener
import com.pelnetec.composelobyy.presentation.compose.tourneys.TourneysLobbyEvent
import com.pelnetec.composelobyy.presentation.compose.tourneys.TourneysScreen
import com.pelnetec.composelobyy.utils.TourneyLobbyUtils
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringConstants
import com.pelnetec.constants.StringManager
import com.pelnetec.db.DataRepository
import com.pelnetec.db.PlayerRepository
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.LobbyEncoder
import com.pelnetec.lobby.dialog.LobbyAlertDialog
import com.pelnetec.lobby.dialog.PoolTourneyDialog
import com.pelnetec.lobby.dialog.StakeTourneyDialog
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.model.TourneyBannerDetailsModel
import com.pelnetec.lobby.model.TourneyInfoModel
import com.pelnetec.lobby.pojo.lobby.TTimingsData
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus
import com.pelnetec.lobby.uidialogs.ImmersiveDialog
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.FlavorUtils
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.utils.TourneyUtils
import com.pelnetec.lobby.validation.TourneyJoinValidations
import com.pelnetec.logging.RummyLogger
import com.pelnetec.startup.ConfigRummy
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Registers itself on ApplicationContainer.lobbyTourneysComposeFragment while it has a view, so
 * other code can reach it and call its public methods, such as showStakeTourneyDialog,
 * showPoolTourneyDialog, refresh and onCalendarEventReceived; onDestroyView clears the reference.
 */
class LobbyTourneysComposeFragment :
    Fragment(),
    TourneyRegisterAlertListener {
    companion object {

        fun newInstance(): LobbyTourneysComposeFragment = LobbyTourneysComposeFragment()
    }

    /**
     * Schedules progressRunnable, which hides the registration progress dialog on its own once
     * StringConstants.TOURNEY_REG_PROGRESS_TIMER has passed.
     */
    private val progressHandler = Handler()
    private val progressRunnable = Runnable { hideProgressDialog() }

    private lateinit var applicationContainer: ApplicationContainer
    /**
     * Last value passed to onProgressChanged by the confirmation sheet; it is also pushed to
     * TourneyLobbyUtils.updateCheckboxState.
     */
    private var isCheckboxChecked: Boolean = false
    /**
     * Elapsed-realtime timestamp of the last register or details tap, used for the 500 ms tap
     * filter in observeTourneyLobbyEvents.
     */
    private var mLastClickTime: Long = 0
    /**
     * Held until onRegisterAlertConfirmed is called with dialog id 1, unless
     * onCalendarEventReceived already showed it.
     */
    private var calendarEventSuccessfulMassage: String? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Readable from outside but only set by showRegistrationConfirmation, which dismisses the
     * previous sheet before replacing it.
     */
    var tourneyConfirmationBottomSheetFragment: TourneyConfirmationBottomSheetFragment? = null
        private set

    /**
     * The factory lambda runs lazily on first access to viewModel, and it reads the lateinit
     * applicationContainer. Any access before onCreate assigns that field throws
     * UninitializedPropertyAccessException. The view model gets a LinkedHashMap copy of
     * tourneyTabHM, so later changes to the container's map do not reach it.
     */
    private val viewModel: LobbyTourneysViewModel by viewModels {
        LobbyTourneysViewModelFactory(LinkedHashMap(applicationContainer.tourneyTabHM))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no container, the app is relaunched and onCreate returns early, so
        // applicationContainer is not assigned on that path.
        if (ApplicationContext.getInstance().container == null) {
            ConfigRummy.getInstance().relaunchApp(context, "LobbyTourneysComposeFragment")
            return
        }
        applicationContainer = ApplicationContext.getInstance().container as ApplicationContainer
        // Takes the keys in the map's iteration order and preselects the second one. For example,
        // keys [A, B, C] select B, and a single key leaves the view model's own default.
        val tabs = applicationContainer.tourneyTabHM.keys.toList()
        if (tabs.size > 1) {
            tabs[1]?.let { tabName -> viewModel.selectTab(tabName) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Publishes this fragment on the container before the view is returned. onDestroyView sets
        // the reference back to null.
        applicationContainer.lobbyTourneysComposeFragment = this
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment lifecycle. The
            // UI is then disposed on onDestroyView even while the fragment instance stays alive on
            // the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                TourneysScreen(viewModel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the sheet and stake or pool dialogs before the container reference is dropped,
        // then clears the callback-wait flag and stops the three named request timers.
        dismissTourneyDialogs()
        applicationContainer.isWaitingForGldCallback = false
        applicationContainer.lobbyTourneysComposeFragment = null
        ThreadMonitors.getInstance().stopTimer("MyTourneysReqTimer")
        ThreadMonitors.getInstance().stopTimer("RegisteringReqTimer")
        ThreadMonitors.getInstance().stopTimer("CustomTabReqTimer")
    }

    override fun onPause() {
        super.onPause()
        // onPause pauses the view model's timer, and onResume calls recheckList to bring the list
        // and countdown up to date when the screen comes back.
        viewModel.pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.recheckList()
    }

    override fun onStop() {
        super.onStop()
        // Location updates are stopped in onStop. Nothing in this fragment restarts them;
        // showLocationFlow is the only location call made here.
        LocationHelper.stopUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTourneyLobbyEvents()
        observeDeepLinks()
        observeRegisterUnregister()
    }

    /**
     * Handles a tap on a card or a non-registration button. It stores the selection on the
     * container and sends a card-click event, then either blocks on eligibility, opens a targeted
     * web view, or asks the lobby server for details. Pool tourneys ask for their timings and
     * others send an enter request.
     */
    private fun onTourneyCardClick(
        tourneyGameDefStatus: TourneyGameDefStatus,
        tourneySubType: String,
    ) {
        applicationContainer.tourneyGameDefStatus = tourneyGameDefStatus
        applicationContainer.player.selectedTourneySubType = tourneySubType
        ConfigRummy.getInstance().rummyCallbacks.refreshTourneyCardClick()
        // The event name is the sub-type plus a suffix, so sub-type "Stake" gives "Stake-Lobby".
        val tourneyEventName = tourneySubType + "-Lobby"
        CTEventSender.getInstance().sendEvent(
            "Rummy_c_Tourney_cardClick",
            CTEncoder.getInstance().encodeTourneyClick(tourneySubType, tourneyGameDefStatus, tourneyEventName),
        )
        // A status of "reg" or "Registering" in any letter case means the tourney takes
        // registrations. Only then do the location and restriction checks below apply.
        var showRegPopup = false
        if (tourneyGameDefStatus.registerStatus.equals("reg", ignoreCase = true) ||
            tourneyGameDefStatus.registerStatus.equals(
                "Registering",
                ignoreCase = true,
            )
        ) {
            showRegPopup = true
        }
        // True when the player's cancelListener holds this tourney's name. checkTourneyEligibility
        // uses the same membership to exempt the tourney from the freeroll cap.
        val isSelfUnRegister =
            applicationContainer.player.cancelListener.contains(tourneyGameDefStatus.tourneyName)

        // checkTourneyEligibility returns true when it has already shown the not-eligible dialog,
        // so the click ends here with no server request.
        if (checkTourneyEligibility(tourneyGameDefStatus)) {
            return
        }

        if (tourneyGameDefStatus.isTargetedWebView) {
            // A null URL becomes an empty string, so the map always carries the "Url" key.
            // handleBannerClick copies a lowercase "url" into this same "Url" key.
            val weburl = tourneyGameDefStatus.url ?: ""
            val deepLinkMap =
                HashMap<String, String>().apply {
                    put("Location", "openTargetedWebView")
                    put("from", "Rummy")
                    put("Url", weburl)
                }
            ConfigRummy.getInstance().handleDeepLink(context, deepLinkMap)
            return
        }

        // Skipped when the player cancelled this tourney themselves, or when KYC is required. In
        // both cases the request below goes out without location or restriction checks.
        if (showRegPopup && !isSelfUnRegister) {
            if (!ConfigRummy.getInstance().rummyCallbacks.isKycRequired) {
                if (LobbyDynamicLocationUtils.isLocationRequired(LocationFeature.GAMES)) {
                    val args = HashMap<String, Any>()
                    (activity as? LocationPromptHost)?.showLocationFlow(args, "tourneys")
                    // The location flow is started first, and only when location is blocked does
                    // the click end here. Otherwise the code continues without waiting for the
                    // flow.
                    if (LobbyDynamicLocationUtils.isLocationBlocked()) return
                }
                val tagValue =
                    LobbyUtils.getInstance().getRestrictionTag(tourneyGameDefStatus.tourneyType)
                if (LobbyUtils.getInstance().isFeatureRestricted(context, tagValue, null)) {
                    return
                }
            }
        }
        val encoder =
            EncoderLocator.getInstance().getEncoder("Lobby", FlavorUtils.getInstance().getFlavor()) as LobbyEncoder
        // gameType must be non-null, or !! throws. Matching is by substring after upper-casing, so
        // "pool_101" or "Pool" both take the timings path.
        if (tourneyGameDefStatus.gameType!!.uppercase(Locale.getDefault()).contains("POOL")) {
            // pool tournament-ttimmings
            val data = encoder.getTTimingsRequest(tourneyGameDefStatus.tourneyName)
            DisplayUtils
                .getInstance()
                .d("LobbyTourneysComposeFragment", "ttimmingsProtocol : $data")
            // prepareTourneyEnter has an empty body, so only the send on the next line has an
            // effect.
            prepareTourneyEnter()
            MessageSendHandler.getInstance().sendToLobbyServer("Lobby", data)
        } else {
            val data = encoder.getTourneyEnterRequest(tourneyGameDefStatus.tourneyName)
            DisplayUtils
                .getInstance()
                .d("LobbyTourneysComposeFragment", "tourneyEnterProtocol : $data")
            prepareTourneyEnter()
            MessageSendHandler.getInstance().sendToLobbyServer("Lobby", data)
        }
    }

    /**
     * Runs the location and "TourneyJoin" restriction checks, stores the selection on the
     * container, then opens the confirmation sheet. Join validations are skipped when
     * isRegistrationCancel is true, since cancelling needs no join checks. Any exception is logged
     * and the sheet is not shown.
     */
    fun joinTourney(
        tourneyGameDefStatus: TourneyGameDefStatus,
        tourneySubType: String,
        isRegistrationCancel: Boolean = false,
    ) {
        try {
            if (LobbyDynamicLocationUtils.isLocationRequired(LocationFeature.GAMES)) {
                val args = HashMap<String, Any>()
                (activity as? LocationPromptHost)?.showLocationFlow(args, "tourneys")
                if (LobbyDynamicLocationUtils.isLocationBlocked()) return
            }
            if (LobbyUtils.getInstance().isFeatureRestricted(context, "TourneyJoin", null)) {
                return
            }
            applicationContainer.tourneyGameDefStatus = tourneyGameDefStatus
            applicationContainer.player.selectedTourneySubType = tourneySubType
            var tourneyJoinValidations = true
            if (!isRegistrationCancel) {
                tourneyJoinValidations =
                    TourneyJoinValidations(applicationContainer)
                        .validate(tourneyGameDefStatus)
            }
            if (tourneyJoinValidations) {
                showRegistrationConfirmation(tourneyGameDefStatus, isRegistrationCancel, tourneySubType)
            }
        } catch (e: Exception) {
            RummyLogger.logException(e)
        }
    }

    /**
     * Creates a new confirmation sheet on each call. Without an activity nothing is shown, and the
     * old sheet has already been dismissed by then.
     */
    private fun showRegistrationConfirmation(
        tourneyGameDefStatus: TourneyGameDefStatus,
        isRegistrationCancel: Boolean,
        tourneySubType: String,
    ) {
        tourneyConfirmationBottomSheetFragment?.dismiss()

        activity?.supportFragmentManager?.let {
            tourneyConfirmationBottomSheetFragment =
                TourneyConfirmationBottomSheetFragment(
                    context,
                    tourneyGameDefStatus,
                    isRegistrationCancel,
                    tourneySubType,
                    object : RegisterProgressListener {
                        // Makes the stake or pool dialog visible again after hideTourneyDialogs
                        // set it invisible while the sheet was open.
                        override fun onProgressHidden() {
                            showTourneyDialogs()
                        }

                        // show only feeds the checkbox state. The progress dialog is shown on
                        // every call, with its auto-hide timer started each time.
                        override fun onProgressChanged(show: Boolean) {
                            isCheckboxChecked = show
                            TourneyLobbyUtils.updateCheckboxState(isCheckboxChecked)
                            showProgressDialog()
                        }
                    },
                )
            tourneyConfirmationBottomSheetFragment?.show(it, "TourneyConfirmationBottomSheetFragment")
        }
    }

    /**
     * Empty hook; showStakeTourneyDialog and showPoolTourneyDialog call it after each create or
     * update attempt.
     */
    fun onTourneyDialogUpdateDone() {}

    /**
     * Called once tourney definitions that a deep link was waiting for have been saved: the
     * pending link is handled again against them, and the countdown re-checked.
     */
    fun refresh() {
        // Does nothing without a view, for example between onDestroyView and a new onCreateView.
        if (view == null) return
        viewModel.handleDeepLink(DataRepository.getDeepLinkData().value)
        viewModel.recheckList()
    }

    private fun showProgressDialog() {
        // LobbyUtils receives the current dialog and returns the one to keep, so the field always
        // holds the latest instance.
        progressDialog = LobbyUtils.getInstance().showProgressDialog(context, progressDialog)
        // Each call posts another copy of the runnable; hideProgressDialog removes all pending
        // copies at once.
        progressHandler.postDelayed(progressRunnable, StringConstants.TOURNEY_REG_PROGRESS_TIMER)
    }

    fun hideProgressDialog() {
        // Dismisses the dialog and cancels the pending auto-hide, so a later timer cannot fire
        // against a new dialog.
        progressDialog = LobbyUtils.getInstance().dismissProgressDialog(progressDialog)
        progressHandler.removeCallbacks(progressRunnable)
    }

    private fun observeTourneyLobbyEvents() {
        // Collected in the view lifecycle scope, so collection stops in onDestroyView and starts
        // again with the next view. Events are handled one at a time, in the order the channel
        // delivers them.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tourneysLobbyEventChannel.collect { event ->
                if (event is TourneysLobbyEvent.OnRegisterClick) {
                    // Ignore taps repeated within 500 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime >= 500) {
                        // Looks up the full status by tourney id and sub-type. When none is found
                        // the tap does nothing, though the tap time is still recorded.
                        val tourneyGameDefStatus =
                            TourneyLobbyUtils.findGameDefStatus(event.tourney.tourneyId, event.tourneySubType)
                        tourneyGameDefStatus?.let {
                            // Register buttons labelled "Register" or "Late Reg." (any case) go
                            // through the registration path. Any other label behaves like a card
                            // tap.
                            if (event.tourney.registerButtonText.equals("Register", ignoreCase = true) ||
                                event.tourney.registerButtonText.equals(
                                    "Late Reg.",
                                    ignoreCase = true,
                                )
                            ) {
                                // KYC being required only sends an error-popup analytics event
                                // here and does not stop registration.
                                if (ConfigRummy.getInstance().rummyCallbacks.isKycRequired) {
                                    CTEventSender
                                        .getInstance()
                                        .sendEvent(
                                            "tournament_Error_popupshown",
                                            CTEncoder.getInstance().encodeErrorPopup("No", "No Kyc"),
                                        )
                                }
                                if (LobbyDynamicLocationUtils.isLocationRequired(LocationFeature.GAMES)) {
                                    val args = HashMap<String, Any>()
                                    (activity as? LocationPromptHost)?.showLocationFlow(
                                        args,
                                        "tourneys",
                                    )
                                    // return@collect ends handling of this event only; the
                                    // collector keeps running. It also skips the mLastClickTime
                                    // update at the end.
                                    if (LobbyDynamicLocationUtils.isLocationBlocked()) return@collect
                                }
                                val tagValue =
                                    LobbyUtils.getInstance().getRestrictionTag(tourneyGameDefStatus.tourneyType)
                                if (LobbyUtils.getInstance().isFeatureRestricted(
                                        context,
                                        tagValue,
                                        null,
                                    )
                                ) {
                                    return@collect
                                }

                                applicationContainer.tourneyGameDefStatus = tourneyGameDefStatus
                                applicationContainer.player.selectedTourneySubType = event.tourneySubType

                                if (!checkTourneyEligibility(tourneyGameDefStatus)) {
                                    // The local status decides the path. "Register" or "Register
                                    // using Voucher" with a voucher available registers with the
                                    // voucher, or does nothing when GVHelper returns null.
                                    // "Register using Voucher" without one shows the unavailable
                                    // dialog. Any other status closes open dialogs and goes to
                                    // joinTourney.
                                    var registerLocalStatus =
                                        TourneyLobbyUtils.getRegisterStatus(
                                            applicationContainer,
                                            tourneyGameDefStatus,
                                            event.tourney.isGVAvailable,
                                        )

                                    if (registerLocalStatus.equals("Register", ignoreCase = true) ||
                                        registerLocalStatus.equals("Register using Voucher", ignoreCase = true)
                                    ) {
                                        if (event.tourney.isGVAvailable) {
                                            val gameVouchers =
                                                GVHelper.getGameVoucher(tourneyGameDefStatus.tourneyName)
                                            gameVouchers?.let {
                                                TourneyLobbyUtils.registerWithGameVoucher(
                                                    applicationContainer,
                                                    tourneyGameDefStatus,
                                                    gameVouchers,
                                                )
                                            }
                                        } else if (registerLocalStatus.equals(
                                                "Register using Voucher",
                                                ignoreCase = true,
                                            )
                                        ) {
                                            showTourneyUnavailableDialog(tourneyGameDefStatus)
                                        } else {
                                            dismissTourneyDialogs()
                                            joinTourney(tourneyGameDefStatus, event.tourneySubType)
                                        }
                                    } else {
                                        dismissTourneyDialogs()
                                        joinTourney(tourneyGameDefStatus, event.tourneySubType)
                                    }
                                    // Sent for every path that passes the eligibility check, with
                                    // the local status as the register type.
                                    trackRegisterCtaClick(tourneyGameDefStatus, registerLocalStatus)
                                }
                            } else {
                                onTourneyCardClick(tourneyGameDefStatus, event.tourneySubType)
                            }
                        }
                    }
                    // Updated after every register tap, even ignored ones, so taps kept closer
                    // than 500 ms apart stay ignored. For example, taps at 1000, 1300 and 1700 ms
                    // handle only the first, because each gap is measured from the previous tap.
                    mLastClickTime = SystemClock.elapsedRealtime()
                } else if (event is TourneysLobbyEvent.OnDetailsClick) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime >= 500) {
                        // Uses the status carried by the event, with no lookup; a null status is
                        // ignored but still updates the tap time.
                        event.tourneyGameDefStatus?.let { onTourneyCardClick(it, event.tourneySubType) }
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                } else if (event is TourneysLobbyEvent.OnInfoIconClick) {
                    val tourneytypeLobby = event.tourneySubType
                    var gameDefStatus =
                        TourneyLobbyUtils.findGameDefStatus(event.tourney.tourneyId, tourneytypeLobby)
                    // Info taps are not filtered by time and only send analytics.
                    gameDefStatus?.let { trackInfoIconClick(it, tourneytypeLobby) }
                } else if (event is TourneysLobbyEvent.OnTourneyBannerClicked) {
                    dismissTourneyDialogs()
                    event.bannerDetails?.let { handleBannerClick(it, event.tourneySubType) }
                } else if (event is TourneysLobbyEvent.OnAddCashClick) {
                    dismissTourneyDialogs()
                    // Opens add-cash with an amount of 0 and the source given by the event.
                    ConfigRummy.getInstance().rummyCallbacks.addCash(context, 0, event.source)
                } else if (event is TourneysLobbyEvent.OnGVReceivedFromDeepLink) {
                    dismissTourneyDialogs()
                    TourneyUtils.handleGameVoucherDeepLink(context, event.voucherData)
                } else if (event is TourneysLobbyEvent.ShowPrizeInfo) {
                    // Passing true keeps the prize tooltip, which every other dismissal clears.
                    dismissTourneyDialogs(true)
                } else if (event is TourneysLobbyEvent.TriggerNewLocationFlow) {
                    (activity as? LocationPromptHost)?.showLocationFlow(event.params, "tourneys")
                }
            }
        }
    }

    private fun observeDeepLinks() {
        // Each deep-link value is handed to the view model while the view exists. refresh handles
        // the current value again on demand.
        DataRepository.getDeepLinks().observe(viewLifecycleOwner) {
            viewModel.handleDeepLink(it)
        }
    }

    private fun observeRegisterUnregister() {
        DataRepository.getTourneyRegisterUnregister().observe(viewLifecycleOwner) {
            // Values with a null tourney name are ignored. Otherwise the name, second and third
            // values go to the view model to update that tourney's status.
            it.first?.let { tourneyName ->
                viewModel.updateRegisterUnRegisterStatus(tourneyName, it.second, it.third)
            }
        }
    }

    /**
     * Only one dialog is restored: the stake dialog takes priority, and the pool dialog is
     * restored only when no stake dialog is stored.
     */
    private fun showTourneyDialogs() {
        try {
            val stakeTourneyDialog: StakeTourneyDialog? =
                applicationContainer.stakeTourneyDialog
            val poolTourneyDialog: PoolTourneyDialog? =
                applicationContainer.poolTourneyDialog

            if (null != stakeTourneyDialog) {
                stakeTourneyDialog.rootView.visibility = View.VISIBLE
            } else if (null != poolTourneyDialog) {
                poolTourneyDialog.containerView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendCalendarMessage(massage: String?) {
        massage?.let { viewModel.showSnackbar(it) }
    }

    /**
     * Mirrors showTourneyDialogs with INVISIBLE. The dialog stays open and keeps its layout space,
     * so showTourneyDialogs can restore it without rebuilding it.
     */
    private fun hideTourneyDialogs() {
        try {
            val stakeTourneyDialog: StakeTourneyDialog? =
                applicationContainer.stakeTourneyDialog
            val poolTourneyDialog: PoolTourneyDialog? =
                applicationContainer.poolTourneyDialog

            if (null != stakeTourneyDialog) {
                stakeTourneyDialog.rootView.visibility = View.INVISIBLE
            } else if (null != poolTourneyDialog) {
                poolTourneyDialog.containerView.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the prize tooltip unless isFromPrizeInfo is set, then dismisses the confirmation
     * sheet and the stake or pool dialog. Exceptions are printed and ignored.
     */
    private fun dismissTourneyDialogs(isFromPrizeInfo: Boolean = false) {
        try {
            if (!isFromPrizeInfo) {
                viewModel.clearPrizeTooltip()
            }
            tourneyConfirmationBottomSheetFragment?.dismiss()
            // When the pool dialog was showing, the method returns after dismissing it, so a
            // showing stake dialog is left open by that call.
            if (null != applicationContainer.poolTourneyDialog) {
                if (applicationContainer.poolTourneyDialog.isShowing) {
                    applicationContainer.poolTourneyDialog.dismiss()
                    return
                }
            }
            if (null != applicationContainer.stakeTourneyDialog) {
                if (applicationContainer.stakeTourneyDialog.isShowing) {
                    applicationContainer.stakeTourneyDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackInfoIconClick(
        tourneyGameDefStatus: TourneyGameDefStatus,
        tourneySubType: String,
    ) {
        try {
            val tourneyEventName = tourneySubType + "-Lobby"
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_Tourney_infoIconClick",
                CTEncoder.getInstance().encodeTourneyClick(tourneySubType, tourneyGameDefStatus, tourneyEventName),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackRegisterCtaClick(
        tourneyGameDefStatus: TourneyGameDefStatus,
        registerType: String,
    ) {
        try {
            CTEventSender.getInstance().sendEvent(
                "Rummy_c_Tourney_registerctaclicked",
                CTEncoder.getInstance().encodeRegisterCtaClick(tourneyGameDefStatus, registerType),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showTourneyUnavailableDialog(tourneyGameDefStatus: TourneyGameDefStatus) {
        // Dialog id 53 is used for both lookup and creation. A stored dialog is reshown as it is,
        // without putting in the name again.
        val dialog: ImmersiveDialog? = LobbyUtils.getInstance().getAlertDialog(53)
        if (dialog == null) {
            val tourneyGvNotAvailableText =
                StringManager.getInstance().getStrings()[LobbyStrings.TOURNEY_GV_NOT_AVAILABLE_TEXT] as String?
            var tournyUnavailbleMessage = tourneyGvNotAvailableText ?: ""
            // Replaces the "<TourneyName>" placeholder with the tourney description. A missing
            // string gives an empty message.
            tournyUnavailbleMessage =
                tournyUnavailbleMessage.replace(
                    "<TourneyName>",
                    tourneyGameDefStatus.tourneyDesc,
                )
            LobbyAlertDialog(context, 53, tournyUnavailbleMessage)
        } else {
            dialog.show()
        }
        // Sends the same "Not eligible" analytics reason as showNotEligibleDialog, whichever way
        // the dialog was produced.
        CTEventSender.getInstance().sendEvent(
            "tournament_Error_popupshown",
            CTEncoder.getInstance().encodeErrorPopup("No", "Not eligible"),
        )
    }

    /**
     * Same lookup-or-create pattern as showTourneyUnavailableDialog, using dialog id 52 and no
     * text substitution.
     */
    private fun showNotEligibleDialog() {
        val dialog: ImmersiveDialog? = LobbyUtils.getInstance().getAlertDialog(52)
        if (dialog == null) {
            LobbyAlertDialog(context, 52)
        } else {
            dialog.show()
        }

        CTEventSender.getInstance().sendEvent(
            "tournament_Error_popupshown",
            CTEncoder.getInstance().encodeErrorPopup("No", "Not eligible"),
        )
    }

    /**
     * Always stores the message. A snackbar is shown right away only when from is
     * "RummyLobbyActivity" in any case; otherwise onRegisterAlertConfirmed shows it later for
     * dialog id 1.
     */
    fun onCalendarEventReceived(
        massage: String,
        from: String,
    ) {
        calendarEventSuccessfulMassage = massage
        if (from.equals("RummyLobbyActivity", ignoreCase = true)) {
            sendCalendarMessage(massage)
        }
    }

    /**
     * Creates, stores and shows a stake dialog when the container has none. When one exists for
     * the same tourney name (ignoring case), it is updated in place. A different name is only
     * logged and the existing dialog is left as it is.
     */
    fun showStakeTourneyDialog(tourneyInfoModel: TourneyInfoModel) {
        try {
            dismissTourneyDialogs()
            val stakeTourneyDialog: StakeTourneyDialog? =
                applicationContainer.stakeTourneyDialog
            if (stakeTourneyDialog == null) {
                val newStakeTourneyDialog =
                    StakeTourneyDialog(
                        context,
                        tourneyInfoModel,
                        object : TLobbyListener {
                            override fun onTourneyJoin(
                                isRegistrationCancel: Boolean,
                                tourneyGameDefStatus: TourneyGameDefStatus,
                                tourneySubType: String,
                            ) {
                                var tourneyJoinValidations = true
                                if (!isRegistrationCancel) {
                                    tourneyJoinValidations =
                                        TourneyJoinValidations(
                                            applicationContainer,
                                        ).validate(tourneyGameDefStatus)
                                }
                                if (tourneyJoinValidations) {
                                    // Here the stake or pool dialog is hidden only after
                                    // validation passes, just before the confirmation sheet opens.
                                    hideTourneyDialogs()
                                    showRegistrationConfirmation(
                                        tourneyGameDefStatus,
                                        isRegistrationCancel,
                                        tourneySubType,
                                    )
                                }
                            }

                            override fun onTourneyUnavailable(tourneyGameDefStatus: TourneyGameDefStatus) {
                                showTourneyUnavailableDialog(tourneyGameDefStatus)
                            }
                        },
                    )
                applicationContainer.stakeTourneyDialog = newStakeTourneyDialog
                newStakeTourneyDialog.show()
            } else {
                if (stakeTourneyDialog.tourneyInfo.tourneyName
                        .equals(tourneyInfoModel.tourneyName, ignoreCase = true)
                ) {
                    stakeTourneyDialog.updateTourney(tourneyInfoModel)
                    stakeTourneyDialog.refreshDetails(tourneyInfoModel)
                } else {
                    DisplayUtils
                        .getInstance()
                        .d(
                            "LobbyTourneysComposeFragment",
                            "TounryName missmatch in stakeTourneyDialog tourney info " +
                                stakeTourneyDialog.tourneyInfo.tourneyName,
                        )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onTourneyDialogUpdateDone()
    }

    fun showPoolTourneyDialog(tTimingsData: TTimingsData) {
        try {
            dismissTourneyDialogs()
            // Reads the selection stored on the container by the last card or register tap, not
            // anything taken from tTimingsData.
            val tourneyGameDefStatus = applicationContainer.tourneyGameDefStatus
            val poolTourneyDialog: PoolTourneyDialog? = applicationContainer.poolTourneyDialog
            if (poolTourneyDialog == null) {
                val newPoolTourneyDialog =
                    PoolTourneyDialog(
                        context,
                        tTimingsData,
                        tourneyGameDefStatus,
                        object : TLobbyListener {
                            override fun onTourneyJoin(
                                isRegistrationCancel: Boolean,
                                tourneyGameDefStatus: TourneyGameDefStatus,
                                tourneySubType: String,
                            ) {
                                // The pool listener hides the dialogs before validation runs, so
                                // they are hidden whatever the validation result is.
                                hideTourneyDialogs()
                                var tourneyJoinValidations = true
                                if (!isRegistrationCancel) {
                                    tourneyJoinValidations =
                                        TourneyJoinValidations(
                                            applicationContainer,
                                        ).validate(tourneyGameDefStatus)
                                }
                                if (tourneyJoinValidations) {
                                    showRegistrationConfirmation(
                                        tourneyGameDefStatus,
                                        isRegistrationCancel,
                                        tourneySubType,
                                    )
                                }
                            }

                            override fun onTourneyUnavailable(tourneyGameDefStatus: TourneyGameDefStatus) {
                                showTourneyUnavailableDialog(tourneyGameDefStatus)
                            }
                        },
                    )

                applicationContainer.poolTourneyDialog = newPoolTourneyDialog
                newPoolTourneyDialog.show()
            } else {
                val tourneyInfoname = poolTourneyDialog.timingsData.tourneyName
                // Names are compared ignoring case. On a match the timings and stored status are
                // refreshed in place; otherwise only a debug line is logged.
                if (tourneyInfoname.equals(tTimingsData.tourneyName, ignoreCase = true)) {
                    poolTourneyDialog.updateTimings(tTimingsData, tourneyGameDefStatus)
                } else {
                    DisplayUtils
                        .getInstance()
                        .d(
                            "LobbyTourneysComposeFragment",
                            "TounryName missmatch in poolTourneyDialog tourney info $tourneyInfoname",
                        )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onTourneyDialogUpdateDone()
    }

    override fun onRegisterAlertConfirmed(dialogId: Int) {
        // Only dialog id 1 triggers the stored calendar snackbar. A null stored message shows
        // nothing.
        if (dialogId == 1) {
            sendCalendarMessage(calendarEventSuccessfulMassage)
        }
    }

    /**
     * Returns true only when it has shown the not-eligible dialog, so callers treat true as
     * "stop". The freeroll cap applies to Regular players and to full-access players of other
     * types. A tourney the player cancelled is exempt.
     */
    private fun checkTourneyEligibility(tourneyGameDefStatus: TourneyGameDefStatus): Boolean {
        val isTourneyCancel =
            applicationContainer.player.cancelListener.contains(tourneyGameDefStatus.tourneyName)
        if (!applicationContainer.player.pType.equals(
                "Regular",
                ignoreCase = true,
            )
        ) {
            // Players whose type is not "Regular" and who have no full access skip the freeroll
            // cap.
            if (!applicationContainer.tourneyManager.isFullAccessUser) {
                return false
            }
        }

        if (tourneyGameDefStatus.tourneyType.equals("Freeroll", ignoreCase = true) &&
            !isTourneyCancel
        ) {
            // The cap counts joins already made. With a limit of 3, a count of 3 blocks and a
            // count of 2 allows.
            if (PlayerRepository.freerollJoinCount >= PlayerRepository.freerollJoinLimit) {
                showNotEligibleDialog()
                return true
            }
        }

        return false
    }

    /**
     * Empty; onTourneyCardClick calls it before each request it sends to the lobby server.
     */
    internal fun prepareTourneyEnter() {}

    private fun handleBannerClick(
        model: TourneyBannerDetailsModel,
        tourneySubType: String,
    ) {
        try {
            // Sets the banner-click flag on the container before the deep link is handled.
            applicationContainer.isTourneyBannerClicked = true
            // The map from the model is edited below and passed on as the same object.
            val deepLinkMap: HashMap<String, String> = model.deepLinkData

            if (deepLinkMap["type"] != null) {
                if (deepLinkMap["type"].equals(
                        "openTargetedWebView",
                        ignoreCase = true,
                    )
                ) {
                    // For targeted web views, a lowercase "url" is copied to "Url" when "Url" is
                    // missing. For example, {type=openTargetedWebView, url=X} also gets Url=X,
                    // matching the key that onTourneyCardClick fills.
                    if (deepLinkMap["Url"] == null && deepLinkMap["url"] != null) {
                        deepLinkMap["Url"] = deepLinkMap["url"]!!
                    }
                }
            }
            ConfigRummy.getInstance().handleDeepLink(context, deepLinkMap)
            // The analytics event gets the map after that copy, so it sees the same keys that were
            // handled.
            CTEventSender.getInstance().sendEvent(
                "Tourney_banner_click",
                CTEncoder.getInstance().encodeBannerClick(deepLinkMap, tourneySubType),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
