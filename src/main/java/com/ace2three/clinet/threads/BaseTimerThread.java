package com.ace2three.clinet.threads;

/**
 * Counts down from a time (in ticks) to zero, calling onTick with the remaining count, then
 * onFinish. delay is the pause between ticks in milliseconds. stopTimer ends it early (onStop).
 */
public abstract class BaseTimerThread extends Thread {
    private volatile int time;
    private final int delay;
    private volatile boolean running;

    public BaseTimerThread(int time, int delay) {
        this.time = time;
        this.delay = delay;
    }

    @Override
    public void run() {
        running = true;
        try {
            while (running && time > 0) {
                onTick(time);
                Thread.sleep(delay);
                time--;
            }
        } catch (InterruptedException e) {
            return;
        }
        if (running) {
            running = false;
            onFinish();
        }
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public boolean isRunning() {
        return running;
    }

    public void stopTimer() {
        boolean wasRunning = running;
        running = false;
        interrupt();
        if (wasRunning) {
            onStop();
        }
    }

    public abstract void onTick(int countDown);

    public abstract void onStop();

    public abstract void onFinish();
}
