/*
 * A holder for the four upgrade strings. The four-argument constructor sets all of them, and the
 * class offers only getters, so the values cannot change through its own methods afterwards.
 */
package com.a23.games.upgrade;

/** An app upgrade offer from the server: header, message, action and the version JSON. */
public class UpgradeContainer {
    private String header;
    private String message;
    private String action;
    private String versionJson;

    /**
     * All four fields stay null when this constructor is used.
     */
    public UpgradeContainer() {
    }

    public UpgradeContainer(String header, String message, String action, String versionJson) {
        this.header = header;
        this.message = message;
        this.action = action;
        this.versionJson = versionJson;
    }

    public String getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    public String getVersionJson() {
        return versionJson;
    }
}
