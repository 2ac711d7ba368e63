package com.pelnetec.lobby.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.pelnetec.startup.ConfigRummy
import com.pelnetec.startup.EnvironmentManager

/**
 * A lobby tab that shows one of the rummy web pages in a WebView. Subclasses say which page;
 * events reach the page through its window.onAppEvent(name, data) function.
 */
abstract class LobbyWebFragment : Fragment() {
    protected var webView: WebView? = null

    /** The page to load when the view is created or refreshed. */
    protected abstract fun pageUrl(): String

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = WebViewClient()
        view.loadUrl(pageUrl())
        webView = view
        return view
    }

    protected fun loadPage() {
        webView?.loadUrl(pageUrl())
    }

    protected fun postEvent(name: String, data: String?) {
        val arg = if (data == null) "null" else org.json.JSONObject.quote(data)
        webView?.evaluateJavascript("window.onAppEvent && window.onAppEvent(${org.json.JSONObject.quote(name)}, $arg)", null)
    }

    protected fun destroyWebView() {
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
    }

    override fun onDestroyView() {
        destroyWebView()
        super.onDestroyView()
    }

    companion object {
        /** A rummy web page ("home", "carnivalLandingPage", ...) on the current environment's host. */
        fun pageUrl(page: String, query: String): String =
            EnvironmentManager.getBaseUrl(ConfigRummy.getInstance().modelRummy?.environmentType) + "/" + page + ".html?src=mapp&" + query
    }
}
