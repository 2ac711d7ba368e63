/*
 * Records the lobby activity as the platform's current activity when it is created or resumed, and
 * clears it when that same activity is destroyed; the other lifecycle calls only write debug
 * lines.
 */
package com.a23.rummy.callbacks

import android.app.Activity
import com.a23.games.common.AppDataContainer
import com.pelnetec.lobby.uiutils.DisplayUtils
import com.pelnetec.startup.listeners.LobbyCallbacks

/** Keeps the platform's current activity in step with the rummy lobby. */
class LobbyCallbacksImpl : LobbyCallbacks {
    override fun onLobbyCreated(activity: Activity?) {
        AppDataContainer.getInstance().setCurrentActivity(activity)
    }

    override fun onLobbyStarted(activity: Activity?) {
        DisplayUtils.getInstance().logDebug(TAG, "onLobbyStarted")
    }

    /**
     * Resuming sets it again, so returning to this lobby makes it current once more.
     */
    override fun onLobbyResumed(activity: Activity?) {
        AppDataContainer.getInstance().setCurrentActivity(activity)
    }

    override fun onLobbyPaused(activity: Activity?) {
        DisplayUtils.getInstance().logDebug(TAG, "onLobbyPaused")
    }

    override fun onLobbyStopped(activity: Activity?) {
        DisplayUtils.getInstance().logDebug(TAG, "onLobbyStopped")
    }

    override fun onLobbyDestroyed(activity: Activity?) {
        // The identity check means a lobby destroyed after another one became current leaves the
        // newer activity in place.
        if (AppDataContainer.getInstance().getCurrentActivity() === activity) {
            AppDataContainer.getInstance().setCurrentActivity(null)
        }
    }

    private companion object {
        const val TAG = "LobbyCallbacks"
    }
}
