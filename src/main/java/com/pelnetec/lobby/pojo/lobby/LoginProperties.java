/*
 * Holds the session feature switches and the carnival theme values read at login. The three
 * switches default to false until set, and the theme map stays null until setThemeProperties is
 * called.
 */
package com.pelnetec.lobby.pojo.lobby;

import java.util.HashMap;

/** Body of loginclientprops#: feature switches for the session, plus the carnival theme values. */
public class LoginProperties {
    private boolean promotionsEnabled;
    private boolean rewardsEnabled;
    private boolean carnivalEnabled;
    private HashMap<String, String> themeProperties;

    public boolean isPromotionsEnabled() {
        return promotionsEnabled;
    }

    public void setPromotionsEnabled(boolean promotionsEnabled) {
        this.promotionsEnabled = promotionsEnabled;
    }

    public boolean isRewardsEnabled() {
        return rewardsEnabled;
    }

    public void setRewardsEnabled(boolean rewardsEnabled) {
        this.rewardsEnabled = rewardsEnabled;
    }

    public boolean isCarnivalEnabled() {
        return carnivalEnabled;
    }

    public void setCarnivalEnabled(boolean carnivalEnabled) {
        this.carnivalEnabled = carnivalEnabled;
    }

    /**
     * Returns the stored map itself rather than a copy, so any change a caller makes to it is seen
     * by every later reader.
     */
    public HashMap<String, String> getThemeProperties() {
        return themeProperties;
    }

    public void setThemeProperties(HashMap<String, String> themeProperties) {
        this.themeProperties = themeProperties;
    }
}
