package com.hdw.models;

/** Callback handed to the host's event dialog; the host calls back through its implementation. */
public interface BitmapCallback {
}
