package com.pelnetec.startup.model;

/** How the current session was entered: the login mode the host passed, and whether it is a sign-up. */
public class LoginConfig {
    private String loginType = "";
    private boolean signupFlow;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public boolean isSignupFlow() {
        return signupFlow;
    }

    public void setSignupFlow(boolean signupFlow) {
        this.signupFlow = signupFlow;
    }
}
