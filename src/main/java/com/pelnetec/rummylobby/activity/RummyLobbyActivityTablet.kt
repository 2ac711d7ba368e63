package com.pelnetec.rummylobby.activity

import android.content.res.Configuration
import android.os.Bundle

/**
 * Tablet variant of the lobby that reacts to orientation changes.
 */
class RummyLobbyActivityTablet : RummyLobbyActivity() {

    /**
     * Adds nothing to the base activity's creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The flag stored below on one call is read on the next, so the check compares consecutive
     * orientation changes.
     */
    override fun handleOrientationChange(newConfig: Configuration) {
        if (isLastOrientationDifferent() && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onOrientationChangedToPortrait()
        }
        // Records whether this change went to portrait, for the next call to check.
        setLastOrientationDifferent(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }
}
