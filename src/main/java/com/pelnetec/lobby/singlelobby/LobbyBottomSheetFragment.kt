/*
 * Shows a lobby inside a bottom sheet that cannot be dragged and covers 60% of the screen height.
 * newInstance stores the settings in both fields and the arguments bundle, and onCreate reads them
 * back. onViewCreated then builds an AdvancedLobbyWrapper from them, adds it as a child fragment
 * and sizes the sheet, and onStart adjusts the window flags and hides the system bars. For a play
 * pass it watches game-pass data and, when that pass is no longer found, dismisses a confirmation
 * sheet after a delay.
 */
package com.pelnetec.lobby.singlelobby

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnetec.R
import com.pelnetec.composelobyy.presentation.AdvancedLobbyWrapper
import com.pelnetec.db.PlayerRepository
import com.pelnetec.game.dialog.QLInSufficientBetDialog
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.rummylobby.gamepass.GamePassUtils

class LobbyBottomSheetFragment : BottomSheetDialogFragment(), LobbyFragmentListener {

    /**
     * Default used only when the fragment has no arguments; otherwise onCreate overwrites it.
     */
    private var from: LobbyConfiguration.WebPages = LobbyConfiguration.WebPages.PLAYPASS
    var selectedGameIDs: List<String>? = null
    var playPassId: String? = null
    var leaderBoardId: String? = null
    var missionsId: String? = null
    /**
     * Assigned in onViewCreated; applyTabletWidth reads it, so it must run after that assignment.
     */
    lateinit var parent: ViewGroup

