package com.pelnetec.game.listners;

/** Receives the result of a database read made off the main thread. */
public interface DatabaseCallback<T> {
    void onSuccess(T result);

    void onError(Exception ex);
}
