/*
 * Shows and plays the confetti Lottie view when a progress animation ends, but only if the popup
 * model reports every item completed. The caller must set both fields before the animator ends.
 */
package com.pelnetec.game.tootip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel;

class ConfettiAnimationListener extends AnimatorListenerAdapter {
    LottieAnimationView confettiLottie;
    CommunicationCenterPopUpModel gamePassPopUpModel;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Example: 3 of 3 plays the confetti and 2 of 3 does not.
        if (gamePassPopUpModel.getCompletedCount() == gamePassPopUpModel.getTotalCount()) {
            confettiLottie.setVisibility(View.VISIBLE);
            confettiLottie.playAnimation();
        }
    }
}
