/*
 * Shows a bottom sheet announcing the player's ace level, with its badge, a message that has the
 * level name filled in, and a welcome header for level 1. The dialog starts non-focusable and
 * copies the activity's system UI flags. Its show listener then clears that flag, expands the
 * sheet and makes dragging it hidden dismiss it. Opening and dismissal are posted as fragment
 * results under communicationKey. The close button only dismisses, while the redirect button also
 * sends an event and opens a deep link through the rummy callbacks.
 */
package com.pelnetec.rummylobby.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.a23.fonts.FontUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnetec.R
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.constants.LobbyStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.databinding.LevelupgradedialogBinding
import com.pelnetec.db.PlayerRepository
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.logging.RummyLogger
import com.pelnetec.startup.ConfigRummy

class AceLevelBottomSheetFragment(private val givenContext: Context? = null) : BottomSheetDialogFragment() {
    /** The lobby's context; a sheet the system recreates (no argument) uses its host's. */
    private val mContext: Context get() = givenContext ?: requireContext()
    /**
     * Assigned in onCreateView. If inflation throws, the fragment dismisses and returns no view,
     * so onViewCreated is not called with an unset binding.
     */
    private lateinit var binding: LevelupgradedialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FavBottomSheetDialogTheme)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Listeners on communicationKey receive the item "onCreate" here and "onDismiss" in
        // onDismiss. requireActivity throws if the fragment is not attached.
        sendResult("onCreate")
        // The window stays non-focusable while it appears, so it does not take focus from the
        // activity. configureBottomSheet clears the flag after show so the sheet can receive
        // input.
        d.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        d.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility
        // The window's layout params are changed and then set back, so the 70% dim behind the
        // sheet takes effect.
        d.window?.attributes?.let {lp -> lp.dimAmount = 0.7f
            d.window!!.attributes = lp
        }
        d.setOnShowListener {
            configureBottomSheet(d, this, it)
        }
        return d
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any failure while building the view is logged and closes the sheet instead of crashing
        // the lobby.
        return try {
            binding = LevelupgradedialogBinding.inflate(inflater, container, false)
            applyTabletWidth()
            FontUtils.applyFont(binding.tvLevelupgraderHeader, 3)
            FontUtils.applyFont(binding.tvCongrats, 2)
            FontUtils.applyFont(binding.btRcRedirect, 2)
            binding.ivClose.setOnClickListener { onCloseClick(this, it) }
            binding.btRcRedirect.setOnClickListener{onRoyaleClubClick(this,it) }
            binding.root
        } catch (e: Exception) {RummyLogger.logException(e)
            dismiss()
            null}
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sendResult("onDismiss")
    }
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // The flag and the activity's system UI flags are applied again each time the fragment
        // starts, not only when the dialog is created.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val level_num= PlayerRepository.getAceLevelModel().aceLevel.level
        // The badge resource comes from the level number, the player type as text and the "Lobby"
        // placement.
        val levelDrawble:Int = TableUtil.getInstance().getAceLevelBadge(PlayerRepository.getAceLevelModel().aceLevel.level,PlayerRepository.getPlayerType().toString(), "Lobby")
        val tmp_name:String=PlayerRepository.getAceLevelModel().aceLevel.aceLevelName
        // Every level but 1 gets the RC_LEVEL_AMBASSADOR text with "<ACE_LEVEL>" replaced by the
        // level name. If that string is missing, str is null and the message view is left empty.
        var str:String?= (StringManager.getInstance().getStrings().get(LobbyStrings.RC_LEVEL_AMBASSADOR) as String?)?.replace("<ACE_LEVEL>",tmp_name)
        // For level 1, both the message string and the header switch to the welcome wording.
        if (level_num == 1){
            str= (StringManager.getInstance().getStrings().get(LobbyStrings.RC_LEVEL_UPGRADE) as String?)?.replace("<ACE_LEVEL>",tmp_name)
            binding.tvLevelupgraderHeader.text=mContext.resources.getText(R.string.welcome_royal_club)
        }
        binding.tvLevelUnlockMsg.text=str
        binding.ivAcelevelBadge.setBackgroundResource(levelDrawble)
        // The level-upgraded event is sent each time the view is created, including when the
        // fragment is recreated.
        CTEventSender.getInstance().sendEvent("Rummy_level_upgraded", CTEncoder.getInstance().buildEventProperties("", LobbyUtils.getInstance().getUserDetails()))
    }
    private fun applyTabletWidth() {
        // Tablets and any landscape screen get a narrower sheet. Phones in portrait keep the width
        // from the layout.
        if ("tablet".equals(mContext.resources.getString(R.string.deviceType), true) ||
            mContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            try {
                val params = binding.parentHolder.layoutParams as ConstraintLayout.LayoutParams
                // The width is 55% of the screen size's x value, so 2000 gives 1100. If it fails,
                // the error is logged and the layout is left as it is.
                params.width = (DisplayUtils.getInstance().getScreenSize(context, true).x * 0.55f).toInt()
                binding.parentHolder.layoutParams = params
            } catch (e: Exception) {RummyLogger.logException(e)}
        }
    }
    private fun sendResult(clickedItem: String) {
        val result = Bundle().apply {putString(communicationItem, clickedItem) }
        requireActivity().supportFragmentManager.setFragmentResult(communicationKey, result)
    }
    companion object {
        const val communicationKey = "Communication_AceLevel_bottom_sheet"
        const val communicationItem = "Communication_AceLevel_Item"
        /**
         * These helpers sit in the companion, so they receive the fragment as a parameter.
         */
        private fun onCloseClick(alsf: AceLevelBottomSheetFragment, it: View) = alsf.dismiss()
        private fun onRoyaleClubClick(alsf: AceLevelBottomSheetFragment, it: View) {
            try {
                // The sheet is dismissed first, so "onDismiss" is posted before the deep link
                // opens. Any exception is only printed.
                alsf.dismiss()
                CTEventSender.getInstance()
                    .sendEvent(
                        "Rummy_Go_to_Royale_Club_CTA_click",
                        CTEncoder.getInstance().buildEventProperties("", LobbyUtils.getInstance().getUserDetails())
                    )
                val result = HashMap<String, String>()
                result["Location"] = "openLoyalty"
                result["from"] = "Rummy"
                ConfigRummy.getInstance().rummyCallbacks.openDeepLink(alsf.getContext(), result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        private fun configureBottomSheet(
            d: BottomSheetDialog,
            alsf: AceLevelBottomSheetFragment,
            it: DialogInterface
        ) {
            try {
                // Once the dialog is shown, it can take focus again.
                d.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                val b = it as BottomSheetDialog
                val bottomSheet =
                    b.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // This is the Material bottom sheet container inside BottomSheetDialog. If the
                // container is absent, the cast throws and the catch only prints the error.
                val behavior = BottomSheetBehavior.from(bottomSheet as FrameLayout)
                behavior.skipCollapsed = false
                // The platform Dialog turns cancelable back on when cancel on outside touch is
                // enabled, so after these two calls a tap outside still closes the sheet.
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(true)
                 // When the sheet is dragged fully hidden, the dialog is dismissed so the fragment
                 // closes and reports "onDismiss".
                 behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                     override fun onStateChanged(bottomSheet: View, newState: Int) {if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                             it.dismiss()}}
                     override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                 })
                // The sheet opens fully expanded rather than at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } catch (e: java.lang.Exception) {e.printStackTrace()}
        }
    }
}
