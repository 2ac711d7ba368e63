/*
 * Supplies the activity's default ViewModel factory, read at call time rather than when the
 * provider is built.
 */
package com.pelnetec.rummylobby.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
