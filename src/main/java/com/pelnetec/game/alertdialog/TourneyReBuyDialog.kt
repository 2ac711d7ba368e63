/*
 * Hosts one table's tourney rebuy prompt as a dialog fragment whose content is drawn with Compose.
 * The texts come from a TourneyReBuyDialogUIUtils built with the fragment, while the
 * TourneyReBuyDialogActionUtils is built only in onCreateView, once the game fragment for the
 * table can be looked up. The countdown is pushed in from outside through updateTimer, and because
 * it is held in Compose state each call redraws the seconds line. getDialogType lets callers tell
 * which prompt is open.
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ace2three.client.context.ApplicationContext
import com.pelnetec.R
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.game.alertdialog.actionutils.TourneyReBuyDialogActionUtils
import com.pelnetec.game.alertdialog.uiutils.TourneyReBuyDialogUIUtils
import com.pelnetec.game.dialog.GameImmersiveDialogFragment
import com.pelnetec.game.domain.Table
import com.pelnetec.game.uiutils.PopUpElementType

/**
 * Tourney rebuy (34), top-up (41) and pool-rejoin (117) prompt of a table: the texts come from
 * TourneyReBuyDialogUIUtils, the left button declines (onPositiveClick) and the right one takes
 * the offer (onNegativeClick) through TourneyReBuyDialogActionUtils; the window's seconds left
 * show under the message. It closes only through its buttons.
 */
class TourneyReBuyDialog(
    private val mContext: Context,
    table: Table,
    private val dialogType: Int,
    isAcePointsTourney: Boolean,
) : GameImmersiveDialogFragment(mContext, table, PopUpElementType.PopUps) {
    /**
     * Built with the fragment, so the texts do not depend on the view having been created.
     */
    private val uiUtils = TourneyReBuyDialogUIUtils(dialogType, table, mContext, isAcePointsTourney)
    /**
     * Null until onCreateView runs; onPopupShown reaches it with ?., so it sends nothing while it
     * is still null.
     */
    private var actionUtils: TourneyReBuyDialogActionUtils? = null
    /**
     * -1 means no count has arrived yet, which hides the seconds line; being Compose state, any
     * change recomposes Content.
     */
    private var secondsLeft by mutableIntStateOf(-1)

    fun getDialogType(): Int = dialogType

    /** The rebuy timer's count. */
    fun updateTimer(countDown: Int) {
        // For countDown 9 the line reads "9s"; any negative value hides it again.
        secondsLeft = countDown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog style is set here, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
        // Turning off cancel is what keeps back presses and outside touches from closing the
        // prompt.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { created ->
            created.window?.let {
                // A transparent window background leaves only the rounded Compose card visible;
                // wrap-content size and centre gravity fit the window to the card, and the 0.7 dim
                // darkens the table behind it.
                it.setBackgroundDrawableResource(android.R.color.transparent)
                it.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setGravity(Gravity.CENTER)
                it.setDimAmount(0.7f)
                it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val applicationContainer = ApplicationContext.getInstance().container as ApplicationContainer
        // With no game activity or game fragment for the table, the chain yields null and that
        // null is passed to the action utils.
        val baseGameFragment = applicationContainer.getGameActivityForTable(table)?.getGameFragment(table)
        val actions = TourneyReBuyDialogActionUtils(dialogType, this, table, mContext, baseGameFragment)
        actionUtils = actions
        // Content receives the local actions rather than the nullable field, so it always has a
        // non-null action handler.
        return ComposeView(mContext).apply { setContent { Content(actions) } }
    }

    /** The offer is reported once it is on screen (a pool rejoin is no rebuy offer). */
    override fun onPopupShown() {
        // Rebuy (34) and top-up (41) send the offered event; a pool rejoin (117) sends none.
        if (dialogType != 117) actionUtils?.sendRebuyOfferedEvent()
    }

    @Composable
    private fun Content(actions: TourneyReBuyDialogActionUtils) {
        Column(
            modifier = Modifier
                .widthIn(max = 360.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(uiUtils.getHeader(), fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color.Black)
            Spacer(modifier = Modifier.height(12.dp))
            Text(uiUtils.getMessageAnnotatedString(), fontSize = 13.sp, color = Color.DarkGray, textAlign = TextAlign.Center)
            // Hidden while secondsLeft is negative, that is, until the first updateTimer call.
            if (secondsLeft >= 0) {
                Text("${secondsLeft}s", fontSize = 13.sp, fontWeight = FontWeight.Bold, color = Color(0xFFB3261E))
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row {
                OutlinedButton(onClick = { actions.onPositiveClick() }) { Text(uiUtils.getLeftButtonText()) }
                // The gap between the buttons comes from uiUtils rather than a fixed dp value.
                Spacer(modifier = Modifier.width(uiUtils.getButtonMargins()))
                Button(onClick = { actions.onNegativeClick() }) { Text(uiUtils.getRightButtonText()) }
            }
        }
    }
}
