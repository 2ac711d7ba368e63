package com.a23.rummy.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class ReviewUtil extends ReviewUtilBase {

    public static ReviewManager reviewManager;

    public void requestReviewFlow(Activity activity) {
        reviewManager = ReviewManagerFactory.create(activity);

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                launchReviewFlow(activity, task);
            }
        });
    }

    // Launches the review flow once the ReviewInfo request has succeeded
    public static void launchReviewFlow(Activity activity, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // We got the ReviewInfo object
            ReviewUtilBase.setReviewEnabled(false);
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(task2 -> { onReviewComplete(task2); });
        }
    }

    public static void onReviewComplete(Task<Void> task) {
        // The flow has finished; no matter the result, the app flow continues.
    }
}
