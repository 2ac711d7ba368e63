package com.pelnetec.rummylobby.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pelnetec.db.GameDef

/** Dialog showing a titled web page: past winners, or a game's details page. */
class WebPopUpFragment() : DialogFragment() {

    /** The values go into the arguments, from which a dialog the system recreates reads them too. */
    constructor(title: String, url: String) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
    }

    private val title: String get() = requireArguments().getString("title")!!
    private val url: String get() = requireArguments().getString("url")!!

    /** The details page of [gameDef]; the title bar is shown only when [showTitle] is set. */
    constructor(gameDef: GameDef, showTitle: Boolean) : this(
        if (showTitle) gameDef.getGameType() else "",
        GAME_DETAILS_URL.replace("<GID>", gameDef.getGameDefId().toString())
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (title.isNotEmpty()) {
            root.addView(TextView(context).apply { text = title; setPadding(24, 24, 24, 24) })
        }
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }

    companion object {
        private const val GAME_DETAILS_URL = "https://webapp.lobby.example/gameDetails/?gid=<GID>"
    }
}
