/*
 * Holds greeting configuration and resolves the greeting for the current moment. Both getters read
 * server time from the app container, else the repository's current date, and return the generic
 * default when neither exists. Festive entries are tried first against absolute epoch windows,
 * then time-based ones against daily clock windows, then the generic text.
 */
package com.pelnetec.lobby.pojo.lobby

import com.ace2three.client.context.ApplicationContext
import com.pelnetec.common.ApplicationContainer
import com.pelnetec.db.DataRepository
import com.pelnetec.lobby.uiutils.DisplayUtils
import java.util.Date

data class GreetingData(
    var defaultUserName:Boolean=false,
    var fullUserName: String = "",
    var userName: String = "",
    var timeBased: List<TimeBased>? = null,
    var generic: GenericMessage? = null,
    var festive: List<FestiveMessage>? = null
) {
    /**
     * Resolves (message, image URL, header type): the active festive message with the lowest
     * priority value first, then the first active time-based message, else the generic message.
     */
    val greetingMessage: Triple<String, String, GreetingHeaderType>
        get() {
            // A blank or missing generic message falls back to "Hello", with an empty image URL
            // and a generic header.
            val defaultMsg = generic?.message?.takeIf { it.isNotBlank() } ?: "Hello"
            val defaultTriple = Triple(defaultMsg, "", GreetingHeaderType.GENERIC)

            val context = ApplicationContext.getInstance().getContainer() as ApplicationContainer?
            val now = context?.getServerTimeMillis()?.let { Date(it) } ?: DataRepository.getCurrentDate().value ?: return defaultTriple

            val isTablet = DisplayUtils.getInstance().isTablet()

            // The ascending sort lets the smallest priority win: active entries with priorities 2
            // and 0 yield the 0 one, which returns before time-based entries are looked at.
            festive?.sortedBy { it.priority }
                ?.firstOrNull { isFestiveActive(it, now) }
                ?.let { return Triple(it.message, if (isTablet) it.displayUrlTablet else it.displayUrl, when (it.displayType) {
                    "image" -> GreetingHeaderType.IMAGE
                    "lottie" -> GreetingHeaderType.LOTTIE
                    else -> GreetingHeaderType.GENERIC
                }) }

            // The first active time-based entry in list order wins; otherwise the default is
            // returned.
            timeBased?.let { items ->
                items.firstOrNull { isTimeBasedActive(it, now) }?.let { hit ->
                    return Triple(hit.message, if (isTablet) hit.displayUrlTablet else hit.displayUrl, when (hit.displayType) {
                        "image" -> GreetingHeaderType.IMAGE
                        "lottie" -> GreetingHeaderType.LOTTIE
                        else -> GreetingHeaderType.GENERIC
                    })
                }
                return defaultTriple
            }

            return defaultTriple
        }

    val greetingFullMessage: String
        get() {
            // Same order as greetingMessage, but yields only fullMessage and ignores the device
            // type.
            val defaultString = generic?.fullMessage?.takeIf { it.isNotBlank() } ?: "Hello"

            val context = ApplicationContext.getInstance().getContainer() as ApplicationContainer?
            val now: Date = context?.getServerTimeMillis()?.let { Date(it) }
                ?: DataRepository.getCurrentDate().value
                ?: return defaultString

            festive?.sortedBy { it.priority }?.firstOrNull { isFestiveActive(it, now) }
                ?.let {
                    return it.fullMessage
                }

            timeBased?.let { items ->
                return items.firstOrNull { isTimeBasedActive(it, now) }?.fullMessage
                    ?: defaultString
            } ?: return defaultString
        }

    // ── Helpers ───────────────────────────────────────────────────────────────
    fun isInEpochRange(now: Date, startMs: Long, endMs: Long): Boolean {
        // Both bounds are inclusive: start 1000 and end 2000 match both 1000 and 2000.
        val epoch = now.time
        return epoch in startMs..endMs
    }

    fun isWithinTimeOfDay(now: Date, startHHMM: Int, endHHMM: Int): Boolean {
        val cal = java.util.Calendar.getInstance().apply { time = now }
        // Device-local clock time as HHMM, e.g. 09:05 is 905; a window with start above end, such
        // as 2200 to 600, is an empty range and never matches.
        val currentHHMM = cal.get(java.util.Calendar.HOUR_OF_DAY) * 100 +
                cal.get(java.util.Calendar.MINUTE)
        return currentHHMM in startHHMM..endHHMM
    }

    /**
     * An empty message makes an entry inactive regardless of its window.
     */
    fun isFestiveActive(msg: FestiveMessage, now: Date): Boolean =
        msg.message.isNotEmpty() && isInEpochRange(now, msg.startTime, msg.endTime)

    fun isTimeBasedActive(tb: TimeBased, now: Date): Boolean =
        tb.message.isNotEmpty() && isWithinTimeOfDay(now, tb.startTime, tb.endTime)
}
