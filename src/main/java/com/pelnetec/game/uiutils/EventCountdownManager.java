/*
 * Runs one CountDownTimer at a time toward an absolute event time. Starting a countdown cancels
 * any running one. Each one-second tick writes the hours, minutes and seconds left into the text
 * view. The finish hides the layout and then runs the callback.
 */
package com.pelnetec.game.uiutils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;

import java.util.Locale;

/**
 * Shows the time left until an event (HH:MM:SS, by server time when known) and runs onFinish when
 * it is reached; the layout is hidden then.
 */
public class EventCountdownManager {

    private final TextView countdownView;
    private final View countdownLayout;
    private final Runnable onFinish;
    private CountDownTimer timer;

    public EventCountdownManager(TextView countdownView, View countdownLayout, Runnable onFinish) {
        this.countdownView = countdownView;
        this.countdownLayout = countdownLayout;
        this.onFinish = onFinish;
    }

    /**
     * Uses server time when the container reports it. A missing container, or a reported -1, falls
     * back to the device clock.
     */
    private static long now() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        long server = container == null ? -1 : container.getServerTimeMillis();
        return server == -1 ? System.currentTimeMillis() : server;
    }

    public void startCountdown(long eventTimeMillis) {
        stopCountdown();
        long left = eventTimeMillis - now();
        // An event already reached starts nothing: the view keeps its old text, the layout stays
        // as it is, and onFinish is not run.
        if (left <= 0) return;
        timer = new CountDownTimer(left, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Works in whole seconds: 3 725 000 ms gives 3725 s, shown as 01:02:05. Hours are
                // not wrapped, so 100 hours or more print as three digits.
                long s = millisUntilFinished / 1000;
                countdownView.setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60));
            }

            @Override
            public void onFinish() {
                countdownLayout.setVisibility(View.GONE);
                if (onFinish != null) onFinish.run();
            }
        };
        timer.start();
    }

    /**
     * When no countdown runs this does nothing, and it never changes the layout's visibility.
     */
    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
