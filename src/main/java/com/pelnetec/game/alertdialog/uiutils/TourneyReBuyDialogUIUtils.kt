/*
 * Supplies the header, message, button labels, placeholders and button margins for the rebuy
 * dialog. Each value is chosen by dialogType (34, 117 or any other value) and, for messages, also
 * by whether the tourney uses ace points. Strings are read from StringManager's map with a
 * force-unwrap and a cast, so a missing key throws instead of showing blank text.
 * getMessageAnnotatedString joins the template from getMessage with the styled values from
 * getTextPlaceHoldersList. For type 34, <REBUY_LEVEL> is substituted as plain text before that
 * step. The @Composable members read Compose resources and so can only be called during
 * composition.
 */
package com.pelnetec.game.alertdialog.uiutils

import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.pelnetec.R
import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.StringManager
import com.pelnetec.enums.AcePointsStrings
import com.pelnetec.game.domain.Table
import com.pelnetec.game.uiutils.AnnotatedStringBuilder
import com.pelnetec.game.uiutils.StyleConfig
import com.pelnetec.game.uiutils.TextPlaceHolderObject
import com.pelnetec.game.utils.TableUtilKt
import com.pelnetec.logging.RummyLogger

/**
 * Holds no mutable state; each getter reads the table when called, so the text follows the table's
 * current rebuy data.
 */
