/*
 * Pages the player's passes and keeps the selection in selectedId, which starts from the voucher
 * code of the join params. Each bind compares a pass's voucherId with selectedId, writes the
 * result into the model's isSelected and shows the matching check image. A tap flips the
 * selection, tells the listener, then rebinds every item. setSelectedParams lets the caller push a
 * selection in from outside.
 */
package com.pelnetec.rummylobby.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelnetec.R
import com.pelnetec.redirection.DeepLinkModel
import com.pelnetec.rummylobby.gamepass.GamePassModel
import com.pelnetec.rummylobby.gamepass.GamePassUtils

/**
 * Pager of the play passes usable for a game. Tapping a pass selects it; tapping the selected pass
 * again deselects it and reports the "Empty_VoucherCode" marker.
 */
class GamePassItemAdapter(
    private var gamePasses: List<GamePassModel>,
    private val betAmount: String,
    private val context: Context,
    private val listener: OnItemClickListener,
    private var gameJoinParams: DeepLinkModel.GameJoinParams?,
    private val from: String,
) : RecyclerView.Adapter<GamePassItemAdapter.ViewHolder>() {

    /**
     * A tap calls onJoinParamsSelected first and onPassSelected second.
     */
    interface OnItemClickListener {
        fun onJoinParamsSelected(gameJoinParams: DeepLinkModel.GameJoinParams?)
        fun onPassSelected(gamePass: GamePassModel?)
    }

    /** Voucher id of the selected pass, or "DEFAULT_ID" when none is selected. */
    var selectedId: String? = gameJoinParams?.voucherCode?.takeIf { it.isNotEmpty() } ?: DEFAULT_ID

    /**
     * requireViewById throws if the inflated layout lacks any of these ids.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val discount: TextView = ViewCompat.requireViewById(view, R.id.game_pass_item_discount)
        val details: TextView = ViewCompat.requireViewById(view, R.id.game_pass_item_details)
        val check: ImageView = ViewCompat.requireViewById(view, R.id.game_pass_item_check)
    }

    /**
     * A null or empty voucher code resets the selection to DEFAULT_ID.
     */
    fun setSelectedParams(params: DeepLinkModel.GameJoinParams?) {
        gameJoinParams = params
        selectedId = params?.voucherCode?.takeIf { it.isNotEmpty() } ?: DEFAULT_ID
        notifyDataSetChanged()
    }

    /**
     * Same as updatePasses; the whole list is replaced and rebound.
     */
    fun updateItems(passes: List<GamePassModel>) = updatePasses(passes)

    fun updatePasses(passes: List<GamePassModel>) {
        gamePasses = passes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = gamePasses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.game_pass_item_adapter_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pass = gamePasses[position]
        // A pass whose voucherId is null never counts as selected.
        val selected = pass.voucherId != null && pass.voucherId == selectedId
        // The selection is written back into the model so code holding the pass can read
        // isSelected.
        pass.isSelected = selected
        holder.discount.text = GamePassUtils.getDiscountText(pass)
        // For example, gameName "Pool" with betAmount "50" gives "Pool ₹50". An empty bet gives
        // only the name, and a null name gives "".
        holder.details.text = if (betAmount.isNotEmpty()) "${pass.gameName ?: ""} ₹$betAmount" else pass.gameName ?: ""
        holder.check.setImageResource(if (selected) R.drawable.check_yes else R.drawable.check_no)
        // The handler uses the selected value captured at bind time. notifyDataSetChanged rebinds
        // every row, so each handler sees the new state.
        holder.itemView.setOnClickListener {
            val params = DeepLinkModel().GameJoinParams()
            if (selected) {
                selectedId = DEFAULT_ID
                // Deselecting sends EMPTY_VOUCHER as the code instead of null, and a null pass.
                params.voucherCode = EMPTY_VOUCHER
                listener.onJoinParamsSelected(params)
                listener.onPassSelected(null)
            } else {
                selectedId = pass.voucherId
                params.voucherCode = pass.voucherId
                listener.onJoinParamsSelected(params)
                listener.onPassSelected(pass)
            }
            notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_ID = "DEFAULT_ID"
        const val EMPTY_VOUCHER = "Empty_VoucherCode"
    }
}
