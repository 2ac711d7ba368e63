package com.a23.games.common;

/** Where the user is, as the platform last learnt it. */
public class UserConfig {
    public String stateCode;
    public String cityName;
    public String countryCode = "IN";
}
