package com.pelnetec.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** General lobby data pushed by the platform (the online player count among it). */
object GeneralRepository {
    /** Empty until the platform sends a count, so the lobby header does not wait for one. */
    private val onlinePlayersCount = MutableLiveData("")

    /** The platform's general data: the online player count that the lobby header shows. */
    fun updateData(data: String?) {
        onlinePlayersCount.postValue(data)
    }

    fun getOnlinePlayersCount(): LiveData<String> = onlinePlayersCount
}
