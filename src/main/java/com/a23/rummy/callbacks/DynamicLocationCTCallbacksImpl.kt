/*
 * Sends GPS location popup and toast callbacks as analytics events, each built by CTEncoder from
 * the call's arguments, with booleans turned into fixed text labels. The toastActive flag pairs
 * toast start with toast end. A start sets it. An end is sent only while the flag is set and
 * clears it, so an end with no start, or a repeated end, sends nothing. A popup view also saves a
 * timestamp through the rummy callbacks after its event has been sent.
 */
package com.a23.rummy.callbacks

import com.a23.location.DynamicLocationCTCallbacks
import com.pelnetec.clevertaputils.CTEncoder
import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.startup.ConfigRummy

class DynamicLocationCTCallbacksImpl: DynamicLocationCTCallbacks {

    /**
     * Set by a toast start and cleared by the first end that follows; as a JvmField it is a plain
     * public field to Java callers.
     */
    @JvmField
    var toastActive = false

    //pf_c_gps_location_popup_view
    override fun onGpsLocationPopupView(permissionType: String, popupType: String, triggerScenario: String) {
        CTEventSender.getInstance().sendEvent("pf_c_gps_location_popup_view", CTEncoder.getInstance().encodeGpsLocationPopupView(permissionType, popupType, triggerScenario))

        // The event has already been sent, so a failure while saving the timestamp is printed and
        // does not undo or block it.
        try {
            ConfigRummy.getInstance().getRummyCallbacks().saveTimestamp("GPSLocationPopupView", System.currentTimeMillis())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //pf_c_gps_location_popup_click
    override fun onGpsLocationPopupClick(permissionType: String, popupType: String, isPermissionAllowed: Boolean) {
        CTEventSender.getInstance().sendEvent("pf_c_gps_location_popup_click", CTEncoder.getInstance().encodeGpsLocationPopupClick(permissionType, popupType, permissionText(isPermissionAllowed)))
    }

    //pf_c_gps_toast_message_view_end, sent only for a toast whose start was reported
    override fun onGpsToastMessageViewEnd(isPassive: Boolean, isBlocked: Boolean, timeDifference: Long) {

        // Drops ends with no start reported, e.g. two end calls after one start send one end
        // event.
        if (!toastActive) return
        toastActive = false

        CTEventSender.getInstance().sendEvent("pf_c_gps_toast_message_view_end", CTEncoder.getInstance().encodeGpsToastMessageViewEnd(gpsActiveText(isPassive), userModeText(isBlocked), timeDifference))

    }

    //pf_c_gps_popup_close_click
    override fun onGpsPopupCloseClick() {
        CTEventSender.getInstance().sendEvent("pf_c_gps_popup_close_click", CTEncoder.getInstance().encodeGpsPopupCloseClick())
    }

    //pf_c_gps_toast_message_view_start
    override fun onGpsToastMessageViewStart(isPassive: Boolean) {
        // Set before sending, so a later end is reported even if this send fails.
        toastActive = true
        CTEventSender.getInstance().sendEvent("pf_c_gps_toast_message_view_start", CTEncoder.getInstance().encodeGpsToastMessageViewStart(gpsActiveText(isPassive)))
    }

    /**
     * For example, isPassive true gives "passive" and false gives "live"; the helpers below map
     * their flags the same way.
     */
    fun gpsActiveText(isPassive: Boolean): String = if(isPassive) "passive" else "live"

    fun permissionText(isPermissionAllowed: Boolean): String = if (isPermissionAllowed) "allowed" else "denied"

    fun userModeText(isBlocked: Boolean): String = if (isBlocked) "blocked" else "non-blocked"


}
