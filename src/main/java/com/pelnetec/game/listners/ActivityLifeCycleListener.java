/*
 * Declares two no-argument void callbacks, onResume2 and onPause2, for implementers to receive.
 */
package com.pelnetec.game.listners;

public interface ActivityLifeCycleListener {
    void onResume2();
    public void onPause2();
}
