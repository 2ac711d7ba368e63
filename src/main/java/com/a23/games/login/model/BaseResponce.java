package com.a23.games.login.model;

/** Common part of the sign-in service responses. */
public class BaseResponce {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return "success".equalsIgnoreCase(status);
    }
}
