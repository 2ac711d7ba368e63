package com.a23.time.sntp

/** One SNTP request to a server. */
interface SntpClient {
    /** The server's time, or null when the server did not answer in time or answered badly. */
    fun requestTime(host: String, port: Int, timeoutMillis: Int): SntpResult?
}
