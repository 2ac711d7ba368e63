/*
 * Passes each push token to EngagementHelper, dropping empty tokens so none are stored.
 */
package com.cymetec.rummy

import com.a23.clevertap.EngagementHelper

object PushTokenCallback : (String) -> Unit {
    override fun invoke(token: String) {
        if (token.isNotEmpty()) {
            EngagementHelper.setPushToken(token)
        }
    }
}
