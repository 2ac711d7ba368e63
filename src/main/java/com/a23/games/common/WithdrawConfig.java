package com.a23.games.common;

/** Whether withdrawals are open for this user. */
public class WithdrawConfig {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
