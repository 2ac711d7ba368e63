/*
 * Shows a title over a WebView that loads the rules page. The secondary constructor stores its
 * values in the fragment arguments. The getters read them back, rulesUrl appends them as query
 * parameters, and onCreateView loads the result.
 */
package com.pelnetec.composelobyy.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelnetec.composelobyy.utils.ComposeLobbyUtils

/**
 * The rules of one game variant: the rummy rules page, told the variant ([gameSubType]) and its
 * joker kind through query parameters.
 */
class GameRulesDialogFragment() : DialogFragment() {

    /** The values go into the arguments, from which a dialog the system recreates reads them too. */
    constructor(gameSubType: String?, joker: Boolean, ownJoker: Boolean) : this() {
        arguments = Bundle().apply {
            putString("gameSubType", gameSubType)
            putBoolean("joker", joker)
            putBoolean("ownJoker", ownJoker)
        }
    }

    /**
     * Each getter reads the arguments on every call; requireArguments throws if the fragment was
     * created with no arguments. Missing keys read as null or false.
     */
    private val gameSubType: String? get() = requireArguments().getString("gameSubType")
    private val joker: Boolean get() = requireArguments().getBoolean("joker")
    private val ownJoker: Boolean get() = requireArguments().getBoolean("ownJoker")

    private fun rulesUrl(): String {
        // Without lobby URL info the result is an empty string, and onCreateView then leaves the
        // WebView blank.
        val base = ComposeLobbyUtils.getLobbyUrlInfo("RummyRules", "GameRules", "")?.url ?: return ""
        // The Uri builder encodes each value, and a null subtype is sent as an empty variant. For
        // subtype "Pool", joker true and ownJoker false, the base gains
        // ?variant=Pool&joker=true&ownJoker=false.
        return Uri.parse(base).buildUpon()
            .appendQueryParameter("variant", gameSubType ?: "")
            .appendQueryParameter("joker", joker.toString())
            .appendQueryParameter("ownJoker", ownJoker.toString())
            .build()
            .toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply { text = "Game Rules"; setPadding(24, 24, 24, 24) })
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        val url = rulesUrl()
        if (url.isNotEmpty()) webView.loadUrl(url)
        // MATCH_PARENT height in a vertical LinearLayout gives the WebView the space left below
        // the title.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }
}
