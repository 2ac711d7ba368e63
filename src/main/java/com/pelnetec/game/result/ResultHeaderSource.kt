/*
 * Supplies the header text shown in a result window, one subclass per situation. Each subclass
 * returns a plain string from getHeaderText: a countdown second, a fixed word, or an empty string.
 * buildSpannable turns that string into a SpannableString. Only RHSNextLevel overrides
 * buildSpannable: it fills the level and time placeholders and styles the time part. It also
 * decides its text from an optional message.
 */
package com.pelnetec.game.result

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import com.pelnetec.R
import com.pelnetec.constants.GameStrings
import com.pelnetec.constants.StringManager

abstract class ResultHeaderSource {

    /**
     * The default adds no spans and leaves the context unused.
     */
    open fun buildSpannable(context: Context): SpannableString {
        return SpannableString(getHeaderText())
    }

    abstract fun getHeaderText(): String

    class RHSWaiting(private val currentSecond: Int) : ResultHeaderSource() {
        override fun getHeaderText() = "$currentSecond"
    }

    class RHSEnd : ResultHeaderSource() {
        override fun getHeaderText(): String = "End"
    }

    class RHSEliminated : ResultHeaderSource() {
        override fun getHeaderText() = "Eliminated"
    }

    class RHSRebuy : ResultHeaderSource() {
        override fun getHeaderText(): String = "Rebuy"
    }

    class RHSTopUp : ResultHeaderSource() {
        override fun getHeaderText(): String = "TopUp"
    }

    class RHSNextLevel(
        private val currentSecond: Int,
        private val level: String,
        private val message: String?
    ) : ResultHeaderSource() {

        override fun getHeaderText(): String {
            // A message that is not blank wins. Otherwise the string map entry is used, or an
            // empty string if that entry is missing or null.
            return if (message.isNullOrBlank().not()) {
                message ?: ""
            } else {
                StringManager.getInstance().getStringMap()[GameStrings.TOURNEY_LEVEL_STARTS_IN] as String? ?: ""
            }
        }

        override fun buildSpannable(context: Context): SpannableString {
            val levelText = "<Level>"
            // Example: text "Level <Level> in <TIME>", level "3" and 150 seconds give "Level 3 in
            // <TIME>" and index 11. The final text is "Level 3 in 2m", styled from 11 to 13.
            val headerText = getHeaderText().replace(levelText, level)
            // This index is taken after <Level> is replaced, so it already accounts for the
            // level's length. Without <TIME> the text is returned with no spans.
            val indexTemp = headerText.indexOf("<TIME>")
            // Every "<TIME>" is replaced, but only the first one's position starts the spans.
            val headerTextFinal = headerText.replace("<TIME>", formatTime())
            // The time part, from its placeholder to the end, is underlined and coloured
            val spannable = SpannableString(headerTextFinal)
            if (indexTemp < 0) return spannable
            spannable.setSpan(UnderlineSpan(), indexTemp, headerTextFinal.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.result_window_status_time_text_color)),
                indexTemp,
                headerTextFinal.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        fun formatTime(): String {
            // From 120 seconds on, the time shows whole minutes rounded down, so 150 gives "2m"
            // and 119 gives "119s".
            return if (currentSecond >= 120) {
                val minute = currentSecond / 60
                "${minute}m"
            } else {
                "${currentSecond}s"
            }
        }
    }

    class RHSDefault : ResultHeaderSource() {
        override fun getHeaderText(): String = ""

    }

    class RHSOpponentRejoin(private val currentSecond: Int) : ResultHeaderSource() {
        override fun getHeaderText() = "$currentSecond"
    }

    class RHSNextGame(private val currentSecond: Int) : ResultHeaderSource() {
        override fun getHeaderText() = "$currentSecond"
    }
}
