package com.pelnetec.common

/** Analytics destinations an event property is sent to. */
enum class EventType {
    MIXPANEL,
    CLEVERTAP,
    PLOTLINE
}
