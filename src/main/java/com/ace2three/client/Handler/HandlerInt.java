package com.ace2three.client.Handler;

import com.ace2three.client.impl.Command;

/** Handles one incoming command; returns a model for the UI, or null. */
public interface HandlerInt {
    UIModel handle(Command command);
}
