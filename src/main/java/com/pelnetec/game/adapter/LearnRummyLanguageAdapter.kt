/*
 * Shows a list of language pairs as selectable rows and tracks one selected index. The first
 * element of each pair is the label shown and the second is the value published. When the row at
 * the selected index is bound, its value is posted to `updateLiveData`. A tap goes through
 * `selectPosition`, which moves the index, posts the new value and rebinds every row so that only
 * one row looks selected.
 */
package com.pelnetec.game.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.pelnetec.R

class LearnRummyLanguageAdapter(
    private val mContext: Context,
    private var listOfLanguages: List<Pair<String, String>>,
    private var selectedPosition: Int
) : RecyclerView.Adapter<LearnRummyLanguageAdapter.ViewHolder>() {
    /**
     * Updated with `postValue`, so the update may come from any thread. The selected value is
     * posted again each time its row is rebound, so observers can receive the same value more than
     * once.
     */
    private val _updateLiveData = MutableLiveData<String>()
    val updateLiveData: LiveData<String> get() = _updateLiveData

    /**
     * Set at construction from the starting index. If that index is outside the list, this falls
     * back to a pair of empty strings.
     */
    private var selectedLanguagePair: Pair<String, String> = getSelectedLanguagePair()


    override fun getItemCount(): Int = listOfLanguages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listOfLanguages[position]

        // Holders are recycled, so a row first clears any selected look left over from an earlier
        // position.
        setItemSelected(holder, false)

        holder.languageName.text = item.first

        if (position == selectedPosition) {
            selectedLanguagePair = item
            _updateLiveData.postValue(item.second)
            setItemSelected(holder, true)
        }

        // The captured position does not go stale, because every selection change rebinds all
        // rows.
        holder.languageBlock.setOnClickListener {
            selectPosition(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.lr_language_option_block, parent, false)
        return ViewHolder(view)
    }

    fun setItemSelected(holder: ViewHolder, isSelected: Boolean) {
        holder.languageBlock.isSelected = isSelected
        holder.languageRadio.isSelected = isSelected
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPosition(newPosition: Int) {
        selectedPosition = newPosition
        selectedLanguagePair = getSelectedLanguagePair()
        _updateLiveData.postValue(selectedLanguagePair.second)
        // A full rebind is needed: the row that was selected before has to be cleared, and the new
        // row has to be marked.
        notifyDataSetChanged()
    }

    fun getSelectedLanguagePair(): Pair<String, String> {
        // With 3 items the valid range is 0..2. An index of -1 or 3, or any index on an empty
        // list, returns the empty pair.
        if (selectedPosition in 0..itemCount.minus(1))
            return listOfLanguages[selectedPosition]

        return Pair("", "")
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val languageName: TextView = itemView.findViewById(R.id.language_name_tv)
        val languageBlock: ConstraintLayout = itemView.findViewById(R.id.language_block)
        val languageRadio: ImageView = itemView.findViewById(R.id.language_selector_radio)
    }
}
