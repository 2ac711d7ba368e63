package com.pelnetec.game.service;

import com.pelnetec.commands.GameCommand;
import com.pelnetec.game.domain.Table;

/** Game logic of one kind of table: turns the game server's messages into table updates. */
public interface GameServiceInt {

    /** A message received from the table's game server. */
    void handleCommand(GameCommand command);

    /** The lobby reports that joining the table failed; the command data is the reason. */
    void handleFailedToJoin(GameCommand command);

    /** Passes a command of the lobby on to the table's game server. */
    void sendCommand(GameCommand command);

    void onConnected(Table table, boolean isReconnect);

    void onDisconnected(Table table);
}
