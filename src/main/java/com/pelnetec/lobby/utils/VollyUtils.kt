package com.pelnetec.lobby.utils

import com.android.volley.toolbox.StringRequest
import com.ace2three.client.impl.CommandRegistry
import com.pelnetec.commands.VolleyCommand
import com.pelnetec.startup.ConfigRummy
import org.json.JSONObject

/**
 * The rummy module's HTTP calls to the platform's user service, through ConfigRummy's Volley queue;
 * each answer (or failure) reaches the handler of its command name as a VolleyCommand.
 */
class VollyUtils private constructor() {

    /** Loads the player's Rummy School progress, one entry an activity (RSUserDetails). */
    fun load() {
        val token = ConfigRummy.getInstance().modelRummy?.authToken ?: return
        val body = JSONObject().put("authToken", token).toString().toByteArray(Charsets.UTF_8)
        val request = object : StringRequest(
            Method.POST, baseUrl() + RUMMY_SCHOOL_PATH,
            { dispatch(RS_USER_DETAILS, it, false) },
            { dispatch(RS_USER_DETAILS, it.message, true) }
        ) {
            override fun getBody(): ByteArray = body
            override fun getBodyContentType(): String = "application/json; charset=utf-8"
        }
        ConfigRummy.getInstance().addToRequestQueue(request)
    }

    private fun dispatch(name: String, response: String?, isError: Boolean) {
        CommandRegistry.getInstance().dispatch(VolleyCommand(name, response, isError))
    }

    companion object {
        /** The platform's user service (the system property rummy.signin.url points it at this machine). */
        private const val BASE_URL = "https://signin.example/api/v1/"
        private const val RUMMY_SCHOOL_PATH = "rummySchool/userDetails"
        private const val RS_USER_DETAILS = "RSUserDetails"

        val instance = VollyUtils()

        private fun baseUrl(): String = System.getProperty("rummy.signin.url", BASE_URL)!!
    }
}
