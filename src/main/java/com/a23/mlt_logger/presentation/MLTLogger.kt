/*
 * Buffers log entries under the object's lock and hands full batches to a single-thread executor,
 * which posts them one after another as newline-separated JSON. Until initialize sets baseUrl, log
 * drops entries instead of buffering them, and setUserId only affects entries logged after it.
 */
package com.a23.mlt_logger.presentation

import java.util.concurrent.Executors
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects log entries (one JSON line each, with the device and user they belong to) and posts them
 * in batches of [BATCH_SIZE] to the base URL given at [initialize]. Nothing is sent before then.
 */
object MLTLogger {
    private const val BATCH_SIZE = 20
    private val client = OkHttpClient()
    private val sender = Executors.newSingleThreadExecutor()
    /**
     * Entries not yet sent are guarded by the synchronized methods; fewer than twenty stay here
     * until more arrive.
     */
    private val pending = ArrayList<String>()

    private var operator: String? = null
    private var deviceId: String? = null
    private var baseUrl: String? = null
    private var deviceDetails: String? = null
    private var appVersion: String? = null
    private var userId: String? = null

    @Synchronized
    fun initialize(operator: String, deviceId: String, baseUrl: String, deviceDetails: String, appVersion: String) {
        this.operator = operator
        this.deviceId = deviceId
        this.baseUrl = baseUrl
        this.deviceDetails = deviceDetails
        this.appVersion = appVersion
    }

    @Synchronized
    fun setUserId(userId: String) {
        this.userId = userId
    }

    @Synchronized
    fun log(time: String, type: String, logMap: HashMap<String, Any?>?) {
        val url = baseUrl ?: return
        val entry = HashMap<String, JsonElement>()
        entry["time"] = JsonPrimitive(time)
        entry["type"] = JsonPrimitive(type)
        entry["operator"] = JsonPrimitive(operator)
        entry["device_id"] = JsonPrimitive(deviceId)
        // Fields not yet set are written as JSON null.
        entry["user_id"] = JsonPrimitive(userId)
        entry["device_details"] = JsonPrimitive(deviceDetails)
        entry["app_version"] = JsonPrimitive(appVersion)
        // Caller keys are added after the fixed fields, so a key such as type replaces the fixed
        // value.
        logMap?.forEach { (key, value) -> entry[key] = toJson(value) }
        pending.add(JsonObject(entry).toString())
        // The twentieth entry sends all twenty and empties the buffer; the post then runs outside
        // the lock, on the sender thread.
        if (pending.size >= BATCH_SIZE) {
            val batch = pending.joinToString("\n")
            pending.clear()
            sender.execute { post(url, batch) }
        }
    }

    /**
     * Numbers and booleans keep their JSON type; other values become their toString text.
     */
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    private fun post(url: String, batch: String) {
        try {
            val request = Request.Builder()
                .url(url)
                .post(batch.toRequestBody("application/x-ndjson".toMediaType()))
                .build()
            client.newCall(request).execute().close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
