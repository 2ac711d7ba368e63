/*
 * Draws a score card with one row per round. Each entry of `playersData` is one player's array:
 * index 0 holds the name, which is compared with the current player's name, and later indices hold
 * per-round values. The number of rows is the length of the first player's array. The first and
 * last rows show no scores and no divider. `onBindViewHolder` resets the round label's styling,
 * then calls `populateRoundScores` to fill up to six player columns.
 */
package com.pelnetec.game.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.a23.fonts.FontUtils
import com.pelnetec.R
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.databinding.ScorecardRoundnumItemsBinding
import com.pelnetec.game.domain.Table

class ScoreCardItemsAdapter(
    private val context: Context,
    private val playersData: ArrayList<Array<String>>,
    private val table: Table,
    private val applicationContainer: ApplicationContainer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScoreCardHolder(
            ScorecardRoundnumItemsBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    /**
     * Fills the columns for one round from the values at index `position` in each player's array.
     * Column i belongs to player i, and columns beyond the number of players are hidden. Any
     * exception, such as an array shorter than the row count, is printed and the remaining columns
     * stay as they were.
     */
    fun populateRoundScores(
        textViews: ArrayList<TextView>,
        parentLayout: LinearLayout,
        roundValue: TextView,
        playersData: ArrayList<Array<String>>,
        position: Int
    ) {

        try {
            // The first and last rows show no round scores
            if (position == 0 || position == itemCount - 1) {
                textViews.forEach { it.visibility = View.GONE }
                roundValue.text = ""
                return
            }
            roundValue.text = position.toString()
            // The weight sum is set to the number of players, so the layout divides its width
            // among that many columns.
            parentLayout.weightSum = playersData.size.toFloat()
            for (i in textViews.indices) {
                if (i >= playersData.size) textViews[i].visibility = View.GONE else {
                    textViews[i].visibility = View.VISIBLE
                    val value = playersData[i][position]
                    textViews[i].setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimensionPixelOffset(R.dimen._10sdp).toFloat()
                    )
                    // The match ignores case. The current player's column gets the selected
                    // colour, and all other columns get the unselected colour.
                    if (playersData[i][0].equals(
                            applicationContainer.player.playerName,
                            true
                        )
                    ) {
                        textViews[i].setTextColor(context.resources.getColor(R.color.last_hand_item_selected_text_color))
                    } else {
                        textViews[i].setTextColor(context.resources.getColor(R.color.last_hand_scorecard_item_unselected_text_color))
                    }
                    // For example, "12.0" shows as 12, "0.0" and "0" show as "-", and "-" is shown
                    // unchanged. Any other text that is not a number throws
                    // `NumberFormatException`, which the outer catch handles, leaving the later
                    // columns unfilled.
                    if (value != "-") {
                        val point = value.toDouble().toInt()
                        if (point == 0)
                            textViews[i].text = "-"
                        else
                            textViews[i].text = point.toString()
                    } else textViews[i].text = value
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The count is taken from the first player's array, so an empty `playersData` throws here,
     * outside any catch. Every other player's array is expected to be at least this long.
     */
    override fun getItemCount() = playersData[0].size

    /**
     * Styling is applied again on every bind because recycled holders may carry settings from
     * another row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val scoreCardHolder = holder as ScoreCardHolder
            scoreCardHolder.scoreItemBinding.tvRoundValue.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelOffset(R.dimen._10sdp).toFloat()
            )
            scoreCardHolder.scoreItemBinding.tvRoundValue.gravity = Gravity.CENTER_HORIZONTAL
                .or(Gravity.CENTER_VERTICAL)
            scoreCardHolder.scoreItemBinding.tvRoundValue.setBackgroundResource(R.drawable.score_card_round_value_bg)
            scoreCardHolder.scoreItemBinding.tvRoundValue.setTextColor(context.resources.getColor(R.color.last_hand_item_unselected_text_color))
            // Divider visibility follows the same first-row and last-row rule as
            // `populateRoundScores`.
            if (position == 0 || position == itemCount - 1)
                scoreCardHolder.scoreItemBinding.headerDivider.visibility = View.GONE
            else
                scoreCardHolder.scoreItemBinding.headerDivider.visibility = View.VISIBLE
            populateRoundScores(
                scoreCardHolder.playersText,
                scoreCardHolder.scoreItemBinding.llScoreContainer,
                scoreCardHolder.scoreItemBinding.tvRoundValue,
                playersData,
                position
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the six player TextViews in a fixed order, so list index i is player i's column; at
     * most six players can be shown.
     */
    internal class ScoreCardHolder(val scoreItemBinding: ScorecardRoundnumItemsBinding) :
        RecyclerView.ViewHolder(scoreItemBinding.root) {
        val playersText = ArrayList<TextView>()

        init {
            FontUtils.applyFont(scoreItemBinding.tvPlayer1, 2)
            FontUtils.applyFont(scoreItemBinding.tvPlayer2, 2)
            FontUtils.applyFont(scoreItemBinding.tvPlayer3, 2)
            FontUtils.applyFont(scoreItemBinding.tvPlayer4, 2)
            FontUtils.applyFont(scoreItemBinding.tvPlayer5, 2)
            FontUtils.applyFont(scoreItemBinding.tvPlayer6, 2)
            playersText.add(scoreItemBinding.tvPlayer1)
            playersText.add(scoreItemBinding.tvPlayer2)
            playersText.add(scoreItemBinding.tvPlayer3)
            playersText.add(scoreItemBinding.tvPlayer4)
            playersText.add(scoreItemBinding.tvPlayer5)
            playersText.add(scoreItemBinding.tvPlayer6)
        }
    }
}
