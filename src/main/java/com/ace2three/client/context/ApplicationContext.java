/*
 * Keeps one process-wide session container. Every getter returns the same volatile field, so a
 * container set on one thread is seen by readers on others. All getters return null until
 * setContainer is called.
 */
package com.ace2three.client.context;

import com.ace2three.client.impl.AbstractContainer;

/** Process-wide holder of the session container. */
public class ApplicationContext {
    private static final ApplicationContext instance = new ApplicationContext();
    private volatile AbstractContainer container;

    private ApplicationContext() {
    }

    public static ApplicationContext getInstance() {
        return instance;
    }

    public AbstractContainer getContainer() {
        return container;
    }

    public AbstractContainer getApplication() {
        return container;
    }

    public AbstractContainer getAppContainer() {
        return container;
    }

    public AbstractContainer getApplicationContainer() {
        return container;
    }

    public AbstractContainer getApplicationObject() {
        return container;
    }

    public void setContainer(AbstractContainer container) {
        this.container = container;
    }
}
