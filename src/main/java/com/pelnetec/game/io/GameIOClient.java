/*
 * Netty client handler for one table's game connection. It carries the server id, table id and
 * game definition status that are set on it. isConnected is true only while a channel exists and
 * reports itself active, so it is false before connecting and after the channel closes.
 */
package com.pelnetec.game.io;

import com.ace2three.netty.client.conf.Configuration;
import com.ace2three.netty.client.io.IOListener;
import com.ace2three.netty.client.io.NettyClientHandler;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;

/** Connection of one game table to its game server. */
public class GameIOClient extends NettyClientHandler {

    private GameDefStatus gameDefStatus;
    private String serverId;
    /**
     * GameIOListener reads this id to find the table in the container's game table map.
     */
    private String tableId;

    public GameIOClient(Configuration configuration, IOListener listener) {
        super(configuration, listener);
    }

    public GameDefStatus getGameDefStatus() {
        return gameDefStatus;
    }

    public void setGameDefStatus(GameDefStatus gameDefStatus) {
        this.gameDefStatus = gameDefStatus;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public boolean isConnected() {
        return getChannel() != null && getChannel().isActive();
    }
}
