package com.pelnetec.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** General lobby data pushed by the platform (the online player count among it). */
object GeneralRepository {
    private val generalData = MutableLiveData<String>()
    private val onlinePlayersCount = MutableLiveData<String>()

    fun updateData(data: String?) {
        generalData.postValue(data)
    }

    fun getOnlinePlayersCount(): LiveData<String> = onlinePlayersCount
}
