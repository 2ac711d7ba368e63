package com.pelnetec.lobby.domain;

/** A tourney sharding server, with its server id. */
public class ShardingServerDetails extends ServerDeatils {
    private String serverId;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
