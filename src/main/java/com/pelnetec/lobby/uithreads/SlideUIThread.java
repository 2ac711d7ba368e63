/*
 * Reads the slide model from the application container and shows its message as a short toast when
 * that message is non-empty. It returns quietly when the container, the slide or the message is
 * missing.
 */
package com.pelnetec.lobby.uithreads;

import android.content.Context;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.ClientApplication;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.lobby.model.SlideDetailsModel;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.startup.ConfigRummy;

/** Runs on the main thread: shows the slide message the container holds over the lobby. */
public class SlideUIThread implements Runnable {
    @Override
    public void run() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        if (container == null) {
            return;
        }
        SlideDetailsModel slide = container.getSlideDetailsModel();
        if (slide == null || slide.getMessage() == null || slide.getMessage().isEmpty()) {
            return;
        }
        // Prefers the current activity context from ConfigRummy and falls back to the application
        // context when that is null.
        Context context = ConfigRummy.getInstance().getActivityContext();
        DisplayUtils.getInstance().showToast(context != null ? context : ClientApplication.getAppContext(), slide.getMessage());
    }
}
