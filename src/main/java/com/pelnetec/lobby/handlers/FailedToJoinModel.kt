/*
 * Data holder for a failed-join reply; only the retry and segment-override flags can be read from
 * outside.
 */
package com.pelnetec.lobby.handlers

data class FailedToJoinModel(
    private var retryMM: Boolean = false,
    private  var status: Int?=null,
    private var msg: String? = null,
    private var userId: String? = null,
    private var gameId: String? = null,
    private var tableId: String? = null,
    private var segmentOverride: Boolean = false,
) {
    /**
     * The fields are private, so these getters are the only way to read the two flags.
     */
    fun getRetryMM() = this.retryMM
    fun getSegmentOverride() = this.segmentOverride
}
