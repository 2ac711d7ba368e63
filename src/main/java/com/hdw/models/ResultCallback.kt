package com.hdw.models

/** Outcome of a request: success or failure data. */
interface ResultCallback {
    fun onSuccess(successData: String)
    fun onFailure(failureData: String)
}
