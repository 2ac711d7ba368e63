package com.a23.location

/** Analytics hooks for the GPS popup and toast shown by the location flow. */
interface DynamicLocationCallbacks {
    fun onGpsLocationPopupView(permissionType: String, popupType: String, triggerScenario: String)
    fun onGpsLocationPopupClick(permissionType: String, popupType: String, isPermissionAllowed: Boolean)
    fun onGpsToastMessageViewStart(isPassive: Boolean)
    fun onGpsToastMessageViewEnd(isPassive: Boolean, isBlocked: Boolean, timeDifference: Long)
    fun onGpsPopupCloseClick()
}

typealias DynamicLocationCTCallbacks = DynamicLocationCallbacks
