/*
 * Carries the protocol version, app version and device id as plain text for the login; each value
 * is stored and returned as given, so an unset one stays null.
 */
package com.pelnetec.lobby.domain;

/** Protocol version, app version and device id sent with the login. */
public class AppData {
    private String version;
    private String appVersion;
    private String deviceId;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
