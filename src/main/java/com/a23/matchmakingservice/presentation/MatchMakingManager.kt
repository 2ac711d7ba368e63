/*
 * Runs each matchmaking call as a coroutine on the IO dispatcher, keyed by its request identifier
 * in running. startMatchMaking replaces any call under the same key, run does the posting and
 * retry loop, and the job passes run's result to onResult only while it is still the registered
 * job for its key.
 */
package com.a23.matchmakingservice.presentation

import com.a23.matchmakingservice.domain.model.FallbackConfig
import com.a23.matchmakingservice.domain.model.MatchMakingRequest
import com.a23.matchmakingservice.domain.model.MatchMakingResponse
import com.a23.matchmakingservice.domain.model.MatchMakingResult
import com.a23.matchmakingservice.domain.model.ResponseLogDetails
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Asks the matchmaking service for a game server. Network errors are retried (when the request
 * allows it) up to the retry count; each retry asks [startMatchMaking]'s onRetry for the GameDef
 * fallback. A running call can be stopped by its request identifier, and then reports nothing.
 */
object MatchMakingManager {
    private val gson = Gson()
    private val client = OkHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Live jobs by request identifier; an entry leaves when its job finishes, is stopped or is
     * replaced.
     */
    private val running = ConcurrentHashMap<String, Job>()

    fun startMatchMaking(
        request: MatchMakingRequest,
        onRetry: suspend (retryCount: Int, isTimeOut: Boolean) -> FallbackConfig,
        onResult: (MatchMakingResult) -> Unit,
    ) {
        val key = request.networkRequest.requestIdentifier
        // A new call for a table cancels the one already running for it, whose result is then
        // never reported.
        running.remove(key)?.cancel()
        // The lazy start keeps the job from running, and removing itself, before it is stored in
        // running below.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val result = run(request, onRetry)
            // The two-argument remove succeeds only while this exact job is the entry, so a job
            // stopped or replaced meanwhile stays silent.
            if (running.remove(key, coroutineContext.job)) onResult(result)
        }
        running[key] = job
        job.start()
    }

    fun stopMatchMaking(requestIdentifier: String) {
        running.remove(requestIdentifier)?.cancel()
    }

    private suspend fun run(
        request: MatchMakingRequest,
        onRetry: suspend (Int, Boolean) -> FallbackConfig,
    ): MatchMakingResult {
        val network = request.networkRequest
        // This is a client per call that shares the base client's pool, with the request's timeout
        // covering the whole call.
        val call = client.newBuilder().callTimeout(network.timeoutMillis, TimeUnit.MILLISECONDS).build()
        val body = gson.toJson(request.requestBody).toRequestBody("application/json".toMediaType())
        var attempt = 0
        while (true) {
            attempt++
            val started = System.currentTimeMillis()
            val builder = Request.Builder().url(network.url).post(body)
            network.headers.forEach { (name, value) -> builder.header(name, value) }
            try {
                call.newCall(builder.build()).execute().use { response ->
                    val details = ResponseLogDetails(network.url, response.code, attempt, System.currentTimeMillis() - started)
                    val text = response.body?.string().orEmpty()
                    // An HTTP error status ends the call at once, without retry; the message is
                    // the body text or, when that is empty, the status message.
                    if (!response.isSuccessful) return MatchMakingResult.Failure(text.ifEmpty { response.message }, response.code, details)
                    val model = try {
                        gson.fromJson(text, MatchMakingResponse::class.java)
                    } catch (e: JsonParseException) {
                        return MatchMakingResult.Failure(e.message, response.code, details)
                    }
                        ?: return MatchMakingResult.Failure("Empty matchmaking response", response.code, details)
                    model.responseLogDetails = details
                    return MatchMakingResult.Success(model)
                }
            } catch (e: IOException) {
                val details = ResponseLogDetails(network.url, null, attempt, System.currentTimeMillis() - started)
                // onRetry runs after every network error, the last one included; its second
                // argument is true for a timeout, which OkHttp raises as InterruptedIOException.
                val fallback = onRetry(attempt, e is InterruptedIOException)
                // attempt counts tries, so retryCount 2 allows three, and after the third failure
                // 3 > 2 ends the loop. Without shouldRetry the first failure ends it; either way
                // an available fallback turns the end into Terminated.
                if (!network.shouldRetry || attempt > request.retryConfig.retryCount) {
                    return if (fallback.isFallbackAvailable) MatchMakingResult.Terminated(e.toString())
                    else MatchMakingResult.Failure(e.message, null, details)
                }
                // delay is cancellable, so stopping the call during a pause ends it before the
                // next try.
                delay(request.retryConfig.delayMillis)
            }
        }
    }
}
