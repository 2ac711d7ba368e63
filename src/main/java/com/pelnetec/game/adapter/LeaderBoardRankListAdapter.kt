/*
 * Fills a RecyclerView with leaderboard rows, one per element of the list in list order, and
 * formats each prize with formatPrize. updateList swaps the whole list and redraws every row, so
 * callers pass the complete new list rather than a change.
 */
package com.pelnetec.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnetec.R
import com.pelnetec.game.uimodel.LbRankDetailsModel

/** Prize text with the rupee sign in front; "-" when there is no prize. */
fun formatPrize(prize: String?): String =
    if (prize.isNullOrBlank() || prize.equals("NA", true)) "-" else "\u20B9$prize"

/** Rows of one leaderboard tab: rank, player, points and prize. A tap on a row calls onItemClick. */
class LeaderBoardRankListAdapter(
    private val context: Context,
    rankList: List<LbRankDetailsModel>,
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<LeaderBoardRankListAdapter.RankViewHolder>() {

    /**
     * Held as a var so updateList can replace it; the adapter keeps a reference to the caller's
     * list, not a copy.
     */
    private var rankList: List<LbRankDetailsModel> = rankList

    fun updateList(newList: List<LbRankDetailsModel>) {
        rankList = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rankList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder =
        RankViewHolder(LayoutInflater.from(context).inflate(R.layout.leader_board_rank_list_item, parent, false))

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        val item = rankList[position]
        holder.rank.text = item.rank.toString()
        holder.userName.text = item.userName
        holder.points.text = item.points.toString()
        // Example: a prize of "500" shows as the rupee sign followed by 500, while null, blank or
        // "na" in any case shows "-".
        holder.prize.text = formatPrize(item.prize)
        // The listener is set again on every bind because holders are reused for other positions;
        // it does not tell onItemClick which row was tapped.
        holder.itemView.setOnClickListener { onItemClick() }
    }

    class RankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without one of these ids fail when the holder is created, not
         * later when it is bound.
         */
        val rank: TextView = view.findViewById<TextView>(R.id.tv_lb_rank)!!
        val userName: TextView = view.findViewById<TextView>(R.id.tv_lb_user_name)!!
        val points: TextView = view.findViewById<TextView>(R.id.tv_lb_points)!!
        val prize: TextView = view.findViewById<TextView>(R.id.tv_lb_prize)!!
    }
}
