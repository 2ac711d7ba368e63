package com.pelnetec.common

/**
 * Idle-session timer thread: runs [onTimeout] once no resetTimer call has come for the set
 * number of seconds. Registered with ThreadMonitors under the name "AppSessionTimer".
 */
class AppSessionTimer(timeoutSeconds: Int, private val onTimeout: Runnable) : Thread("AppSessionTimer") {
    private val lock = Object()
    @Volatile
    private var deadline = System.currentTimeMillis() + timeoutSeconds * 1000L

    init {
        isDaemon = true
    }

    /** Restarts the countdown with [seconds] seconds. */
    fun resetTimer(seconds: Int) {
        synchronized(lock) {
            deadline = System.currentTimeMillis() + seconds * 1000L
            lock.notifyAll()
        }
    }

    override fun run() {
        try {
            synchronized(lock) {
                while (true) {
                    val wait = deadline - System.currentTimeMillis()
                    if (wait <= 0) break
                    lock.wait(wait)
                }
            }
            onTimeout.run()
        } catch (e: InterruptedException) {
            // stopped
        }
    }
}
