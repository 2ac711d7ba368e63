/*
 * Routes event properties to analytics tools: groupPropertiesByType buckets key/value pairs per
 * tool, and dispatchEvent sends each non-empty bucket under one event name to Mixpanel, CleverTap
 * or Plotline.
 */
package com.pelnetec.common

import com.pelnetec.clevertaputils.CTEventSender
import com.pelnetec.startup.ConfigRummy
import java.util.HashMap

object EventUtils {
    fun groupPropertiesByType(
        eventProperties: List<EventProperty>,
        selectedTypes: List<EventType>?,
    ): Map<EventType, HashMap<String, Any?>> {
        if (eventProperties.isEmpty()) return mapOf()
        val groupedProperties = mutableMapOf<EventType, HashMap<String, Any?>>()
        for (ep in eventProperties) {
            // A null selectedTypes keeps every type; otherwise only listed types stay, so one
            // property can land in several buckets.
            val eventType = ep.eventType.filter { selectedTypes?.contains(it) != false }
            for (type in eventType) {
                if (groupedProperties.containsKey(type).not()) {
                    groupedProperties[type] = HashMap()
                }
                // A repeated key within one type overwrites the earlier value.
                groupedProperties[type]?.put(ep.eventKey, ep.eventValue)
            }
        }
        return groupedProperties
    }

    fun dispatchEvent(eventName: String, eventMap: Map<EventType, HashMap<String, Any?>>) {
        try {
            for (type in eventMap.keys) {
                // Types with no properties are skipped, so no empty event is sent.
                if (eventMap[type].isNullOrEmpty()) {
                    continue
                }
                when (type) {
                    EventType.MIXPANEL -> {
                        ConfigRummy.getInstance().getRummyCallbacks().trackMixPanel(eventName, eventMap[type] ?: hashMapOf())
                    }

                    EventType.CLEVERTAP -> {
                        CTEventSender.getInstance().sendEvent(eventName, eventMap[type])
                    }

                    EventType.PLOTLINE -> {
                        ConfigRummy.getInstance().getRummyCallbacks().trackPlotline(eventName, eventMap[type] ?: hashMapOf())
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Any exception stops the remaining sends and is only printed, not rethrown.
            e.printStackTrace()
        }
    }
}
