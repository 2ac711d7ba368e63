/*
 * Names a game server by name, ip and port; ShardingServerDetails extends it with a server id, and
 * an unset port reads 0.
 */
package com.pelnetec.lobby.domain;

/** A game server: name, ip and port. */
public class ServerDeatils {
    private String serverName;
    private String ip;
    private int port;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
