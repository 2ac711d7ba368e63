package com.a23.games.login.model;

/** Common part of the sign-in service responses. */
public class BaseResponce {
    private String status;
    private String message;
    private String code;

    public String getStatus() {
        return status;
    }

    /** The service's code for the answer (e.g. 1137: an OTP went to the account's mobile). */
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return "success".equalsIgnoreCase(status);
    }
}
