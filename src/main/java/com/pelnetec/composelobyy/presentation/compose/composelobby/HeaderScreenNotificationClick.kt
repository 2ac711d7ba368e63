/*
 * Wraps the notification callback in a lambda that forwards each invocation to it.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

internal fun HeaderScreenNotificationClick(
    onNotificationClick: () -> Unit,
): () -> Unit = {
    onNotificationClick()
}
