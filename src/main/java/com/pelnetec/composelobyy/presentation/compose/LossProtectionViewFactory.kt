/*
 * Factory that ignores the given Context and always returns the same prebuilt View.
 */
package com.pelnetec.composelobyy.presentation.compose

import android.content.Context
import android.view.View

internal class LossProtectionViewFactory(
    private val view: View,
) : Function1<Context, View> {
    override fun invoke(it: Context): View = view
}
