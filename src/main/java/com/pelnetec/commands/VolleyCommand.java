package com.pelnetec.commands;

import com.ace2three.client.impl.Command;

/** The result of an HTTP request, handed to a handler like a protocol command. */
public class VolleyCommand extends Command {
    private Boolean isError;

    public VolleyCommand() {
    }

    public VolleyCommand(String name, String response, Boolean isError) {
        super(name, response);
        this.isError = isError;
    }

    public Boolean isError() {
        return isError;
    }

    public void setError(Boolean error) {
        isError = error;
    }
}
