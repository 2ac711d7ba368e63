package com.pelnetec.game.gameeventmanagers;

/** Gate for table clicks: one click at a time. */
public interface GameEventManagerInt {

    /** True when a click may run now; the gate then stays closed until setEventAllowed(true). */
    boolean isEventAllowed();

    void setEventAllowed(boolean eventAllowed);
}
