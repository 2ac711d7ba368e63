/*
 * Holds two table-setting flags: enabled starts true and direct show starts false.
 */
package com.pelnetec.common;

/** The player's game-table settings that the table screens read. */
public class GameSettings {
    /**
     * Defaults to true, so the setting counts as on until it is set otherwise.
     */
    private boolean enabled = true;
    private boolean directShowEnabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDirectShowEnabled() {
        return directShowEnabled;
    }

    public void setDirectShowEnabled(boolean directShowEnabled) {
        this.directShowEnabled = directShowEnabled;
    }
}
