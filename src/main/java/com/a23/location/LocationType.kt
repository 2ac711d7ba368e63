package com.a23.location

/**
 * The same feature kinds as [LocationFeature], under the name some lobby callers use (Java as well
 * as Kotlin, so a type alias would not serve): each constant is the [LocationFeature] value.
 */
object LocationType {
    @JvmField val GAMES: LocationFeature = LocationFeature.GAMES
    @JvmField val ADD_CASH: LocationFeature = LocationFeature.ADD_CASH
}
