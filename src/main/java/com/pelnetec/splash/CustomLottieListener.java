/*
 * Handles a Lottie load failure: logs the throwable's text and, when ConfigRummy holds a current
 * context, casts that context to SplashActivity and calls its onSplashAnimationFailed.
 */
package com.pelnetec.splash;

import com.airbnb.lottie.LottieListener;
import com.pelnetec.activity.SplashActivity;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.startup.ConfigRummy;

public class CustomLottieListener implements LottieListener<Throwable> {

    String TAG = "CustomLottieListener";
    @Override
    public void onResult(Throwable result) {
        DisplayUtils.getInstance().d(TAG,"Animation Failed: "+result.toString());
        // With no current context there is no activity to notify, so the failure is only logged.
        if(ConfigRummy.getInstance().getCurrentContext()==null) return;
        ((SplashActivity) ConfigRummy.getInstance().getCurrentContext()).onSplashAnimationFailed();

    }
}
