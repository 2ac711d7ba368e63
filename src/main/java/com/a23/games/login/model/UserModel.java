package com.a23.games.login.model;

/** The signed-in user as the sign-in service returns it. */
public class UserModel {
    private String userId;
    private String loginId;
    private String mobileNumber;
    private String locationStatus;
    private boolean dialogRequired;

    public String getUserId() {
        return userId;
    }

    public String getLoginId() {
        return loginId;
    }

    /** The name the user signs in with. */
    public String getUserName() {
        return loginId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(String locationStatus) {
        this.locationStatus = locationStatus;
    }

    public boolean isDialogRequired() {
        return dialogRequired;
    }
}
