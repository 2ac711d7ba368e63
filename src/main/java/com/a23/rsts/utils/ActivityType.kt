/*
 * Maps each activity kind to the simple class name that is matched at runtime.
 */
package com.a23.rsts.utils

internal enum class ActivityType (val className: String) {
    RummyLobbyActivity("RummyLobbyActivity"),
    GSTWalletActivity("GSTWalletActivity")
}
