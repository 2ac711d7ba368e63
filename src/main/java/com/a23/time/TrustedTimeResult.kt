/*
 * Pairs an IST-shifted trusted time with the elapsedRealtime at capture, so the current time can
 * be extrapolated from it.
 */
package com.a23.time

data class TrustedTimeResult(
    val trustedTimeIST: Long,
    val timeSinceBoot: Long
)
