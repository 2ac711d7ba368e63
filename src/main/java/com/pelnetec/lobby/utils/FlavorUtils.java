package com.pelnetec.lobby.utils;

import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.model.ModelRummy;

/** The build flavor, taken from the app type the host configured. */
public class FlavorUtils {
    private static final FlavorUtils instance = new FlavorUtils();

    public static FlavorUtils getInstance() {
        return instance;
    }

    private ModelRummy.AppType appType() {
        ModelRummy model = ConfigRummy.getInstance().getModelRummy();
        return model == null ? null : model.getAppType();
    }

    public String getFlavor() {
        ModelRummy.AppType type = appType();
        return type == null ? "" : type.name();
    }

    /** The own-brand builds (neither platform nor OEM). */
    public boolean isDefaultFlavor() {
        ModelRummy.AppType type = appType();
        return type != null && !type.isPlatform && !type.isOEM;
    }

    /** Builds shipped through an OEM partner. */
    public boolean isPartnerFlavor() {
        ModelRummy.AppType type = appType();
        return type != null && type.isOEM;
    }

    /** Platform builds, where KYC is the PAN approval. */
    public boolean isPanApprovalFlavor() {
        ModelRummy.AppType type = appType();
        return type != null && type.isPlatform;
    }
}
