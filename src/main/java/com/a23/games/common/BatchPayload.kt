/*
 * Immutable pairing of an nd string with its list of entry keys.
 */
package com.a23.games.common

data class BatchPayload(val ndString: String, val entryKeys: List<Long>)
