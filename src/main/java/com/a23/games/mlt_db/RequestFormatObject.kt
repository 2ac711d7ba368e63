/*
 * Builds a snapshot of session, user, device and timing details for one analytics event, with one
 * journey payload attached under the key that matches its journey name. A no-argument constructor
 * call reads every default from shared singletons at that moment. fromJourney then converts an
 * org.json payload into a Gson JsonObject and stores it in exactly one journey field. Serialized
 * names come from the SerializedName annotations.
 */
package com.a23.games.mlt_db

import com.a23.games.ActivityHolder
import com.a23.games.Utils.AppUtils2
import com.a23.games.common.AppDataContainer
import com.a23.games.common.AppLogger
import com.a23.games.common.CommonMethods
import com.a23.games.socket.SocketDataContainer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.json.JSONObject

/**
 * Defaults are evaluated each time an instance is created, so two instances built at different
 * times can carry different session ids or timestamps. epochTimeStamp and timeStamp each call
 * System.currentTimeMillis separately and may differ slightly. userName becomes an empty string
 * when either the user model or its name is null.
 */
data class RequestFormatObject(
    @SerializedName("epochTimeStamp") private val epochTimeStamp: Long = System.currentTimeMillis(),
    @SerializedName("sessionId") private val sessionId: String? = SocketDataContainer.getInstance().getSessionId(),
    @SerializedName("channel") private val channel: String? = AppDataContainer.getInstance().communicationListener.channel,
    @SerializedName("userName") private val userName: String? = AppDataContainer.getInstance().userModel?.userName ?: "",
    @SerializedName("deviceId") private val deviceId: String? = CommonMethods.getDeviceId(ActivityHolder.activity),
    @SerializedName("timeStamp") private val timeStamp: String? = AppUtils2.getInstance().formatTimeStamp(System.currentTimeMillis()),
    @SerializedName("hbLatencyTrack") private val hbLatencyTrack: Long = AppDataContainer.getInstance().startTimeMillis,
    @SerializedName("device_details") private val deviceDetails: String? = AppLogger.getDeviceDetails(),
    @SerializedName("type") var type: String? = "loginJourney",
    @SerializedName("loginJourney") var loginJourney: JsonObject? = null,
    @SerializedName("CarnivalJourney") var carnivalJourney: JsonObject? = null,
    @SerializedName("homepageJourney") var homePageJourney: JsonObject? = null,
    @SerializedName("Journey") var journeyJson: JsonObject? = null,
    @SerializedName("rstsJourney") var rstsJourneyJson: JsonObject? = null,
    @SerializedName("version") private val version: String? = AppDataContainer.getInstance().communicationListener.version,
    @SerializedName("plLatestProtocol") private val plLatestProtocol: String? = AppDataContainer.getInstance().lastSearchKey,
    @SerializedName("plLatestProtocolTime") private val plLatestProtocolTime: String? = AppUtils2.getInstance().formatTimeStamp(AppDataContainer.getInstance().lastRefreshMillis),
    @SerializedName("addCashJourney") var addCashJourney: JsonObject? = null,
    @SerializedName("kycJourney") var kycJourneyJson: JsonObject? = null ,
    @SerializedName("launchToLobbyJourney") var launchToLobbyJourney: JsonObject? = null,
    @SerializedName("LaunchToLobbyBreakUp") var LaunchToLobbyBreakUp: JsonObject? = null,
    @SerializedName("pokerCallbacksJourney") var pokerCallbacksJourney: JsonObject? = null,
    @SerializedName("claimGvJourney") var claimGvJourney : JsonObject? = null
) {

    companion object {
        // Builds a request whose type and journey field follow the given journey name.
        fun fromJourney(
            jsonObject: JSONObject?, dataStr: String?, journey: String
        ): RequestFormatObject {
            // The instance is created before the try, so the default type "loginJourney" and
            // all-null journey fields are what the caller gets if anything below throws.
            val requestFormatObject = RequestFormatObject()
            try {
                // A null payload is replaced with an empty object. A non-null payload is the
                // caller's own object, so the eventName put below changes it in place.
                val localJsonObject = jsonObject ?: JSONObject()
                // With org.json, putting a null value removes the key, so a null dataStr leaves no
                // eventName entry.
                localJsonObject.put("eventName", dataStr)

                // Converts between the two JSON libraries by serializing to a string and parsing
                // it back. This gives Gson a JsonObject it can nest directly into this object's
                // fields.
                val jsonObjectGsonObj = JsonParser.parseString(
                    localJsonObject.toString()
                ).asJsonObject

                // Matching ignores case, and Locale.ROOT keeps lowercasing independent of the
                // device locale. For example, "HomePage" lowercases to "homepage", which sets type
                // "homepageJourney" and fills homePageJourney. Each branch sets one type and one
                // payload field, and only the first matching branch runs.
                when {
                    journey.lowercase(Locale.ROOT) == "userlogin" -> {
                        requestFormatObject.type = "loginJourney"
                        requestFormatObject.loginJourney = jsonObjectGsonObj
                    }

                    journey.lowercase(Locale.ROOT) == "carnival" -> {
                        requestFormatObject.type = "CarnivalJourney"
                        requestFormatObject.carnivalJourney = jsonObjectGsonObj
                    }

                    journey.lowercase(Locale.ROOT) == "homepage" -> {
                        requestFormatObject.type = "homepageJourney"
                        requestFormatObject.homePageJourney = jsonObjectGsonObj
                    }

                    journey.lowercase(Locale.ROOT) == "rstsjourney" -> {
                        requestFormatObject.type = "rstsJourney"
                        requestFormatObject.rstsJourneyJson = jsonObjectGsonObj
                    }

                    journey.lowercase(Locale.ROOT) == "addcashjourney" -> {
                        requestFormatObject.type = "addCashJourney"
                        requestFormatObject.addCashJourney = jsonObjectGsonObj
                    }

                    journey.lowercase(Locale.ROOT) == "kycjourney" -> {
                        requestFormatObject.type = "KYCJourney"
                        requestFormatObject.kycJourneyJson = jsonObjectGsonObj
                    }

                    journey.lowercase(Locale.ROOT) == "launchtolobbyjourney" -> {
                        requestFormatObject.type = "launchToLobbyJourney"
                        requestFormatObject.launchToLobbyJourney = jsonObjectGsonObj
                    }
                    journey.lowercase(Locale.ROOT) == "launchtolobbybreakup" -> {
                        requestFormatObject.type = "LaunchToLobbyBreakUp"
                        requestFormatObject.LaunchToLobbyBreakUp = jsonObjectGsonObj
                    }
                    // Lowercasing the literal lets this comparison match the same way as the plain
                    // lowercase literals above.
                    journey.lowercase(Locale.ROOT) == "pokerCallbacksJourney".lowercase(Locale.ROOT) -> {
                        requestFormatObject.type = "pokerCallbacksJourney"
                        requestFormatObject.pokerCallbacksJourney = jsonObjectGsonObj
                    }
                    journey.lowercase(Locale.ROOT) == "claimGvJourney".lowercase(Locale.ROOT) -> {
                        requestFormatObject.type = "claimGvJourney"
                        requestFormatObject.claimGvJourney = jsonObjectGsonObj
                    }
                    else -> {
                        // Any name not matched above, including an empty one, falls back to the
                        // generic "Journey" key.
                        requestFormatObject.type = "Journey"
                        requestFormatObject.journeyJson = jsonObjectGsonObj
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, and the method still returns the instance built
                // above. A parse failure therefore yields a loginJourney-typed request with no
                // payload.
                e.printStackTrace()
            }
            // The result is never null, so callers can serialize it without checking.
            return requestFormatObject
        }
    }

}
