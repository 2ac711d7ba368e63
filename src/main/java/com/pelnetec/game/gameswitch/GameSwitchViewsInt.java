package com.pelnetec.game.gameswitch;

/** A view that shows the game switch and is redrawn when a table's state changes. */
public interface GameSwitchViewsInt {
    void refresh();
}
