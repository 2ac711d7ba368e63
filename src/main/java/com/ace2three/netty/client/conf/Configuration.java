/*
 * Holds one socket client's connection settings. The defaults are 10 s connect and read timeouts,
 * a 30 s heartbeat interval, 5 reconnect attempts and 6 missed heartbeats. The server can be given
 * as a URL, as "host:port" text, or directly through host and port.
 */
package com.ace2three.netty.client.conf;

import com.ace2three.netty.client.heartbeat.HeartBeatMessage;

import java.net.URI;

/** Connection settings of one socket client. Timeouts are in milliseconds, the heartbeat interval in seconds. */
public class Configuration {
    private String host;
    private int port;
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private int heartBeatInterval = 30;
    private int reconnectAttempts = 5;
    private int maxMissedHeartBeats = 6;
    private boolean keepAlive;
    private HeartBeatMessage heartBeatMessage;
    /**
     * Any object the caller wants carried with the settings; this class never reads it.
     */
    private Object attachment;

    /** Takes host and port from a URL such as "http://host:port"; the scheme is not used. */
    public void setServerUrl(String url) {
        // URI.create throws IllegalArgumentException on malformed text. A URL without an explicit
        // port sets port to -1, and one without a host sets host to null.
        URI uri = URI.create(url);
        host = uri.getHost();
        port = uri.getPort();
    }

    public void setConnectionUrl(String url) {
        setServerUrl(url);
    }

    /**
     * Takes the server from an address "host:port" or a URL; a non-null port overrides the one in
     * the address.
     */
    public void setServerAddress(String address, Integer port) {
        if (address.contains("://")) {
            setServerUrl(address);
        } else {
            int i = address.lastIndexOf(':');
            host = i < 0 ? address : address.substring(0, i);
            if (i >= 0) {
                this.port = Integer.parseInt(address.substring(i + 1).trim());
            }
        }
        // For example, ("srv:80", 443) first sets port 80 from the text and then 443.
        if (port != null) {
            this.port = port;
        }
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

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public void setHeartBeatInterval(int heartBeatInterval) {
        this.heartBeatInterval = heartBeatInterval;
    }

    public int getReconnectAttempts() {
        return reconnectAttempts;
    }

    public void setReconnectAttempts(int reconnectAttempts) {
        this.reconnectAttempts = reconnectAttempts;
    }

    public int getMaxMissedHeartBeats() {
        return maxMissedHeartBeats;
    }

    public void setMaxMissedHeartBeats(int maxMissedHeartBeats) {
        this.maxMissedHeartBeats = maxMissedHeartBeats;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public HeartBeatMessage getHeartBeatMessage() {
        return heartBeatMessage;
    }

    public void setHeartBeatMessage(HeartBeatMessage heartBeatMessage) {
        this.heartBeatMessage = heartBeatMessage;
    }

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }
}
