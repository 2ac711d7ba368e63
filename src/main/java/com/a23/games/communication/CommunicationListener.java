package com.a23.games.communication;

/** Settings the host app hands to the platform module: channel, version and SDK keys. */
public class CommunicationListener {
    public String channel;
    public String version;
    /** Version of the app's config, compared with the server's upgrade version. */
    public String configVersion;
    public String plotlineApiKey;
    public String uxcamKey;
    /** User attributes as one text blob, passed to Plotline as given. */
    public String userAttributes;
}
