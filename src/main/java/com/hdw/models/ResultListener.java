package com.hdw.models;

/** Receives the result of a request as text. */
public interface ResultListener {
    void onResult(String result);
}
