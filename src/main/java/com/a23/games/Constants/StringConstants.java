package com.a23.games.Constants;

/** Fixed texts of the platform module. */
public final class StringConstants {
    public static final String LOADER_MESSAGE = "Please wait...";

    private StringConstants() {
    }
}
