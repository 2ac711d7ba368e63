/*
 * Holds the service details the lobby sends as a mutable UIModel. The mode, name, address and auth
 * code are plain strings that are stored and returned without any checking, so a null stays null.
 */
package com.pelnetec.lobby.model;

import com.ace2three.client.Handler.UIModel;

/** Service details sent by the lobby. */
public class ServerDetailsModel implements UIModel {
    private String mode;
    private String serverName;
    private String serviceIp;
    private String serverAuthCode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * Kept as text, so any address or host parsing is up to the caller.
     */
    public String getServiceIp() {
        return serviceIp;
    }

    public void setServiceIp(String serviceIp) {
        this.serviceIp = serviceIp;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public void setServerAuthCode(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }
}
