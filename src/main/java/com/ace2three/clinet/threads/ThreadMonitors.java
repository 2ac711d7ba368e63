/*
 * Tracks running countdown threads and java.util timers by name in two concurrent maps. Adding one
 * under a name already in use stops the old one first. Table threads are grouped by a "tableName-"
 * prefix and stopped together, and stopAll ends and forgets everything.
 */
package com.ace2three.clinet.threads;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

/** Registry of the named timer threads and timers that are running, so they can be found and stopped. */
public class ThreadMonitors {
    private static final ThreadMonitors instance = new ThreadMonitors();
    private final ConcurrentHashMap<String, BaseTimerThread> threads = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Timer> timers = new ConcurrentHashMap<>();

    public static ThreadMonitors getInstance() {
        return instance;
    }

    /** Registers and starts the thread, stopping one already registered under the name. */
    public void addThread(String name, BaseTimerThread thread) {
        // The old thread's onStop, if it was still running, runs before the new thread is stored
        // and started.
        stopThread(name);
        threads.put(name, thread);
        thread.start();
    }

    public BaseTimerThread getThread(String name) {
        return threads.get(name);
    }

    public void stopThread(String name) {
        BaseTimerThread thread = threads.remove(name);
        if (thread != null) {
            thread.stopTimer();
        }
    }

    /**
     * Unlike stopThread, this only forgets the thread and leaves it running.
     */
    public void removeThread(String name) {
        threads.remove(name);
    }

    /** Stops and removes every thread of a table (names "tableName-..."). */
    public void removeTableMonitor(String tableName) {
        Iterator<Map.Entry<String, BaseTimerThread>> it = threads.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, BaseTimerThread> entry = it.next();
            // The '-' keeps table "t1" from matching threads of table "t10", such as "t10-turn".
            if (entry.getKey().startsWith(tableName + "-")) {
                it.remove();
                entry.getValue().stopTimer();
            }
        }
    }

    public void addTimer(String name, Timer timer) {
        // Cancelling the old Timer discards its scheduled tasks before the new one is stored.
        stopTimer(name);
        timers.put(name, timer);
    }

    public void stopTimer(String name) {
        Timer timer = timers.remove(name);
        if (timer != null) {
            timer.cancel();
        }
    }

    public void stopAll() {
        for (BaseTimerThread thread : threads.values()) {
            thread.stopTimer();
        }
        threads.clear();
        for (Timer timer : timers.values()) {
            timer.cancel();
        }
        timers.clear();
    }
}
