/*
 * Describes one game the player is still seated in: the table id, the host and port to reach, the
 * seat number, the server id and whether it is a tourney. For a tourney, tourneyDetails holds a
 * ShardingServerDetails, which adds a server id to the name, ip and port of a server. Fields are
 * only stored and returned; nothing here checks them.
 */
package com.pelnetec.lobby.domain;

/** A game the player is still seated in on the server: where it runs and the player's seat. */
public class ActiveGame {
    private String tableId;
    private String host;
    /**
     * port and seatNo are ints, so an unset value reads 0 rather than null.
     */
    private int port;
    private int seatNo;
    private String serverId;
    private boolean tourney;
    private ShardingServerDetails tourneyDetails;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public boolean isTourney() {
        return tourney;
    }

    public void setTourney(boolean tourney) {
        this.tourney = tourney;
    }

    public ShardingServerDetails getTourneyDetails() {
        return tourneyDetails;
    }

    public void setTourneyDetails(ShardingServerDetails tourneyDetails) {
        this.tourneyDetails = tourneyDetails;
    }
}
