/*
 * One analytics property: a key, its value, and the tools it goes to.
 */
package com.pelnetec.common

data class EventProperty(
    val eventKey: String,
    val eventValue: Any?,
    val eventType: List<EventType>
) {

}