class TourneyReBuyDialogUIUtils(
    private val dialogType: Int,
    private val table: Table,
    private val mContext: Context?,
    private val isAcePointsTourney: Boolean,
) {

    /**
     * Type 41 gets the widest margin (_80sdp), type 34 _55sdp and every other type _45sdp.
     */
    @Composable
    fun getButtonMargins() =
        when (dialogType) {
            41 -> dimensionResource(
                R.dimen._80sdp
            )

            34 -> dimensionResource(R.dimen._55sdp)
            else -> dimensionResource(R.dimen._45sdp)
        }

    /**
     * Same three-way split used by the message and button getters: 34, 117, then a default for
     * everything else.
     */
    fun getHeader() = when (dialogType) {
        34 -> {
            StringManager.getInstance().getStringMap()
                .get(GameStrings.TOURNEY_REBUY_DIALOG_HEADER)!! as String
        }

        117 -> {
            StringManager.getInstance().getStringMap()
                .get(GameStrings.POOL_TOURNEY_REJOIN_DIALOG_HEADER)!! as String
        }

        else -> {
            StringManager.getInstance().getStringMap()
                .get(GameStrings.TOURNEY_OPTIONAL_REBUY_DIALOG_HEADER)!! as String
        }
    }

    @Composable
    fun getMessageAnnotatedString(): AnnotatedString = AnnotatedStringBuilder.getAnnotatedString(
        mainStr = getMessage(),
        textPlaceHolders = getTextPlaceHoldersList()
    )

    /**
     * Types 34 and the default build their text from the rebuy model, while 117 uses a fixed
     * rejoin message.
     */
    fun getMessage() =
        when (dialogType) {
            34 -> getRebuyMessage()
            117 -> {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.POOL_TOURNEY_REJOIN_DIALOG_MESSAGE)!! as String
            }

            else -> getOptionalRebuyMessage()
        }

    /**
     * Types 34 and 117 read the same left-button key; only the default type uses the
     * optional-rebuy label.
     */
    fun getLeftButtonText() =
        when (dialogType) {
            34 -> {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.TOURNEY_REBUY_DIALOG_LEFT_BUTTON)!! as String
            }

            117 -> {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.TOURNEY_REBUY_DIALOG_LEFT_BUTTON)!! as String
            }

            else -> {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.TOURNEY_OPTIONAL_REBUY_DIALOG_LEFT_BUTTON)!! as String
            }
        }

    fun getRightButtonText() =
        when (dialogType) {
            34 -> {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.TOURNEY_REBUY_DIALOG_RIGHT_BUTTON)!! as String
            }

            117 -> {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.POOL_TOURNEY_REJOIN_DIALOG_RIGHT_BUTTON)!! as String
            }

            else -> {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.TOURNEY_OPTIONAL_REBUY_DIALOG_RIGHT_BUTTON)!! as String
            }


        }

    /**
     * Builds one styled replacement for each token the message templates may contain, all of them
     * computed for every call. For type 117 the chips value is shown bare; otherwise " chips" is
     * appended, so "500" becomes "500 chips".
     */
    @Composable
    fun getTextPlaceHoldersList(): List<TextPlaceHolderObject> {

        val chipsVal = TableUtilKt.getRebuyChips(table)
        val chipsObject = TextPlaceHolderObject(
            placeHolder = "<CHIPS>",
            value = if (dialogType == 117) chipsVal else "$chipsVal chips",
            styleConfig = StyleConfig(
                fontWeight = FontWeight.W700,
                fontColor = colorResource(id = R.color.timer_info_text_color),
            )
        )

        // The rupee and ace-points entries share the same rebuy amount, with the rupee one
        // prefixed by the currency symbol from resources.
        val rupeesObject = TextPlaceHolderObject(
            placeHolder = "<RUPEES>",
            value = mContext?.getString(R.string.rupeeSymbol) + TableUtilKt.getRebuyAmount(table).toString(),
            styleConfig = StyleConfig(
                fontWeight = FontWeight.W700,
                fontColor = colorResource(id = R.color.result_window_status_amount_text_color),
            )
        )
        val levelObject = TextPlaceHolderObject(
            placeHolder = "<LEVEL>",
            value = "Level " + table.tourneyInformation.level,
            styleConfig = StyleConfig(
                fontWeight = FontWeight.W700,
                fontColor = colorResource(id = R.color.result_window_status_amount_text_color),
            )
        )
        val acePointsObject = TextPlaceHolderObject(
            placeHolder = "<ACEPOINTS>",
            value = TableUtilKt.getRebuyAmount(table).toString(),
            styleConfig = StyleConfig(
                fontWeight = FontWeight.W700,
                fontColor = colorResource(id = R.color.result_window_status_amount_text_color),
            )
        )

        // <AP> holds the ace-points initials, and the numeric amount goes in <ACEPOINTS>.
        val apObject = TextPlaceHolderObject(
            placeHolder = "<AP>",
            value = AcePointsStrings.getString(AcePointsStrings.ACE_POINTS_INITIALS),
            styleConfig = StyleConfig(
                fontWeight = FontWeight.W700,
                fontColor = colorResource(id = R.color.result_window_status_amount_text_color),
            )
        )

        val prizePoolObject = TextPlaceHolderObject(
            placeHolder = "<PRIZE_POOL>",
            value = TableUtilKt.getPrizePool(table),
            styleConfig = StyleConfig(
                fontWeight = FontWeight.W700,
                fontColor = colorResource(id = R.color.result_window_status_amount_text_color),
            )
        )

        // Unlike the others, the rebuy count keeps the default colour and uses a lighter weight.
        val rebuyCountObject = TextPlaceHolderObject(
            placeHolder = "<REBUY_COUNT>",
            value = TableUtilKt.getRebuyCount(table),
            styleConfig = StyleConfig(
                fontWeight = FontWeight.W500,
            )
        )

        // Both branches return the same seven entries; only their order differs, with type 34
        // putting the prize pool and level first.
        return if (dialogType == 34) listOf(
            prizePoolObject, levelObject, chipsObject, rupeesObject,
            acePointsObject, apObject, rebuyCountObject
        )
        else listOf(
            chipsObject, rupeesObject,
            levelObject, acePointsObject, apObject, prizePoolObject, rebuyCountObject
        )

    }

    /**
     * Chooses among four keys by two tests, whether rebuyLeft is a valid count and whether the
     * tourney uses ace points.
     */
    fun getOptionalRebuyMessage(): String {

        return if (isRebuyCountValid()) {
            if (!isAcePointsTourney) {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.TOURNEY_OPTIONAL_REBUY_DIALOG_MESSAGE)!! as String
            } else {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.ACE_TOURNEY_OPTIONAL_REBUY_DIALOG_MESSAGE)!! as String
            }

        } else {
            if (!isAcePointsTourney) {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.TOURNEY_OPTIONAL_REBUY_DIALOG_MESSAGE_WITHOUT_REBUY)!! as String
            } else {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.ACE_TOURNEY_OPTIONAL_REBUY_DIALOG_MESSAGE_WITHOUT_REBUY)!! as String
            }
        }

    }

    /**
     * Chooses among four templates by prize-pool availability and ace points, then resolves
     * <REBUY_LEVEL> before the placeholders are applied.
     */
    fun getRebuyMessage(): String {

        val baseMessage = if (isPrizePoolAvailable()) {
            if (!isAcePointsTourney) {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.TOURNEY_REBUY_DIALOG_MESSAGE)!! as String
            } else {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.ACE_TOURNEY_REBUY_DIALOG_MESSAGE)!! as String
            }
        } else {
            if (!isAcePointsTourney) {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.TOURNEY_REBUY_DIALOG_MESSAGE_WITHOUT_PRIZE_POOL)!! as String
            } else {
                StringManager.getInstance().getStringMap()
                    .get(GameStrings.ACE_TOURNEY_REBUY_DIALOG_MESSAGE_WITHOUT_PRIZE_POOL)!! as String
            }
        }

        return fillRebuyLevel(baseMessage)
    }

    /**
     * Only an explicit true selects the same-level wording; null or false select the move-to-level
     * wording. A missing or non-string entry becomes "", which removes the token.
     */
    fun fillRebuyLevel(baseString: String): String {
        val rebuyLikeSubString = if (table.tourneyRebuyModel.isCurrentLevelRebuy == true) {
            GameStrings.TOURNEY_REBUY_SAME_LEVEL_SUBSTRING
        } else {
            GameStrings.TOURNEY_REBUY_MOVE_TO_LEVEL_SUBSTRING
        }
        val replaceStr = StringManager.getInstance().getStringMap().get(rebuyLikeSubString) as? String ?: ""
        return baseString.replace("<REBUY_LEVEL>", replaceStr)
    }

    /**
     * Returns false when the model or prizePool is null or empty, when it equals "TBA" in any
     * case, or when it does not parse as an Int; "5000" passes, while "TBA" and "5,000" fail.
     */
    fun isPrizePoolAvailable(): Boolean {
        val isPrizePoolAvailable = table.tourneyRebuyModel?.prizePool ?: return false
        return table.tourneyRebuyModel.prizePool.isNullOrEmpty().not()
                && table.tourneyRebuyModel.prizePool.equals("TBA", true).not()
                && isPrizePoolAvailable.toIntOrNull() != null
    }

    /**
     * Accepts only non-empty, all-digit strings, so "0" is valid and "-1" fails on the digit
     * check. A digit string too large for Int throws in toInt, which is logged and returns false.
     */
    fun isRebuyCountValid(): Boolean {
        return try {
            val rebuyLeft = table.tourneyRebuyModel?.rebuyLeft ?: return false
            rebuyLeft.isNotEmpty() && TextUtils.isDigitsOnly(rebuyLeft) && rebuyLeft.toInt() >= 0
        } catch (e: Exception) {
            RummyLogger.logException(e)
            false
        }
    }


}
