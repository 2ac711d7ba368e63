package com.pelnetec.lobby.uithreads;

import com.pelnetec.lobby.uiutils.DisplayUtils;

/** Runs on the main thread: brings the lobby screen up to date with the stored data. */
public class LobbyUIThread implements Runnable {
    @Override
    public void run() {
        DisplayUtils.getInstance().refreshUi();
    }
}
