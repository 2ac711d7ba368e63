/*
 * Bridges a UI component library's callbacks into the app: it resolves anchor ids, binds and shows
 * views, stores raw JSON, forwards deeplinks and fans component actions out to analytics sinks.
 * dispatchAction is the main path: it checks the action's rsts, ct and mixpannel flags and then
 * always sends to the RTCS logger, and each sink calls buildAnalyticsParams for its own copy of
 * the properties. Both the deeplink handler and the trigger_location property rely on
 * getTriggerLocation, which reads whatever activity ActivityHolder currently holds.
 */
package com.a23.games.callbacks

import android.app.Activity
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.a23.games.ActivityHolder
import com.a23.games.activity.WebViewActivity
import com.a23.games.analytics.clevertap.CleverTapAnalytics
import com.a23.games.analytics.mixpanel.MixpanelAnalytics
import com.a23.games.common.AppDataContainer
import com.a23.games.common.EventLogger
import com.a23.games.communication.CommunicationHandler
import com.a23.games.preferences.PreferencesManager
import com.a23.rsts.callbacks.ViewCallbacks
import com.solrorex.data.models.ComponentAction
import com.google.gson.Gson
import org.json.JSONObject

@StabilityInferred(parameters = 1)
class ViewCallbacksImpl : ViewCallbacks {

    /**
     * Looks the anchor up through the communication helper; the not-null assertion throws if no
     * view id is mapped for anchorID.
     */
    override fun resolveAnchor(anchorID: String): Int {
        return AppDataContainer.getInstance().getCommunicationHelper().getAnchorViewId(anchorID)!!
    }

    /**
     * Passes the action's deeplink data to CommunicationHandler, along with the current activity
     * and the screen name from getTriggerLocation as the source.
     */
    override fun handleAction(componentAction: ComponentAction?) {
        val api: CommunicationHandler = CommunicationHandler.getInstance()
        val activityContext: Activity = ActivityHolder.getInstance().activityContext
        val deeplinkData = componentAction?.deeplinkData
        api.handleDeeplink(activityContext,deeplinkData as HashMap<String, String>
            , getTriggerLocation()
        )
    }

    /**
     * Stores the raw string through PreferencesManager, and only when its singleton is available.
     */
    override fun handleJson(jsonString: String?) {
        if (PreferencesManager.getInstance()!= null){
            PreferencesManager.getInstance().saveRstsData(jsonString)
        }
    }

    override fun bindView(view: View?, fragment: Fragment) {
        AppDataContainer.getInstance().getCommunicationHelper().attachView(view,fragment)
    }

    override fun postPayload(payload: String) {
        EventLogger.Companion.logJourney(payload, "rstsJourney")
    }

    /**
     * Hands the view to the wallet manager only when one exists.
     */
    override fun showView(rstsView: View?, targetView: String) {
        if (AppDataContainer.getInstance().getGstWalletManager() != null) {
            AppDataContainer.getInstance().getGstWalletManager().showRstsView(rstsView)
        }
    }

    /**
     * The three flags are checked independently, so one action can reach several sinks. The RTCS
     * send runs every time, even for a null action, in which case it logs an empty map with no
     * event name.
     */
    override fun dispatchAction(componentAction: ComponentAction?) {
        if (componentAction?.rsts == true) {
            sendCommunicationEvent(componentAction)
        }
        if (componentAction?.ct == true) {
            sendCleverTapEvent(componentAction)
        }
        if (componentAction?.mixpannel == true) {
            sendMixpanelEvent(componentAction)
        }
        sendRtcsEvent(componentAction)
    }

    // Collects the event properties requested by the action from the action itself and the current session
    fun buildAnalyticsParams(componentAction: ComponentAction?): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // Only keys named in eventProperties are filled, and unknown keys are skipped; for
        // example, ["action", "foo"] with labelWithClicked "Play clicked" yields {action=Play
        // clicked}. Several keys reuse generic action fields, such as hint for device_model and
        // footer for template_id, and missing action text becomes an empty string.
        componentAction?.eventProperties?.let {
            for (key in it) {
                when (key) {
                    "popup_type" -> params.put(key, componentAction.title ?: "")
                    "action" -> params.put(key, componentAction.labelWithClicked ?: "")
                    "user_id" -> params.put(
                        key,
                        AppDataContainer.getInstance().getLoginAck().getUserProfile().screenName
                    )

                    "ace_level" -> params.put(
                        key,
                        AppDataContainer.getInstance().getLoginAck().getUserProfile().getCurrentAceLevelName()
                    )

                    "channel" -> params.put(
                        key,
                        AppDataContainer.getInstance().getCommunicationListener().channel ?: ""
                    )

                    "device_model" -> params.put(key, componentAction.hint ?: "")
                    "subscription_type" -> params.put(
                        key,
                        AppDataContainer.getInstance().getLoginAck().getUserProfile().subscriptionType
                    )

                    "preference_type" -> params.put(key, componentAction.actionType ?: "")
                    "trigger_location" -> params.put(key, getTriggerLocation())
                    "is_viewed" -> params.put(key, componentAction.subtitle ?: "")
                    "initial_state" -> params.put(key, componentAction.initialState ?: "")
                    "final_state" -> params.put(key, componentAction.finalState ?: "")
                    "template_id" -> params.put(key, componentAction.footer ?: "")
                    "campaign_id" -> params.put(key, componentAction.description ?: "")
                }
            }
        }
        return params
    }


    /**
     * Names the screen an event came from. Inside WebViewActivity it is the current web view
     * component, with "redeem" renamed to "Redeempage"; elsewhere it is the activity's local class
     * name after the last dot, so "ui.LobbyActivity" gives "LobbyActivity".
     */
    fun getTriggerLocation(): String {
        val context: Activity = ActivityHolder.getInstance().activityContext

        // Check if context is WebViewActivity

        return if (context is WebViewActivity) {
            if ("redeem" == AppDataContainer.getInstance().getWebViewComponent()) {
                "Redeempage"
            } else AppDataContainer.getInstance().getWebViewComponent()
        } else {
            // Otherwise use the activity's simple class name
            context.localClassName?.substringAfterLast(".") ?: ""
        }
    }

    fun sendCleverTapEvent(componentAction: ComponentAction?) {
        CleverTapAnalytics.getInstance().pushEvent(
            componentAction?.eventName,
            buildAnalyticsParams(componentAction)
        )
    }

    fun sendRtcsEvent(componentAction: ComponentAction?) {
        val gson = Gson()
        // The map is serialized with Gson and reparsed into a JSONObject because the RTCS logger
        // takes a JSONObject rather than a map.
        val json = gson.toJson(buildAnalyticsParams(componentAction))
        val params = JSONObject(json)
        EventLogger.Companion.logEvent(params, componentAction?.eventName, "RTCS")
    }

    fun sendMixpanelEvent(componentAction: ComponentAction?) {
        MixpanelAnalytics.getInstance().trackEvent(
            componentAction?.eventName,
            buildAnalyticsParams(componentAction)
        )
    }

    fun sendCommunicationEvent(componentAction: ComponentAction?) {
        CommunicationHandler.getInstance().sendEvent(
            componentAction?.eventName,
            buildAnalyticsParams(componentAction)
        )
    }
}
