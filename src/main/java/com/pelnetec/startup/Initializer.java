package com.pelnetec.startup;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.logging.RummyLogger;

/**
 * Installs the session container that ApplicationContext hands out. Started by ConfigRummy on a
 * background thread; a container already installed is kept.
 */
public class Initializer {

    public synchronized void start() {
        if (ApplicationContext.getInstance().getContainer() != null) {
            return;
        }
        try {
            ApplicationContainer container = new ApplicationContainer(ConfigRummy.getInstance().getUserDetailsMap());
            ApplicationContext.getInstance().setContainer(container);
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }
}
