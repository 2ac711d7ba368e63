/*
 * Returns the activity's ViewModel store, looked up each time the provider is invoked.
 */
package com.pelnetec.rummylobby.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
