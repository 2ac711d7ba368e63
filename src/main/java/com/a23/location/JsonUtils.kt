package com.a23.location

import com.google.gson.Gson
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Turns plain model objects into JSON objects for logging. */
object JsonUtils {
    private val gson = Gson()

    /** The object's fields as a JSON object (via Gson); throws if it does not serialize to an object. */
    fun toJsonObject(value: Any): JsonObject =
        Json.parseToJsonElement(gson.toJson(value)).jsonObject
}
