package com.a23.games.upgrade;

/** Platform version details from the server JSON (parsed with Gson). */
public class PlatformVersionDetailsModel {
    private String platformVersion;

    public String getPlatformVersion() {
        return platformVersion;
    }
}
