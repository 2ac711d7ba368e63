package com.a23.common

/** Address and auth code of the platform service, as the lobby announces them. */
object ServiceConfig {
    private var serviceIp: String? = null
    private var authCode: String? = null

    fun setServiceIp(ip: String?) {
        serviceIp = ip
    }

    fun getServiceIp(): String? = serviceIp

    fun setAuthCode(code: String?) {
        authCode = code
    }

    fun getAuthCode(): String? = authCode
}
