/*
 * A Lottie view that listens to its own animator. Both the end of the animation and each repeat
 * call onSplashAnimationCompleted on the SplashActivity that ConfigRummy holds as its current
 * context, so a looping animation reports completion once per loop. Start and cancel are ignored,
 * and the no-argument onAnimationEnd only defers to the parent view.
 */
package com.pelnetec.splash;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnetec.activity.SplashActivity;
import com.pelnetec.startup.ConfigRummy;

public class SplashAnimationView extends LottieAnimationView implements Animator.AnimatorListener{

    public SplashAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Self-registration in each constructor is what routes the animator callbacks below to the
        // activity.
        addAnimatorListener(this);
    }

    public SplashAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addAnimatorListener(this);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Any exception, such as the current context not being a SplashActivity, is only printed.
        try {
            if(ConfigRummy.getInstance().getCurrentContext()==null) return;
            ((SplashActivity) ConfigRummy.getInstance().getCurrentContext()).onSplashAnimationCompleted();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            if(ConfigRummy.getInstance().getCurrentContext()==null) return;
            ((SplashActivity) ConfigRummy.getInstance().getCurrentContext()).onSplashAnimationCompleted();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }
}
