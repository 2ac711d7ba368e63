/*
 * Asks an SNTP server for the time over UDP and returns the server time together with the
 * elapsed-realtime tick it belongs to. The request stamps the local wall-clock time in the
 * transmit field, and the reply's timestamps, read back from the same buffer, give the clock
 * offset. The response time is derived from the monotonic clock rather than a second wall-clock
 * read, so a wall-clock change during the exchange does not skew it.
 */
package com.a23.time.sntp

import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/** SNTP (RFC 4330) over UDP; the result is corrected by half the round trip. */
class SntpImpl : SntpClient {
    override fun requestTime(host: String, port: Int, timeoutMillis: Int): SntpResult? {
        DatagramSocket().use { socket ->
            socket.soTimeout = timeoutMillis
            val address = InetAddress.getByName(host)
            val buffer = ByteArray(NTP_PACKET_SIZE)
            // First byte: mode 3 (client) in the low three bits and version 3 in bits 3 to 5,
            // giving 3 | 24 = 0x1B.
            buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()
            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime)
            socket.send(DatagramPacket(buffer, buffer.size, address, port))
            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)
            val responseTicks = SystemClock.elapsedRealtime()
            val responseTime = requestTime + (responseTicks - requestTicks)
            val mode = buffer[0].toInt() and 0x7
            val stratum = buffer[1].toInt() and 0xff
            // Only replies in server or broadcast mode with a stratum from 1 to 15 are used; any
            // other reply gives null.
            if (mode != NTP_MODE_SERVER && mode != NTP_MODE_BROADCAST || stratum == 0 || stratum > 15) return null
            val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
            val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
            val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)
            // The offset is ((T2−T1)+(T3−T4))/2. For example, T1=1000, T2=1600, T3=1610 and
            // T4=1210 give (600+400)/2 = 500, so the server is 500 ms ahead.
            val clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2
            return SntpResult(responseTime + clockOffset, responseTicks)
        }
    }

    private fun read32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 4) value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        return value
    }

    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        // Converts NTP seconds since 1900 to Unix milliseconds. The 32-bit fraction counts units
        // of 1/2^32 s, so 0x80000000 adds 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun writeTimeStamp(buffer: ByteArray, offset: Int, time: Long) {
        var seconds = time / 1000L
        val millis = time - seconds * 1000L
        seconds += OFFSET_1900_TO_1970
        var o = offset
        for (shift in intArrayOf(24, 16, 8, 0)) buffer[o++] = (seconds shr shift).toByte()
        val fraction = millis * 0x100000000L / 1000L
        for (shift in intArrayOf(24, 16, 8, 0)) buffer[o++] = (fraction shr shift).toByte()
    }

    private companion object {
        const val ORIGINATE_TIME_OFFSET = 24
        const val RECEIVE_TIME_OFFSET = 32
        const val TRANSMIT_TIME_OFFSET = 40
        const val NTP_PACKET_SIZE = 48
        const val NTP_MODE_CLIENT = 3
        const val NTP_MODE_SERVER = 4
        const val NTP_MODE_BROADCAST = 5
        const val NTP_VERSION = 3
        const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L
    }
}
