package com.a23.games.login.model;

import com.google.gson.JsonArray;

import java.util.HashMap;
import java.util.List;

/** Acknowledgement of an OTP request or an OTP login: tokens, user and location rules. */
public class LoginAckModel extends BaseResponce {
    private UserModel user;
    private UserProfile userProfile;
    /** The account's play passes, handed to the rummy module after a login. */
    private JsonArray gamePasses;
    private String authToken;
    private String refreshToken;
    private String userId;
    private String playerId;
    private int resendTime = 60;
    private boolean whatsappEnabled;
    private Boolean locationCheck;
    private List<String> blockedStates;
    private Long locationRefreshInterval;
    private String locationProvider;
    /** The account's details for the rummy module (screen name, player type, wallet "totalBal", ...). */
    private HashMap<String, String> userDetails;
    private String mobileNumber;
    private String existingUser;
    private int otpTimeout = 60;
    private boolean whatsappOtpEnabled;

    public UserModel getUser() {
        return user;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public JsonArray getGamePasses() {
        return gamePasses;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getPlayerId() {
        return playerId;
    }

    /** Seconds before the OTP may be requested again. */
    public int getResendTime() {
        return resendTime;
    }

    public boolean isWhatsappEnabled() {
        return whatsappEnabled;
    }

    public Boolean getLocationCheck() {
        return locationCheck;
    }

    public List<String> getBlockedStates() {
        return blockedStates;
    }

    public Long getLocationRefreshInterval() {
        return locationRefreshInterval;
    }

    public String getLocationProvider() {
        return locationProvider;
    }

    public HashMap<String, String> getUserDetails() {
        return userDetails;
    }

    /** The mobile (with its country code) an OTP went to. */
    public String getMobileNumber() {
        return mobileNumber;
    }

    /** "true" when the social account already has an account here. */
    public String getExistingUser() {
        return existingUser;
    }

    /** Seconds before a social sign-in's OTP may be sent again. */
    public int getOtpTimeout() {
        return otpTimeout;
    }

    public boolean isWhatsappOtpEnabled() {
        return whatsappOtpEnabled;
    }
}
