/*
 * Shows a translucent, full-screen dialog that slides in from the end edge and hosts a lobby
 * fragment configured from values handed over before display. The companion factory stores the
 * table, game IDs, game pass and flags in fields. onViewCreated reads them to build the
 * AdvancedLobbyWrapper fragment and place it in the container, and onStart then sizes that
 * container and hides the system bars. The lobby reports back through the listener callbacks, each
 * of which dismisses the dialog, and every dismissal ends in onDismiss, which calls
 * PlayerRepository.bumpPlayerUpdate. When a game pass is given, the dialog watches game pass data
 * and closes itself once that pass disappears.
 */
package com.pelnetec.game.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.AdvancedLobbyWrapper
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.db.PlayerRepository
import com.pelnetec.game.dialog.PlayPassConfirmationDialog
import com.pelnetec.game.dialog.QLInSufficientBetDialog
import com.pelnetec.game.domain.Table
import com.pelnetec.lobby.singlelobby.LobbyConfiguration
import com.pelnetec.lobby.singlelobby.LobbyFragmentListener
import com.pelnetec.rummylobby.gamepass.CommunicationCenterModel
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.rummylobby.gamepass.GamePassUtils

class SliderDialogFragment : DialogFragment(), LobbyFragmentListener, PlayPassConfirmationDialog.DialogCommunication {

    companion object {
        /**
         * Values go into plain fields through the setters, not into a fragment arguments Bundle,
         * so they exist only on this instance and must be set before onViewCreated reads them.
         */
        fun newInstance(
            table: Table,
            selectedGameIDs: List<String>?,
            communicationCenterModel: CommunicationCenterModel?,
            isFromLeaderBoard: Boolean,
            gamePassModel: GamePassModel?,
            startGameInSameTable: Boolean,
            dialogCommunication: SliderDialogInterface?
        ): SliderDialogFragment {
            val fragment = SliderDialogFragment()
            fragment.setGameTable(table)
            fragment.setSelectedGameIDs(selectedGameIDs)
            fragment.setCommunicationCenterModel(communicationCenterModel)
            fragment.setFromLeaderBoard(isFromLeaderBoard)
            fragment.setGamePassModel(gamePassModel)
            fragment.setStartGameInSameTable(startGameInSameTable)
            fragment.dialogCommunication = dialogCommunication
            return fragment
        }
    }

    private var dialogCommunication: SliderDialogInterface? = null

    private var gameTable: Table? = null
    private var selectedGameIDs: List<String>? = null

    private var isFromLeaderBoard = false

    private var startGameInSameTable = false
    private var communicationCenterModel: CommunicationCenterModel? = null

    private var qlInSufficientBetDialog: QLInSufficientBetDialog? = null

    private var gamePassModel: GamePassModel? = null


