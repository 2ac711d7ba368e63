/*
 * Turns a list of slots into flat rows for a prize list. Each row is either a date header or a
 * prize entry, and each kind has its own view type and layout. In linked mode every slot adds its
 * date row, if it has one, followed by its prize rows. Otherwise only the first slot's prizes are
 * shown. `updateData` rebuilds the rows and applies a `DiffUtil` diff against the current ones,
 * and `getInitialSelectedIndex` finds the first live prize row.
 */
package com.pelnetec.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.a23.fonts.FontUtils
import com.pelnetec.R
import com.pelnetec.game.pojo.LbPrizeInfoAdapterModel
import com.pelnetec.game.pojo.SlotLBPrizeDetailsModel
import com.pelnetec.game.pojo.SlotsInfo

class LinkedLBPrizeInfoRecyclerAdapter(
    thisContext: Context,
    lbSlotList: List<SlotsInfo>,
    private val isLinkedLb: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * `type` is used directly as the RecyclerView view type, so the two values must stay distinct
     * for the layouts to be chosen correctly.
     */
    enum class RankItemType(val type: Int) {
        DATE_ITEM_TYPE(0),
        PRIZE_ITEM_TYPE(1);

        fun getItemType(): Int = type

    }

    private var dataList: List<LbPrizeInfoAdapterModel> = emptyList()
    private var context: Context

    init {
        dataList = buildPrizeItems(lbSlotList)
        context = thisContext
    }

    /**
     * Linked example: slot A has a date and 2 prizes, and slot B has no date and 1 prize. The
     * result is [date A, prize, prize, prize]. In non-linked mode only index 0 is read, so an
     * empty slot list throws `IndexOutOfBoundsException`, and a null `prizeDetails` gives an empty
     * result.
     */
    fun buildPrizeItems(lbSlotList: List<SlotsInfo>): List<LbPrizeInfoAdapterModel> {
        val list = ArrayList<LbPrizeInfoAdapterModel>()

        if (isLinkedLb) {
            lbSlotList.forEach { slotsInfo ->
                slotsInfo.date?.let {
                    list += LbPrizeInfoAdapterModel(
                        it, RankItemType.DATE_ITEM_TYPE
                    )
                }

                slotsInfo.prizeDetails?.forEach {
                    list += LbPrizeInfoAdapterModel(
                        null, RankItemType.PRIZE_ITEM_TYPE, it
                    )
                }
            }
        } else {
            lbSlotList[0].prizeDetails
                ?.forEach {
                    list += LbPrizeInfoAdapterModel(
                        null, RankItemType.PRIZE_ITEM_TYPE, it
                    )
                }
        }
        return list

    }

    /**
     * Date rows carry null `prizeDetails`, so they never match. The result is 0 when no prize is
     * live and also when the list is empty. With [date, prize, live prize] it returns 2.
     */
    fun getInitialSelectedIndex(): Int {
        repeat(dataList.size) {
            if (dataList[it].prizeDetails?.isLive == true) {
                return it
            }
        }

        return 0
    }

    override fun getItemCount(): Int = dataList.size
    /**
     * Any row whose type is not a prize row is reported as a date row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].rankItemType == RankItemType.PRIZE_ITEM_TYPE) {
            RankItemType.PRIZE_ITEM_TYPE.getItemType()
        } else {
            RankItemType.DATE_ITEM_TYPE.getItemType()
        }
    }

    /**
     * The diff is computed while `dataList` still holds the old rows. `dataList` is replaced
     * before dispatch so that the adapter already reports the new rows when RecyclerView reacts to
     * the dispatched changes.
     */
    fun updateData(newList: List<SlotsInfo>) {
        val listOFLbSlots = buildPrizeItems(newList)
        val diffCallBack = LBPrizeInfoDiffUtils(dataList, listOFLbSlots)
        val diffResult = DiffUtil.calculateDiff(diffCallBack)

        dataList = listOFLbSlots

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Any exception while binding is printed and swallowed, and the row keeps whatever its views
     * already showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is LBPrizeInfoDateItemHolder -> {
                    val data = dataList[position]
                    holder.dateTextView.text = data.date
                    FontUtils.applyFont(holder.dateTextView, 3)
                }
                is LBPrizeInfoPrizeItemHolder -> {
                    val data = dataList[position]
                    holder.durationView.text = data.prizeDetails?.duration
                    // The escaped currency symbol is prepended as a string; a null `prizeDetails`
                    // still gets concatenated into the text.
                    holder.prizeView.text = "\u20b9" + data.prizeDetails?.prizeWorth
                    holder.liveTagView.visibility =
                        if (data.prizeDetails?.isLive == true) View.VISIBLE else View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: kotlin.Int
    ): RecyclerView.ViewHolder {
        // An unknown view type falls back to the date layout.
        return when (viewType) {
            RankItemType.DATE_ITEM_TYPE.getItemType() -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.lb_price_info_tooltip_date_item, parent, false
                )
                LBPrizeInfoDateItemHolder(view)
            }

            RankItemType.PRIZE_ITEM_TYPE.getItemType() -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.lb_price_info_tooltip_item, parent, false
                )
                LBPrizeInfoPrizeItemHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.lb_price_info_tooltip_date_item, parent, false
                )
                LBPrizeInfoDateItemHolder(view)
            }
        }
    }

    inner class LBPrizeInfoPrizeItemHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val durationView = view.findViewById<TextView>(R.id.tvDuration)
        val prizeView = view.findViewById<TextView>(R.id.tvPrize)
        val liveTagView = view.findViewById<ImageView>(R.id.iv_live_tag)
    }

    inner class LBPrizeInfoDateItemHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val dateTextView = view.findViewById<TextView>(R.id.tvDate)
    }

    /**
     * Both checks use `==` on the whole row model. A row that is not equal to any old row is
     * treated as removed and inserted, not as changed in place.
     */
    inner class LBPrizeInfoDiffUtils(
        private val oldLbSlotList: List<LbPrizeInfoAdapterModel>,
        private val newLbSlotList: List<LbPrizeInfoAdapterModel>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldLbSlotList.size
        }

        override fun getNewListSize(): Int {
            return newLbSlotList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldLbSlotList[oldItemPosition] == newLbSlotList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldLbSlotList[oldItemPosition] == newLbSlotList[newItemPosition]
        }

    }
}
