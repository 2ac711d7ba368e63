package com.a23.games.common;

/** Result of a platform request: the response text on success or the error text on failure. */
public interface ResponseCallback {
    void onSuccess(String response);

    void onFailure(String response);
}