    /**
     * Set to true in onViewCreated only when gamePassModel is non-null, and it gates
     * observeGamePassExpiry.
     */
    private var fromCommunicationCenter = false

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parent: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A touch outside the dialog cancels it, and that dismissal runs onDismiss like every
        // other close path.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_slider_dialog, container, false)

    }

    /**
     * Also closes any insufficient-bet dialog recorded through onInsufficientBet, so it does not
     * stay open after the slider is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PlayerRepository.bumpPlayerUpdate()
        if (qlInSufficientBetDialog?.isShowing == true) {
            qlInSufficientBetDialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Phone width is the display height plus an extra dimension. For example, heightPixels
        // 1080 and an extra of 120 give 1200 pixels.
        var minWidth = getDisplayMetrics2().heightPixels + requireContext().resources.getDimension(R.dimen.mini_lobby_extra_width).toInt()

        if ("tablet".equals(requireContext().resources.getString(R.string.deviceType), true)) {
            // Tablets use 43% of the display width. With widthPixels 2000, 43 * 2000 / 100 gives
            // 860, plus 120 gives 980. Multiplying before dividing keeps 43/100 from truncating to
            // 0 in integer math.
            minWidth = (43 * getDisplayMetrics2().widthPixels / 100) + requireContext().resources.getDimension(R.dimen.mini_lobby_extra_width).toInt()
        }
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {

                // The window covers the whole screen so the dim and the parent click area span it.
                // Only the container width set at the end of onStart limits the visible panel.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                window.setWindowAnimations(R.style.SlideRightAnimationLobby)

                window.setDimAmount(0.5f)
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                window.setGravity(Gravity.END)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                // hide status and navigation bars
                if (Build.VERSION.SDK_INT >= 30) {
                    window.decorView.windowInsetsController?.also {
                        it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                        it.systemBarsBehavior =
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                } else {
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
                }

            }

        }
        // Runs after onCreateView has inflated the layout. The safe calls skip resizing if the
        // view or container is missing.
        val frameLayout = view?.findViewById<FrameLayout>(R.id.container)
        val layoutParams = frameLayout?.layoutParams
        layoutParams?.width = minWidth
        frameLayout?.requestLayout()
    }

    /**
     * From API 30 the activity resource metrics are used. Older versions fill a new DisplayMetrics
     * from the default display, which stays at its default values when there is no activity.
     */
    fun getDisplayMetrics2(): DisplayMetrics {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.resources?.displayMetrics!!
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parent = view.findViewById(R.id.dialog_parent)

        // The builder is itself the lobby fragment committed below. These calls fix slider
        // behaviour: game icons and the select-game container are shown, while rules, processing
        // of icon clicks and preference storage are off.
        val builder = AdvancedLobbyWrapper.getBuilder(LobbyConfiguration.DisplayMode.SLIDER)
        builder.withGameRules(false)
        builder.withGameIcons(true)
        builder.withSelectGameContainer(true)
        builder.withGameIconClickProcessed(false)
        builder.withPreferenceStorage(false)
        builder.withDialogListener(this)

        gameTable?.let {
            builder.withTable(it)
        }

        // A game pass also supplies the play pass id from its voucherId and marks this dialog as
        // opened from the communication center, which turns on expiry watching.
        gamePassModel?.let {
            builder.withGamePassModel(it)
            builder.withPlayPassId(it.voucherId)
            fromCommunicationCenter = true
        }

        if (communicationCenterModel != null) {
            builder.withCommunicationCenterModel(communicationCenterModel as CommunicationCenterModel)
        }

        // Non-numeric IDs are dropped. For example, ["3", "x", "7"] becomes [3, 7], and a list
        // with no numeric IDs leaves the builder without game IDs.
        selectedGameIDs?.let { gameIdsList ->
            val intList = parseGameIds(gameIdsList)
            if (intList.isNotEmpty()) {
                builder.withGameIds(intList)
                builder.withPreferenceStorage(false)
            }
        }

        builder.withStartGameInSameTable(startGameInSameTable)
        builder.withMiniLobbyFromLeaderBoardFooter(isFromLeaderBoard)

        // The lobby goes into the same container whose width onStart sets.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, builder)
            .commit()

        // A tap on the root layout outside the lobby closes the dialog.
        parent.setOnClickListener {
            PlayerRepository.bumpPlayerUpdate()
            dismiss()
        }

        // Must run after the view exists, because the observer is bound to viewLifecycleOwner.
        observeGamePassExpiry()
    }

    /**
     * Keeps the input order and any duplicates, and skips entries that toIntOrNull cannot parse.
     */
    private fun parseGameIds(gameIds: List<String>): List<Int> {
        val intList = mutableListOf<Int>()
        gameIds.forEach { idStr ->
            val gameId = idStr.toIntOrNull()
            gameId?.let { intList.add(it) }
        }
        return intList
    }

    // Closes the slider once the opened game pass is no longer available
    private fun observeGamePassExpiry() {
        try {
            if (fromCommunicationCenter && gamePassModel != null) {
                // Each emission looks up the current voucher id in PlayerRepository.gamePasses. A
                // null result shows the expired-pass toast and dismisses, and the observer stops
                // with the view lifecycle.
                PlayerRepository.getGamePassLiveData().observe(viewLifecycleOwner) {
                    val gamePass = GamePassUtils.findByVoucherId(getGamePassModel()?.voucherId, PlayerRepository.gamePasses)
                    if (gamePass == null) {
                        Toast.makeText(requireContext(), StringManager.getInstance().getStrings()[LobbyStrings.PLAY_PASS_EXPIRED], Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun setGameTable(gameTable: Table?) {
        this.gameTable = gameTable
    }

    fun setSelectedGameIDs(selectedGameIDs: List<String>?) {
        this.selectedGameIDs = selectedGameIDs
    }

    fun setStartGameInSameTable(startGameInSameTable: Boolean) {
        this.startGameInSameTable = startGameInSameTable
    }

    fun setCommunicationCenterModel(communicationCenterModel: CommunicationCenterModel?) {
        this.communicationCenterModel = communicationCenterModel
    }

    fun setFromLeaderBoard(fromLeaderBoard: Boolean) {
        isFromLeaderBoard = fromLeaderBoard
    }

    fun setGamePassModel(gamePassModel: GamePassModel?) {
        this.gamePassModel = gamePassModel
    }

    /**
     * Keeps a reference so that closeLobby, onJoinSuccess and onDismiss can close that dialog
     * later.
     */
    override fun onInsufficientBet(qlInSufficientBetDialog: QLInSufficientBetDialog) {
        this.qlInSufficientBetDialog = qlInSufficientBetDialog
    }

    fun getQlInSufficientBetDialog(): QLInSufficientBetDialog? {
        return qlInSufficientBetDialog
    }

    fun getGamePassModel(): GamePassModel? = gamePassModel

    /**
     * This is the only path that notifies dialogCommunication.
     */
    override fun onCancel() {
        dismiss()
        PlayerRepository.bumpPlayerUpdate()
        dialogCommunication?.onSliderDismissed()
    }

    /**
     * Closes the insufficient-bet dialog first if it is showing, then refreshes player data and
     * dismisses. onJoinSuccess repeats this sequence.
     */
    override fun closeLobby() {
        if (qlInSufficientBetDialog?.isShowing == true) {
            qlInSufficientBetDialog?.dismiss()
        }
        PlayerRepository.bumpPlayerUpdate()
        dismiss()
    }

    override fun onJoinSuccess() {
        if (qlInSufficientBetDialog?.isShowing == true) {
            qlInSufficientBetDialog?.dismiss()
        }
        PlayerRepository.bumpPlayerUpdate()
        dismiss()
    }
    /**
     * Lets the creator learn that the slider was cancelled through the lobby's onCancel callback.
     */
    interface SliderDialogInterface  {
        fun onSliderDismissed()
    }
}
