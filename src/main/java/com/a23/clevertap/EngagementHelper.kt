package com.a23.clevertap

import com.clevertap.android.sdk.CleverTapAPI
import com.pelnetec.startup.ConfigRummy

/**
 * CleverTap engagement: FCM push token and the CleverTap object id. Uses the context configured in
 * ConfigRummy; without one the calls do nothing.
 */
object EngagementHelper {
    private fun cleverTap(): CleverTapAPI? =
        ConfigRummy.getInstance().context?.let { CleverTapAPI.getDefaultInstance(it) }

    fun setPushToken(token: String) {
        cleverTap()?.pushFcmRegistrationId(token, true)
    }

    /** The id arrives asynchronously once CleverTap has made it. */
    fun fetchObjectId(callback: (String) -> Unit) {
        cleverTap()?.getCleverTapID { objectId -> if (objectId != null) callback(objectId) }
    }
}
