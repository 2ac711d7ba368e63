package com.ace2three.client.impl;

import java.util.HashMap;

/** Base of the session container: holds the configuration map it was built with. */
public abstract class AbstractContainer {
    private final HashMap<String, String> configMap;

    public AbstractContainer(HashMap<String, String> configMap) {
        this.configMap = configMap == null ? new HashMap<>() : configMap;
    }

    public HashMap<String, String> getConfigMap() {
        return configMap;
    }
}
