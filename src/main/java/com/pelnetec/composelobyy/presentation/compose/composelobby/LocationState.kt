/*
 * Lists the location lookup states read by the loading view.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

enum class LocationState {
    START,
    SUCCESS, // Location fetched successfully
    FAILURE,
    IDLE
}
