/*
 * Shows a "Seated Out" popup as a Compose AlertDialogUI inside a centered, dimmed dialog with a
 * transparent background, which the player cannot dismiss by back press or an outside tap.
 * onCreateDialog builds and styles the dialog. onCreateView then looks up the table's game
 * fragment through the application container and wires the three buttons. Leave Table exits
 * through that fragment, Start New Game resets the active-player timer iterations through
 * TableUtil, and close resets the result dialog's split spin. The first two also send analytics
 * events.
 */
package com.pelnetec.game.alertdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.R
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.constants.GameConstants
import com.pelnetec.game.dialog.GameImmersiveDialogFragment
import com.pelnetec.game.domain.Table
import com.pelnetec.game.fragments.BaseGameFragment
import com.pelnetec.game.uiutils.PopUpElementType
import com.pelnetec.game.utils.TableUtil

class AlertDialogFragment(context: Context, table: Table?, private val infoMessage: String?) :
    GameImmersiveDialogFragment(context, table, PopUpElementType.PopUps) {
    private var baseGameFragment: BaseGameFragment? = null
    private var mContext: Context? = null
    private var applicationContainer: ApplicationContainer? = null
    /**
     * Assigned in onCreateDialog, which the DialogFragment lifecycle runs before onCreateView.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog

    init {
        this.mContext = context
        this.table = table
    }

    /**
     * Sizes the window to its content, centers it and dims what is behind it to 0.7. Nothing is
     * changed if the dialog has no window.
     */
    private fun configureWindow() {
        val currentWindow = dialog.window
        currentWindow?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
            it.setDimAmount(0.7f)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate, so it is in place when onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }
    override fun onPopupDismissed() {}

    override fun onPopupShown() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
         dialog = super.onCreateDialog(savedInstanceState)

        configureWindow()

            return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        applicationContainer = ApplicationContext.getInstance().getContainer() as ApplicationContainer
        val activity = applicationContainer?.getGameActivityForTable(table)
        // Stays null when no activity matches the table. leaveTable then only dismisses the popup
        // and sends its event.
        baseGameFragment = activity?.getGameFragment(table)

        // Captured here so the close callback can reset this same result dialog later.
        val resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table)

        // With both turned off, the popup closes only through its own callbacks.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // With no context, composeView is null and onCreateView returns no view.
        val composeView = mContext?.let { ComposeView(it) }

        composeView?.setContent {
            // The message falls back to the seated-out string resource, then to an empty string.
            val annotatedString = AnnotatedString(infoMessage ?: context?.getString(R.string.seated_out_alert_message) ?: "")
            // Leave Table is enabled only once the table's result has been executed.
            val enableLeave = table.isResultExecuted

            // The remaining optional parameters keep their defaults
            AlertDialogUI(
                "Seated Out",  // Title
                "Leave Table",  // Left button label
                "Start New Game",  // Right button label
                { leaveTable() },  // On left button click
                { startNewGame() },  // On right button click
                annotatedString,  // Info message
                {
                    // Closing leaves the table state as it is, apart from the split-spin reset
                    // below.
                    dismiss() // close the dialog.
                    resultDialogFragment.resetSplitSpin()
                },  // On close button click
                leftButtonEnabled = enableLeave
            )
        }
        return composeView
    }

    fun leaveTable() {
        dismiss()
        baseGameFragment?.exitTable(table, 100, GameConstants.Redirection.Game)
        trackLastGamePopupAction("Leave Table")
    }

    fun startNewGame() {
        dismiss()
        TableUtil.getInstance().setActivePlayerTimerIterations(table)
        trackLastGamePopupAction("New Game")
        trackAddTableClick()
    }

    fun trackAddTableClick() {
        // Analytics failures are caught and printed, so a click still completes its table action.
        try {

            CTEventSender.getInstance().sendEvent(
                "Rummy_c_Addtable_Click",
                CTEncoder.getInstance().getAddTableClickProperties(
                    table,
                    "Seated Out Pop-Up"
                )
            )

        } catch (exception: Exception) {
            exception.printStackTrace()

        }
    }

    /**
     * str is the action label: "Leave Table" or "New Game".
     */
    fun trackLastGamePopupAction(str: String) {
        try {

            CTEventSender.getInstance().sendEvent(
                "Rummy_c_LastGamePopup_Action",
                CTEncoder.getInstance().getLastGamePopupActionProperties(
                    table,
                    str
                )
            )

        } catch (exception: Exception) {
            exception.printStackTrace()

        }
    }


}