    companion object {
        /**
         * Values go into fields and into the arguments, from which a fragment recreated by the
         * system takes them back in onCreate.
         */
        fun newInstance(
            from: LobbyConfiguration.WebPages,
            selectedGameIDs: List<String>?,
            playPassId: String?,
            leaderBoardId: String?,
            missionsId: String?
        ): LobbyBottomSheetFragment {
            val fragment = LobbyBottomSheetFragment()
            fragment.from = from
            fragment.selectedGameIDs = selectedGameIDs
            fragment.playPassId = playPassId
            fragment.leaderBoardId = leaderBoardId
            fragment.missionsId = missionsId
            fragment.arguments = Bundle().apply {
                putString("from", from.name)
                // A null list writes no key, so getStringArrayList in onCreate returns null again
                // and the null is kept.
                selectedGameIDs?.let { putStringArrayList("selectedGameIDs", ArrayList(it)) }
                putString("playPassId", playPassId)
                putString("leaderBoardId", leaderBoardId)
                putString("missionsId", missionsId)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // newInstance always writes "from", so the !! holds for fragments built there; if
            // arguments is null, this block is skipped and the fields keep their defaults.
            from = LobbyConfiguration.WebPages.valueOf(getString("from")!!)
            selectedGameIDs = getStringArrayList("selectedGameIDs")
            playPassId = getString("playPassId")
            leaderBoardId = getString("leaderBoardId")
            missionsId = getString("missionsId")
        }
        setStyle(STYLE_NORMAL, R.style.FavBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, which is why this cast succeeds.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Configure for semi-transparent background
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000"))) // Transparent black (40%)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // Explicitly remove dimming
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_fragment_lobby_container, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // The dialog window does not take key input focus, so key input goes to the window
            // behind it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            setGravity(Gravity.BOTTOM)

            // On API 30 and above the insets controller hides both bar types, and a swipe shows
            // them only briefly; older versions use the deprecated visibility flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController?.apply {
                    hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = requireActivity().window.decorView.systemUiVisibility
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parent = view.findViewById(R.id.fragment_container)
        // The wrapper is configured in full before the transaction below adds it as a child into
        // fragment_container.
        val advancedLobbyWrapper = AdvancedLobbyWrapper
            .create(LobbyConfiguration.DisplayMode.BOTTOM_SHEET)
        advancedLobbyWrapper.withGameRules(false)
        advancedLobbyWrapper.withGameIcons(true)
        advancedLobbyWrapper.withPreferenceStorage(false)
        advancedLobbyWrapper.withSelectGameContainer(true)
        advancedLobbyWrapper.withGameIconClickProcessed(false)
        advancedLobbyWrapper.withWebPage(from)

        // Entries that are not integers are dropped, e.g. ["12","abc","7"] gives [12, 7]; if
        // nothing survives, withGameIds is not called.
        selectedGameIDs?.let {
            val filterGames = parseGameIds(it)
            if (filterGames.isNotEmpty()) {
                advancedLobbyWrapper.withGameIds(filterGames)
            }
        }

        // The three blocks run in order and each clears the other two IDs, so the last non-null
        // one wins: with playPassId "p1" and missionsId "m1", the mission block runs last and
        // leaves mission "m1" with the other two IDs empty.
        playPassId?.let {
            advancedLobbyWrapper.withPlayPassId(it)
            advancedLobbyWrapper.withLeaderBoardId("")
            advancedLobbyWrapper.withMissionId("")
        }

        leaderBoardId?.let {
            advancedLobbyWrapper.withLeaderBoardId(it)
            advancedLobbyWrapper.withPlayPassId("")
            advancedLobbyWrapper.withMissionId("")
        }

        missionsId?.let {
            advancedLobbyWrapper.withMissionId(it)
            advancedLobbyWrapper.withPlayPassId("")
            advancedLobbyWrapper.withLeaderBoardId("")
        }

        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, advancedLobbyWrapper)
            .commit()

        // configureBottomSheet needs the dialog's design_bottom_sheet view, and applyTabletWidth
        // needs parent from above.
        configureBottomSheet()
        applyTabletWidth()
        observeGamePassData()
    }

    /**
     * On a device whose deviceType string is "tablet", or in landscape, the container width
     * becomes 55% of the screen x size, e.g. 2000 px gives 1100 px. Any failure is printed and the
     * layout is left unchanged.
     */
    private fun applyTabletWidth() {
        if (
            "tablet".equals(requireContext().resources.getString(R.string.deviceType), ignoreCase = true) ||
            requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            try {
                val layoutParams = parent.layoutParams as ViewGroup.MarginLayoutParams
                val width = (DisplayUtils.getInstance().getScreenSize(context, true).x * 0.55f).toInt()
                layoutParams.width = width
                parent.layoutParams = layoutParams
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fixes the sheet height to 60% of the screen height, e.g. 1080 px gives 648 px, then opens it
     * fully expanded with no peek height and dragging turned off.
     */
    private fun configureBottomSheet() {
        val bottomSheet: View = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)

        val screenMetrics = getScreenMetrics()
        val screenHeight = screenMetrics.heightPixels

        val params = bottomSheet.layoutParams
        params.height = (screenHeight * 0.6).toInt() // 60% of screen height
        bottomSheet.layoutParams = params

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0 // Hide peek height since we want full expansion
        behavior.isDraggable = false // Disable dragging
        behavior.isHideable = true
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * On API 30 and above it returns the activity's resource display metrics; below that it fills
     * a new DisplayMetrics from the default display. Both branches need the fragment attached to
     * an activity.
     */
    fun getScreenMetrics(): DisplayMetrics {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.resources?.displayMetrics!!
        } else {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            metrics
        }
    }

    private fun parseGameIds(gameIds: List<String>): List<Int> {
        return gameIds.mapNotNull { it.toIntOrNull() }
    }

    override fun onInsufficientBet(qlInSufficientBetDialog: QLInSufficientBetDialog) {
        // No-op
    }

    override fun onCancel() {
        // No-op
    }

    /**
     * Dismissing the sheet also removes the child lobby fragment it hosts.
     */
    override fun closeLobby() = dismiss()

    /**
     * Only in PLAYPASS mode with a non-empty playPassId. Each emission of the game-pass LiveData
     * searches PlayerRepository.gamePasses for that voucher ID. Observing through
     * viewLifecycleOwner stops the updates when the view is destroyed.
     */
    private fun observeGamePassData() {
        try {
            if (from == LobbyConfiguration.WebPages.PLAYPASS &&
                playPassId != null &&
                playPassId!!.isNotEmpty()) {
                PlayerRepository.getGamePassLiveData().observe(viewLifecycleOwner) {
                    val gamePass = GamePassUtils.findByVoucherId(playPassId, PlayerRepository.gamePasses)
                    if (gamePass == null) {
                        // Five seconds after a failed lookup, the activity-level fragment tagged
                        // "GameConfirmationFragment" is dismissed if it is a
                        // BottomSheetDialogFragment. requireActivity throws if this fragment has
                        // been detached by then, and the catch prints that.
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
                                requireActivity().supportFragmentManager
                                    .findFragmentByTag("GameConfirmationFragment")?.let {
                                        if (it is BottomSheetDialogFragment) {
                                            it.dismiss()
                                        }
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 5000)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
