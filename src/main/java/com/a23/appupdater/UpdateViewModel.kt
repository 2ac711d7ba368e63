/*
 * A status value holding a mutable string, plus resume and destroy hooks;
 * AppUpdaterHolder.callback keeps one of these.
 */
package com.a23.appupdater

import androidx.lifecycle.MutableLiveData

interface UpdateViewModel {
    val status: MutableLiveData<String>
    /** Lifecycle hooks */
    fun onResume()
    fun onDestroy()
}
