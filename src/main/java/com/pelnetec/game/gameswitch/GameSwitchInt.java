/*
 * Empty interface with no members.
 */
package com.pelnetec.game.gameswitch;

public interface GameSwitchInt {
}
