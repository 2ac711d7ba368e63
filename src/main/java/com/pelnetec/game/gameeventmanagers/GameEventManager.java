/*
 * A single shared instance holds one atomic flag, which starts open. isEventAllowed flips it from
 * true to false in one compareAndSet, so among racing callers only one sees true. setEventAllowed
 * writes the flag directly.
 */
package com.pelnetec.game.gameeventmanagers;

import java.util.concurrent.atomic.AtomicBoolean;

/** The shared click gate of the game table. */
public class GameEventManager implements GameEventManagerInt {

    private static final GameEventManager instance = new GameEventManager();
    private final AtomicBoolean eventAllowed = new AtomicBoolean(true);

    public static GameEventManager getInstance() {
        return instance;
    }

    @Override
    public boolean isEventAllowed() {
        return eventAllowed.compareAndSet(true, false);
    }

    @Override
    public void setEventAllowed(boolean allowed) {
        eventAllowed.set(allowed);
    }
}
