package com.a23.games;

/** Binding ids of the platform module's data-bound layouts (only the catch-all id is used). */
public class BR {
    public static final int _all = 0;
}
