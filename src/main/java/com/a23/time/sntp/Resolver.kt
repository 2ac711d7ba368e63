package com.a23.time.sntp

import com.a23.time.SntpConfig

/** Asks the configured SNTP server through the given client. */
class Resolver(private val client: SntpClient) {
    fun resolve(config: SntpConfig): SntpResult? = client.requestTime(config.host, config.port, config.timeoutMillis)
}
