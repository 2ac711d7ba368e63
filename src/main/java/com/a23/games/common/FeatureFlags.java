package com.a23.games.common;

/** Platform features switched on for this user. */
public class FeatureFlags {
    private boolean rewardsEnabled;
    private boolean referralEnabled;

    public boolean isRewardsEnabled() {
        return rewardsEnabled;
    }

    public boolean isReferralEnabled() {
        return referralEnabled;
    }
}
