package com.pelnetec.lobby.utils

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/** The hidden web view the lobby keeps for the cards-validation page (scripts on, no UI of its own). */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class CardsValidationWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
    }
}
