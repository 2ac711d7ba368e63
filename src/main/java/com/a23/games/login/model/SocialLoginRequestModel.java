package com.a23.games.login.model;

/**
 * A sign-in through a social account (its provider, the account's user name and mobile): sent
 * first without an OTP, then with the OTP the service sent to the mobile (LoginPresenter2).
 */
public class SocialLoginRequestModel {
    private boolean socialLogin = true;
    private String socialAccount;
    private String userName;
    private String loginName;
    private String mobile;
    private String mobileNumber;
    private String otp;
    private Boolean whatsappOtp;
    private Boolean existingUser;

    public SocialLoginRequestModel(String socialAccount, String userName, String mobile) {
        this.socialAccount = socialAccount;
        this.userName = userName;
        this.mobile = mobile;
    }

    public boolean isSocialLogin() {
        return socialLogin;
    }

    public String getSocialAccount() {
        return socialAccount;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setWhatsappOtp(Boolean whatsappOtp) {
        this.whatsappOtp = whatsappOtp;
    }

    public void setExistingUser(Boolean existingUser) {
        this.existingUser = existingUser;
    }
}
