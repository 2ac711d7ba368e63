package com.hdw.models;

/** Callback handed to the host's dialogs and actions; the host calls back through its implementation. */
public interface ActionCallback {
}
