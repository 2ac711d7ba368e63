/*
 * Builds an invisible, zero-sized CardsValidationWebView for a context and publishes it through
 * the activity's static cardsValidationWebView field.
 */
package com.pelnetec.rummylobby.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.pelnetec.lobby.utils.CardsValidationWebView

/** Factory for the hidden embedded WebView. */
internal object WebViewFactory : (Context) -> CardsValidationWebView {
    override fun invoke(context: Context): CardsValidationWebView {
        return CardsValidationWebView(context).apply {
            visibility = View.INVISIBLE
            layoutParams = ViewGroup.LayoutParams(0, 0)
            // Each call overwrites this static reference, so it points at the most recently
            // created view.
            RummyLobbyActivity.cardsValidationWebView = this
        }
    }
}
