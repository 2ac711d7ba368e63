package com.a23.rummy.callbacks

import com.apxor.androidsdk.core.ApxorSDK
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.startup.listeners.ApxorCallbacks

/** Forwards rummy-module events and screens to Apxor. */
class ApxorCallbacksImpl : ApxorCallbacks {
    override fun onMessage(resizinglabelType: String?) {
        DisplayUtils.getInstance().logDebug("ApxorCallbacks", "onMessage $resizinglabelType")
    }

    /** A screen that becomes visible (not paused) is tracked as the current screen. */
    override fun onStateChanged(viewsvisibleType: String?, isPaused: Boolean) {
        if (!isPaused && !viewsvisibleType.isNullOrEmpty()) {
            ApxorSDK.trackScreen(viewsvisibleType)
        }
    }

    override fun logEvent(eventName: String?) {
        if (!eventName.isNullOrEmpty()) {
            ApxorSDK.logAppEvent(eventName)
        }
    }
}
