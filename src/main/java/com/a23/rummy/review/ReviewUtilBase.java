package com.a23.rummy.review;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ReviewUtilBase {

    public static WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static boolean reviewReady;

    public static boolean reviewEnabled;

    // Starts the review flow once both flags are set and an activity is available
    public static void requestReviewIfReady() {
        if (reviewEnabled && reviewReady) {
            if (activityRef != null && activityRef.get() != null) {
                ReviewUtil reviewUtil = new ReviewUtil();
                reviewUtil.requestReviewFlow(activityRef.get());
            }
        }
    }

    // Call this method to set the activity in which the review section is displayed.
    public static void setActivity(Activity activity) {
        if (activity == null) {
            activityRef.clear();
        }
        else {
            activityRef = new WeakReference<>(activity);
        }
        ReviewUtilBase.requestReviewIfReady();
    }

    public static void setReviewReady(boolean value) {
        reviewReady = value;
        requestReviewIfReady();
    }

    public static void setReviewEnabled(boolean value) {
        reviewEnabled = value;
        requestReviewIfReady();
    }
}
