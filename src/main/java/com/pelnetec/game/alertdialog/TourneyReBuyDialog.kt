package com.pelnetec.game.alertdialog

import android.content.Context
import com.pelnetec.game.dialog.GameImmersiveDialogFragment
import com.pelnetec.game.domain.Table
import com.pelnetec.game.uiutils.PopUpElementType

/**
 * Tourney rebuy, top-up and pool-rejoin prompt (types 34, 41, 117) of a table; its texts come from
 * TourneyReBuyDialogUIUtils and its buttons act through TourneyReBuyDialogActionUtils.
 */
class TourneyReBuyDialog(context: Context, table: Table?) :
    GameImmersiveDialogFragment(context, table, PopUpElementType.PopUps)
