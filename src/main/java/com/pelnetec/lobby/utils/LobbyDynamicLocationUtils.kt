package com.pelnetec.lobby.utils

import com.a23.location.LocationFeature
import com.a23.location.LocationHelper
import com.hdw.models.LocationUpdatedConfigs
import com.pelnetec.lobby.model.ClientConfigsModel

/**
 * Lobby-side answers about the dynamic location rules: whether a feature needs the player's
 * location, whether it is allowed or blocked, and whether the location flow is running.
 * Settings and per-feature results live in [LocationHelper]; the last pushed config is kept here.
 */
object LobbyDynamicLocationUtils {
    private var configs: LocationUpdatedConfigs? = null
    private var refreshRequired = false

    /** Takes new location rules; a mandatory rule asks the lobby to refresh the location on resume. */
    fun updateConfigs(locationConfigs: LocationUpdatedConfigs) {
        configs = locationConfigs
        refreshRequired = locationConfigs.isLocationMandatory
    }

    fun isLocationCheckEnabled(): Boolean = LocationHelper.locationEnabled

    private fun isMandatory(): Boolean = LocationHelper.locationEnabled && LocationHelper.locationSettings.first

    /** The location is mandatory and [feature] has not been confirmed as allowed yet. */
    fun isLocationRequired(feature: LocationFeature): Boolean =
        isMandatory() && LocationHelper.featureStatus[feature] != true

    /** Location checks are on and no check has answered for [feature] yet. */
    fun isLocationCheckRequired(feature: LocationFeature): Boolean =
        LocationHelper.locationEnabled && LocationHelper.featureStatus[feature] == null

    fun isLocationAllowed(feature: LocationFeature): Boolean =
        !isMandatory() || LocationHelper.featureStatus[feature] == true

    /** Games are blocked: location is mandatory and the last check refused games. */
    fun isLocationBlocked(): Boolean =
        isMandatory() && LocationHelper.featureStatus[LocationFeature.GAMES] == false

    /** A location request is in progress. */
    fun isLocationFlowActive(): Boolean = LocationHelper.updatesRunning

    /** An action that started a location check waits for it where the location is mandatory. */
    fun shouldBlockAction(): Boolean = isMandatory() && isLocationFlowActive()

    /** The platform asks for KYC before [feature] can be used from the player's location. */
    fun isKycRequired(feature: LocationFeature): Boolean =
        LocationHelper.featureStatus[feature] != false && configs?.locationStatus.equals("KYC_REQUIRED", true)

    fun isLocationCheckBypassed(): Boolean = configs?.locationStatus.equals("BYPASS", true)

    /** Whether practice games are listed first, by player type and by whether games are allowed here. */
    fun isPracticeGameAtTop(isPREMIUM: Boolean, clientConfigsModel: ClientConfigsModel): Boolean =
        if (isLocationAllowed(LocationFeature.GAMES)) {
            if (isPREMIUM) clientConfigsModel.isPremiumPracticeGameAtTop else clientConfigsModel.isNonPremiumPracticeGameAtTop
        } else {
            if (isPREMIUM) clientConfigsModel.isNoGpsPremiumPracticeGameAtTop else clientConfigsModel.isNoGpsNonPremiumPracticeGameAtTop
        }

    fun isLocationRefreshRequired(): Boolean = refreshRequired

    fun resetLocationRefresh() {
        refreshRequired = false
    }

    /** The lobby shows the location status (fetching, done) only where the location is mandatory. */
    fun isLocationStateVisible(): Boolean = isMandatory()

    // Other names callers use for the answers above.
    fun isGpsBlocked(): Boolean = isLocationBlocked()

    fun isDynamicLocationEnabled(): Boolean = isLocationCheckEnabled()

    fun isDynamicLocationEnabled(feature: LocationFeature): Boolean = isLocationRequired(feature)

    fun isGamesLocationAllowed(feature: LocationFeature): Boolean = isLocationAllowed(feature)

    fun isDynamicLocationActive(): Boolean = isLocationFlowActive()

    fun isLocationEnabled(feature: LocationFeature): Boolean = isLocationRequired(feature)

    fun isRedirected(): Boolean = isLocationFlowActive()
}
