/*
 * Process-wide LiveData shared by the tracker, the fragment tracker and the module. Every setter
 * uses postValue, so it can be called from any thread, and observers get the value later on the
 * main thread. If several values are posted in quick succession, observers may see only the last
 * one.
 */
package com.a23.rsts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.a23.rsts.data.entities.ProtocolData

object RstsLiveDataHolder {
    private val moduleTag = MutableLiveData<String>()
    private val fragmentName = MutableLiveData<String>()
    private val protocolData = MutableLiveData<ProtocolData?>()
    private val variable = MutableLiveData<Pair<String, String>?>()

    /**
     * Observers skip the null this posts, because they only act on data whose message is non-null.
     */
    fun clearProtocolData () {
        protocolData.postValue(null)
    }

    fun getProtocolData(): LiveData<ProtocolData?> {
        return protocolData
    }

    fun getVariable(): LiveData<Pair<String, String>?> {
        return variable
    }

    fun setModuleTag(value: String) {
        moduleTag.postValue(value)
    }

    fun setFragmentName(value: String?) {
        fragmentName.postValue(value)
    }

    fun setProtocolData(value: ProtocolData?) {
        protocolData.postValue(value)
    }

    fun setVariable(value: Pair<String, String>) {
        variable.postValue(value)
    }
}
