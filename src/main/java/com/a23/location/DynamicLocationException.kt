package com.a23.location

/** Why a location fetch failed. */
sealed class DynamicLocationException(message: String) : Exception(message) {
    /** The user refused the location permission. */
    class LocationDeniedException : DynamicLocationException("Location permission denied")

    /** The permission was refused too often; the system no longer shows its prompt. */
    class PermissionPromptLimitReachedException : DynamicLocationException("Location permission prompt limit reached")

    /** Permission is granted but no location could be obtained (services off, no fix). */
    class LocationUnavailableException(reason: String) : DynamicLocationException(reason)
}
