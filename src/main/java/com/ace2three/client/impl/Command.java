/*
 * Carries one protocol message. The two-argument constructor sets data to the same text as
 * message; setMessage and setData change them independently afterwards. The name selects the
 * handler in CommandRegistry.
 */
package com.ace2three.client.impl;

/** One protocol message: its command name and the full text as received. */
public class Command {
    private String name;
    private String message;
    private String data;

    public Command() {
    }

    public Command(String name, String message) {
        this.name = name;
        this.message = message;
        this.data = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
