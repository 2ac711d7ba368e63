/*
 * Keeps a clock based on Google Play services TrustedTime, with SNTP as a fallback. initialize
 * launches an IO coroutine that creates the TrustedTime client, then polls updateFromGms every 100
 * ms until a trusted reading is stored. After seven failed attempts, or if the client cannot be
 * created, the coroutine enters sntpSyncLoop, which never returns and refreshes sntpResponse at
 * configured intervals. Each reading is stored with its elapsedRealtime, and reads add the
 * monotonic time elapsed since. getCurrentTimeMillis prefers the trusted reading, which is already
 * shifted to IST, and shifts the SNTP reading when it is read.
 */
package com.a23.time

import android.content.Context
import android.os.SystemClock
import com.a23.time.sntp.Resolver
import com.a23.time.sntp.SntpClient
import com.a23.time.sntp.SntpImpl
import com.a23.time.sntp.SntpResult
import com.google.android.gms.time.TrustedTime
import com.google.android.gms.time.TrustedTimeClient
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class TimeSyncManager {

    companion object {
        private val instance = TimeSyncManager()
        private val sntpConfig = SntpConfig()
        private val sntpClient: SntpClient = SntpImpl()
        private val resolver = Resolver(sntpClient)
        /**
         * Written by the sync loop's thread and read by the getters without locking.
         */
        var sntpResponse: SntpResult? = null
        private var trustedTimeClient: TrustedTimeClient? = null
        /**
         * Taken only by updateFromGms.
         */
        val lock = Any()

        private var trustedTime: TrustedTimeResult? = null

        @JvmStatic
        fun getTrustedTime(): TrustedTimeResult? {
            return trustedTime
        }

        private fun runGmsUpdate(timeSyncManager: TimeSyncManager) = timeSyncManager.updateFromGms()

        private fun setTrustedTimeClient(trustedTimeClient: TrustedTimeClient?) {
            Companion.trustedTimeClient = trustedTimeClient
        }

        private fun runSntpLoop(timeSyncManager: TimeSyncManager) = timeSyncManager.sntpSyncLoop()

        // Provide the singleton instance
        @JvmStatic
        fun getInstance(): TimeSyncManager {
            return instance
        }
    }

    fun initialize(context: Context) {
        launchSync(context)
    }

    // SNTP time extrapolated from the last successful sync
    fun getSntpTimeMillis(): Long {
        // -1 means no SNTP sync has succeeded yet.
        val sntp = sntpResponse ?: return -1L

        // Base reference values
        val baseTime = sntp.getTimeMillis()
        val baseElapsed = sntp.getElapsedRealtimeMillis()

        // Monotonic time since sync
        val now = SystemClock.elapsedRealtime()
        // For example, a sync giving 1,000,000 at elapsed 5,000, read at elapsed 8,000, returns
        // 1,003,000.
        val drift = now - baseElapsed

        return baseTime + drift
    }

    //Get the trusted time from GMS
    fun getTrustedMillis(): Long? {
        val r = trustedTime ?: return null

        return r.trustedTimeIST + (SystemClock.elapsedRealtime() - r.timeSinceBoot)
    }

    // Check GMS trusted time or else use SNTP network time
    fun getCurrentTimeMillis(): Long {
        val trusted = getTrustedMillis()
        if (trusted != null) return trusted
        val sntp = getSntpTimeMillis()
        // The -1 sentinel is returned unshifted so callers can still recognise it.
        return if (sntp == -1L) sntp else shiftToIst(sntp)
    }

    // Shift by the difference between the device zone offset and the IST offset
    private fun shiftToIst(utcMillis: Long): Long {
        val deviceTz = Calendar.getInstance().timeZone
        val targetTz = TimeZone.getTimeZone("Asia/Kolkata")
        // A device already in the Asia/Kolkata zone gets no shift.
        if (deviceTz.id == targetTz.id) return utcMillis
        val offsetWithDst = if (deviceTz.inDaylightTime(Date(utcMillis))) deviceTz.dstSavings else 0
        // For example, a device in UTC with no DST gains 19,800,000 ms (5h30m). The result is not
        // a true epoch instant; it is a value that shows IST wall-clock time when formatted in the
        // device zone.
        return utcMillis - deviceTz.rawOffset + targetTz.rawOffset - offsetWithDst
    }

    // GMS time update
    fun updateFromGms() {
        synchronized(lock) {
            val client = trustedTimeClient ?: return
            // With no client or no reading, trustedTime stays null, so the poll in launchSync
            // keeps retrying.
            val rawUtcMillis = client.computeCurrentUnixEpochMillis() ?: return
            val bootMs = SystemClock.elapsedRealtime()

            trustedTime = TrustedTimeResult(shiftToIst(rawUtcMillis), bootMs)
        }
    }

    // Perform SNTP sync loop
    fun sntpSyncLoop() {
        // Never exits, so it holds the calling thread for the life of the process, blocking in
        // Thread.sleep between attempts.
        while (true) {
            try {
                sntpResponse = resolver.resolve(sntpConfig)
            } catch (e: Exception) {
                e.stackTrace
            }

            try {
                // If resolve throws, sntpResponse keeps its previous value, so a failure after one
                // success still waits the refresh interval.
                val delay = if (sntpResponse != null) sntpConfig.getRefreshIntervalMillis() else sntpConfig.getRetryIntervalMillis()
                Thread.sleep(delay)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag, but the loop keeps going.
                Thread.currentThread().interrupt()
            }
        }
    }


    private fun launchSync(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val trustedTimeClient = TrustedTime.createClient(context).await()
                setTrustedTimeClient(trustedTimeClient)
                // Starting at -1, count reaches 6 on the seventh failed update, about 700 ms in.
                // The SNTP loop then takes over and never returns, so the trusted reading is not
                // polled again.
                var count = -1
                while (getTrustedTime() == null) {
                    runGmsUpdate(getInstance())
                    count++
                    delay(100)
                    if (count > 5) {
                        runSntpLoop(getInstance())
                    }

                }
            } catch (e: Exception) {
                // Any failure, including client creation, falls back to SNTP.
                runSntpLoop(getInstance())
            }

        }
    }
}
