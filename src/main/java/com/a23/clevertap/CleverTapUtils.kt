/*
 * Wraps profile and native-display calls on CleverTap's default instance. Each call looks the
 * instance up again through cleverTap(). When ConfigRummy has no context, or no default instance
 * comes back, the safe calls skip the action without any error.
 */
package com.a23.clevertap

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.pelnetec.startup.ConfigRummy

/**
 * Profile and native-display calls on the default CleverTap instance.
 */
object CleverTapUtils {
    private fun cleverTap(): CleverTapAPI? =
        ConfigRummy.getInstance().context?.let { CleverTapAPI.getDefaultInstance(it) }

    fun pushProfile(profile: Map<String, Any?>) {
        cleverTap()?.pushProfile(profile)
    }

    fun pushDisplayUnitClicked(unitId: String) {
        cleverTap()?.pushDisplayUnitClickedEventForID(unitId)
    }

    fun pushDisplayUnitViewed(unitId: String) {
        cleverTap()?.pushDisplayUnitViewedEventForID(unitId)
    }

    fun setDisplayUnitListener(listener: DisplayUnitListener) {
        cleverTap()?.setDisplayUnitListener(listener)
    }
}
