/*
 * Shows a Compose confirmation sheet for a tourney and turns the user's choice into a register,
 * late-register, re-register or unregister request sent to the lobby server. A register click runs
 * registerTourney and then dismisses the sheet. Unless this is a cancellation, registerTourney
 * first runs location and GPS block checks. It then stores the tourney and subtype on the shared
 * application container and, if join validation passes, calls sendRegisterRequest.
 * sendRegisterRequest picks the request from the player's registered tourneys and the tourney's
 * late-registration, re-register and pool flags. onDismiss reports every close to the optional
 * listener, and onViewCreated narrows the sheet on tablets and in landscape.
 */
package com.pelnetec.composelobyy.presentation.compose.tourneys

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.a23.location.LocationCheckHandler
import com.a23.location.LocationFeature
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.R
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.composelobyy.utils.TourneyLobbyUtils
import com.pelnetec.encoders.EncoderLocator
import com.pelnetec.encoders.LobbyEncoder
import com.pelnetec.lobby.handlers.EntryTypesInfo
import com.pelnetec.lobby.messages.MessageSendHandler
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.FlavorUtils
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.lobby.validation.TourneyJoinValidations
import com.pelnetec.rummylobby.fragment.LobbyBottomSheetDialogFragment
import java.util.Locale

class TourneyConfirmationBottomSheetFragment (
    private val mContext: Context?,
    val tourneyGameDefStatus: TourneyGameDefStatus,
    private val isRegistrationCancel: Boolean,
    private val tourneySubType: String,
    private val registerProgressListener: RegisterProgressListener?
): LobbyBottomSheetDialogFragment(mContext) {
    /** Only for the system, which recreates a shown sheet this way; it has lost its tourney, so onCreate closes it. */
    constructor() : this(null, TourneyGameDefStatus(), false, "", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Property initializers run during construction, including the no-argument constructor, so the
     * container must already exist when the sheet is built.
     */
    private val applicationContainer: ApplicationContainer =
        ApplicationContext.getInstance().container as ApplicationContainer
    /**
     * This is computed once from the constructor's tourney. After a restore it comes from an empty
     * TourneyGameDefStatus.
     */
    private val tncNote: String = TourneyLobbyUtils.getTncNote(tourneyGameDefStatus)
    private fun registerTourney(isChecked: Boolean, registerType: String?) {
        // A cancellation skips every location and GPS check, so an unregister request is not
        // stopped by those blocks.
        if (!isRegistrationCancel) {
            val lobbyDynamicLocationUtils: LobbyDynamicLocationUtils =
                LobbyDynamicLocationUtils
            if (lobbyDynamicLocationUtils.isDynamicLocationEnabled(LocationFeature.GAMES)) {
                val lobbyActivity: LocationCheckHandler? = activity as? LocationCheckHandler
                // The check starts only if the hosting activity implements LocationCheckHandler.
                // isLocationBlocked is read right after this call, not in a callback.
                lobbyActivity?.startLocationCheck(HashMap(), "tourneys")
                if (lobbyDynamicLocationUtils.isLocationBlocked())
                    return
            }
            val cashGameDef = LobbyUtils.getInstance()
                .getTourneyTypeForGpsBlock(tourneyGameDefStatus.tourneyType)
            if (LobbyUtils.getInstance()
                    .isGpsBlocked(context, cashGameDef, null)
            ) return
        }
        // These are written before TourneyJoinValidations is built from the same container. They
        // stay set even when canJoin rejects the join.
        applicationContainer.tourneyGameDefStatus = tourneyGameDefStatus
        applicationContainer.player.setSelectedTourneySubType(tourneySubType)
        val tourneyJoinValidations = TourneyJoinValidations(applicationContainer)
        // When validation fails, nothing is sent and the listener is not told. The sheet still
        // dismisses afterwards.
        if (isRegistrationCancel || tourneyJoinValidations.canJoin(tourneyGameDefStatus)) {
            registerProgressListener?.onRegisterStart(isChecked)
            sendRegisterRequest(tourneyGameDefStatus, tourneySubType, isChecked, registerType)
        }
    }

    fun sendRegisterRequest(
        tourneyGameDefStatus: TourneyGameDefStatus,
        tourneySubType: String,
        isChecked: Boolean,
        registerType: String?
    ) {
        // addOn is used only in the analytics payloads. For example, "CASH" gives "cash", while
        // null or any other type gives "AP".
        val addOn: String = if ("cash".equals(registerType, true)) "cash" else "AP"
        val entryTypesInfos = tourneyGameDefStatus.entryType
        var amount: String? = null
        // This takes the amount of the first entry type matching registerType, ignoring case. It
        // stays null when nothing matches. Only the Register and Re-Register events use it,
        // because late registration reports lateRegisterAmount instead.
        for (ent: EntryTypesInfo in entryTypesInfos) {
            if (ent.type.equals(registerType, true)) {
                amount = ent.amount
                break
            }
        }
        val encoder: LobbyEncoder =
            EncoderLocator.getInstance()
                .getEncoder("Lobby", FlavorUtils.getInstance().flavor) as LobbyEncoder
        var requestData: String = ""
        val source = "lobby_Tourney"
        // A tourney id the player has not registered leads to a register request. Otherwise the
        // request is a re-register or an unregister.
        if (!applicationContainer.player
                .registeredTourneys.contains(tourneyGameDefStatus.tourneyId)
        ) {
            // Late registration takes priority over the pool and non-pool register requests. It
            // sends the buy-in as a string and the subtype, but no source or registerType.
            if (tourneyGameDefStatus.isLateRegistrationOpen) {
                requestData = encoder.getLateRegisterTourneyProtocol(
                    tourneyGameDefStatus.tourneyId,
                    tourneyGameDefStatus.buyIn.toString(),
                    tourneySubType
                )
                //For CleverTap Instrumentation
                CTEventSender.getInstance().sendEvent(
                    "Rummy_c_TourneyCardRegister",
                    CTEncoder.getInstance().getTourneyCardRegisterPayload(
                        tourneyGameDefStatus, "Late Register", isChecked,
                        addOn, tourneyGameDefStatus.lateRegisterAmount
                    )
                )
            } else {
                // Pool tourneys are detected by a case-insensitive "POOL" substring. For example,
                // a type of "101 Pool" becomes "101 POOL" and uses the pool protocol.
                if (tourneyGameDefStatus.tourneyType.uppercase(Locale.getDefault())
                        .contains("POOL")
                ) {
                    requestData = encoder.getPoolTourneyRegisterProtocol(
                        tourneyGameDefStatus.tourneyId,
                        tourneySubType, source, registerType
                    )
                } else {
                    requestData = encoder.getTourneyRegisterProtocol(
                        tourneyGameDefStatus.tourneyId,
                        tourneySubType, source, registerType
                    )
                }
                //For CleverTap Instrumentation
                CTEventSender.getInstance().sendEvent(
                    "Rummy_c_TourneyCardRegister",
                    CTEncoder.getInstance().getTourneyCardRegisterPayload(
                        tourneyGameDefStatus, "Register", isChecked,
                        addOn, amount
                    )
                )
            }
        } else {
            // Re-registering needs both the enabled flag and a "Re-Register" status (case
            // ignored). An already registered tourney that fails either test falls through to the
            // unregister branch.
            if (tourneyGameDefStatus.isReRegisterEnabled &&
                "Re-Register".equals(tourneyGameDefStatus.registerStatus, true) &&
                applicationContainer.player
                    .registeredTourneys.contains(tourneyGameDefStatus.tourneyId)
            ) {
                requestData = encoder.getReRegisterTourneyProtocol(
                    tourneyGameDefStatus.tourneyId,
                    tourneyGameDefStatus.buyIn.toString(),
                    tourneySubType
                )
                //For CleverTap Instrumentation
                CTEventSender.getInstance().sendEvent(
                    "Rummy_c_TourneyCardRegister",
                    CTEncoder.getInstance().getTourneyCardRegisterPayload(
                        tourneyGameDefStatus, "Re-Register", isChecked,
                        addOn, amount
                    )
                )
            } else if (applicationContainer.player
                    .registeredTourneys.contains(tourneyGameDefStatus.tourneyId)
            ) {
                // The unregister paths send only the tourney id, and they send no analytics event.
                if (tourneyGameDefStatus.tourneyType.uppercase(Locale.getDefault())
                        .contains("POOL")
                ) {
                    requestData = encoder.getPoolTourneyUnregisterProtocol(
                        tourneyGameDefStatus.tourneyId
                    )
                } else {
                    requestData = encoder.getTourneyUnregisterProtocol(
                        tourneyGameDefStatus.tourneyId
                    )
                }

            }
        }

        DisplayUtils.getInstance().logDebug("LobbyTourneysComposeFragment", "tourneystakeregister : $requestData")
        // The request is sent whichever branch built it, always addressed to "Lobby".
        MessageSendHandler.getInstance()
            .sendToLobbyServer("Lobby", requestData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Create a ComposeView and set the content using Compose
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            // On a register click, registerTourney runs before dismiss, so the listener's
            // onRegisterStart comes before onSheetDismissed.
            TourneyRegistrationConfirmationScreen(
                isRegistrationCancel = isRegistrationCancel,
                tourneyGameDefStatus = tourneyGameDefStatus,
                tnCText = tncNote,
                onRegisterClick = { isChecked, registrationType ->
                    registerTourney(
                        isChecked,
                        registrationType
                    )
                    dismiss()
                },
                onDismissClick = { dismiss() }
            )
        }

        // Return the ComposeView as the root view for the fragment
        return composeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every close: a register click, the dismiss click, or the restored-state
        // dismissal in onCreate, where the listener is null. The listener is told before the
        // superclass handles the dismissal.
        registerProgressListener?.onSheetDismissed()
        super.onDismiss(dialog)
    }

    //Responsible for the dialog width for tablets and landscape
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wide layout applies when the deviceType string resource equals "tablet" (case
        // ignored) or when the current orientation is landscape.
        if ("tablet".equals(getContext()?.resources?.getString(R.string.deviceType), ignoreCase = true) || getContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                // The cast throws if the root's layout params are not FrameLayout.LayoutParams.
                // The catch then keeps the default width.
                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                // The width is 55% of the x size from getScreenSize. For example, 2000 px gives
                // (2000 × 0.55).toInt() = 1100 px, and the sheet is centred horizontally.
                layoutParams.width=(DisplayUtils.getInstance()
                    .getScreenSize(getContext(),true).x * 0.55).toInt()
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                view.layoutParams = layoutParams
            } catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }


}
