/*
 * The three fields are assigned only in the constructor and read through getters; there are no
 * setters, so an instance keeps the values it was built with, nulls included.
 */
package com.a23.games.login.model;

/** What the user typed on the sign-in screen. */
public class LoginDetailsModel {
    private String loginName;
    private String mobileNumber;
    private String signupName;

    public LoginDetailsModel(String loginName, String mobileNumber, String signupName) {
        this.loginName = loginName;
        this.mobileNumber = mobileNumber;
        this.signupName = signupName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSignupName() {
        return signupName;
    }
}
