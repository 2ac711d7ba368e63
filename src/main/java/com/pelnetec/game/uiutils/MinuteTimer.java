package com.pelnetec.game.uiutils;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread once a minute until stopped. */
public class MinuteTimer {

    private static final long MINUTE = 60_000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            task.run();
            handler.postDelayed(this, MINUTE);
        }
    };

    public MinuteTimer(Runnable task) {
        this.task = task;
    }

    /** (Re)starts: the first run comes a minute from now. */
    public void start() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, MINUTE);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
