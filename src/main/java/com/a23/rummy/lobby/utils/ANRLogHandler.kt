/*
 * Turns an ANRError into a JSON object with a single "StackTrace" field and sends it as an ANR log
 * through MLTLoggerUtils. formatStackTrace prefers the error's cause. With a cause, it takes that
 * message followed by every frame, joined with no separators. With no cause, it keeps only the
 * error's own message. The text is capped near 1500 characters. Failures while building or sending
 * are printed, not thrown.
 */
package com.a23.rummy.lobby.utils

import com.github.anrwatchdog.ANRError
import com.pelnetec.common.MLTLoggerUtils
import com.pelnetec.common.MLTType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ANRLogHandler {
    companion object {

        private const val CHAR_LIMIT_1500 = 1500
        fun logAnr(error: ANRError) {
            try {
                val anrLog = buildJsonObject {
                    put("StackTrace", formatStackTrace(error))
                }
                sendMltLog(MLTType.ANR, anrLog)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun formatStackTrace(error: Throwable): String {
            val strBuilder = StringBuilder()
            try {
                val cause: Throwable? = error.cause
                cause?.let {
                    // A null message is appended as the text "null".
                    strBuilder.append(cause.message)
                    for (element in cause.stackTrace) {
                        strBuilder.append(element.toString())
                    }
                } ?: run {
                    strBuilder.append(error.message)
                }
            } catch (e: Exception) {
                strBuilder.append("Exception triggered while collecting stacktrace ").append(e.message)
            }

            // For example, 2000 collected characters become the first 1499 plus "... [Log
            // truncated]", so the result runs slightly past the limit.
            return if (strBuilder.length > CHAR_LIMIT_1500) {
                "${strBuilder.toString().substring(0, CHAR_LIMIT_1500 - 1)}... [Log truncated]"
            } else {
                strBuilder.toString()
            }

        }

        fun sendMltLog(type: MLTType, content: JsonObject) {
            try {
                MLTLoggerUtils.logJsonEvent(type, content)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
