package com.pelnetec.startup

import com.pelnetec.startup.model.ModelRummy

/** Base URL of the web pages for each environment (placeholder hosts). */
object EnvironmentManager {
    /**
     * Java callers can call EnvironmentManager.getBaseUrl without going through INSTANCE.
     */
    @JvmStatic
    fun getBaseUrl(environment: ModelRummy.EnvironmentType?): String = when (environment) {
        // Each listed pair shares a host. A null environment or any unlisted value falls to the
        // www host.
        ModelRummy.EnvironmentType.DEV, ModelRummy.EnvironmentType.DEV2 -> "https://dev.cardhub.example"
        ModelRummy.EnvironmentType.QA, ModelRummy.EnvironmentType.QA2 -> "https://qa.cardhub.example"
        ModelRummy.EnvironmentType.DR -> "https://dr.cardhub.example"
        else -> "https://www.cardhub.example"
    }
}
