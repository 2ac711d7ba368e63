/*
 * Holds the player's name, balances, tier, last deposit and KYC status. The amounts are kept as
 * strings exactly as received. The class defines only getters, with no setters and no constructor
 * that takes values.
 */
package com.a23.games.common;

/** The player's profile and wallet summary as shown by the platform. */
public class PlayerProfile {
    private String userName;
    private String balance;
    private String totalBalance;
    private String tier;
    private String lastDepositedAmount;
    private boolean kycVerified;

    public String getUserName() {
        return userName;
    }

    public String getBalance() {
        return balance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getTier() {
        return tier;
    }

    public String getLastDepositedAmount() {
        return lastDepositedAmount;
    }

    public boolean isKycVerified() {
        return kycVerified;
    }
}
