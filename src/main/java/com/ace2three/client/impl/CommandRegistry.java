package com.ace2three.client.impl;

import com.ace2three.client.Handler.HandlerInt;
import com.ace2three.client.Handler.UIModel;

import java.util.concurrent.ConcurrentHashMap;

/** Maps command names (the text before '#') to their handlers. */
public class CommandRegistry {
    private static final CommandRegistry instance = new CommandRegistry();
    private final ConcurrentHashMap<String, HandlerInt> handlers = new ConcurrentHashMap<>();

    public static CommandRegistry getInstance() {
        return instance;
    }

    public void register(String commandName, HandlerInt handler) {
        handlers.put(commandName, handler);
    }

    public HandlerInt getHandler(String commandName) {
        return commandName == null ? null : handlers.get(commandName);
    }

    /** Name of a protocol line: the text before the first '#', or the whole line. */
    public static String commandName(String message) {
        int i = message.indexOf('#');
        return i < 0 ? message : message.substring(0, i);
    }

    /** Runs the handler registered under the command's name; false when none is registered. */
    public boolean dispatch(Command command) {
        HandlerInt handler = getHandler(command.getName());
        if (handler == null) {
            return false;
        }
        UIModel ignored = handler.handle(command);
        return true;
    }
}
