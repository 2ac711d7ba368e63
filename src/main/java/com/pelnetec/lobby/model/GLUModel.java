/*
 * Holds one game-list update entry as a plain mutable bean that the client handler passes around
 * as a UIModel. The fields are filled through the four-argument constructor or the setters, and
 * are read back unchanged.
 */
package com.pelnetec.lobby.model;

import com.ace2three.client.Handler.UIModel;

/** One game-list update entry. */
public class GLUModel implements UIModel {
    private int gluId;
    private int groupId;
    private int priority;
    private String version;

    /**
     * The no-argument constructor leaves the three ints at 0 and the version null until the
     * setters fill them.
     */
    public GLUModel() {
    }

    public GLUModel(int gluId, int groupId, int priority, String version) {
        this.gluId = gluId;
        this.groupId = groupId;
        this.priority = priority;
        this.version = version;
    }

    public int getGluId() {
        return gluId;
    }

    public void setGluId(int gluId) {
        this.gluId = gluId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
