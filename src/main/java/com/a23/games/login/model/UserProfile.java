package com.a23.games.login.model;

/** The player's profile in the sign-in answer: screen name, ace level and subscription. */
public class UserProfile {
    private String screenName;
    private String currentAceLevelName;
    private String subscriptionType;

    public String getScreenName() {
        return screenName;
    }

    public String getCurrentAceLevelName() {
        return currentAceLevelName;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }
}
