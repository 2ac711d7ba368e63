/*
 * Holds the login reply as a mutable UIModel. getResponseCode and getStatus read the same status
 * field, so both names see whatever setStatus stored, null included.
 */
package com.pelnetec.lobby.model;

import com.ace2three.client.Handler.UIModel;

/** Login reply: status code ("0" = success) and user id. */
public class LoginModel implements UIModel {
    private String status;
    private String userId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResponseCode() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
