package com.pelnetec.lobby.fragment

import com.google.gson.Gson
import com.hdw.models.LocationUpdatedConfigs

/**
 * A lobby web tab: [menu] names the page ("rummyLobby" is the home page), [type] the tab kind.
 * A given [url] is loaded instead, with [params] added to the query.
 */
class WebViewFragment(
    private val menu: String,
    private val type: String,
    private val url: String?,
    private val params: HashMap<String, String>?,
) : LobbyWebFragment() {

    override fun pageUrl(): String {
        val query = StringBuilder("type=").append(type)
        params?.forEach { (key, value) -> query.append('&').append(key).append('=').append(value) }
        return url?.let { if (it.contains('?')) "$it&$query" else "$it?$query" } ?: pageUrl(menu, query.toString())
    }

    /** Loads the page again from its address, so new data is fetched. */
    fun refreshContent() = loadPage()

    /** Reloads what the web view shows. */
    fun reload() {
        webView?.reload()
    }

    fun updateLocationConfigs(model: LocationUpdatedConfigs) = postEvent("locationConfigs", Gson().toJson(model))

    fun sendEvent(event: String) = postEvent(event, null)

    fun releaseWebView() = destroyWebView()
}
