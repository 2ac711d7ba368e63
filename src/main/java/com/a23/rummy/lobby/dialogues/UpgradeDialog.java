package com.a23.rummy.lobby.dialogues;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.a23.rummy.lobby.utils.ApkDownloadTask;
import com.a23.rummy.lobby.utils.VersionModel;
import com.cymetec.rummy.InAppUpdateManager;

/**
 * Upgrade prompt built from a version model. "Upgrade" starts the in-app update (immediate for a
 * mandatory version), or for a vendor build downloads its package; a mandatory prompt cannot be
 * dismissed, and stays open after "Upgrade" so that backing out of the update returns to it.
 */
public class UpgradeDialog extends AlertDialog {
    public UpgradeDialog(Context context, VersionModel versionModel, String liveStr, boolean showVersionInfo, String from) {
        super(context);
        boolean mandatory = versionModel != null && versionModel.isMandatory();
        setCancelable(!mandatory);
        setTitle(versionModel != null && !TextUtils.isEmpty(versionModel.getTitle()) ? versionModel.getTitle() : "Upgrade available");
        StringBuilder text = new StringBuilder();
        if (versionModel != null && !TextUtils.isEmpty(versionModel.getMessage())) {
            text.append(versionModel.getMessage());
        } else {
            text.append("A new version of the app is available.");
        }
        if (showVersionInfo && versionModel != null && !TextUtils.isEmpty(versionModel.getVersion())) {
            text.append("\n\nNew version: ").append(versionModel.getVersion());
            if (!TextUtils.isEmpty(liveStr)) {
                text.append("\nCurrent version: ").append(liveStr);
            }
        }
        setMessage(text.toString());
        OnClickListener upgrade = (d, which) -> {
            InAppUpdateManager.getInstance().trackEvent("popup_click", "Trigger", from);
            if (versionModel != null && versionModel.isVendorBuild() && !TextUtils.isEmpty(versionModel.getUrl())) {
                // a vendor build is not updated through the store: its package is downloaded from the version's URL
                new ApkDownloadTask(context, versionModel.getVersion()).execute(versionModel.getUrl());
            } else {
                InAppUpdateManager.getInstance().startUpdate(mandatory ? "immediate" : "flexible");
            }
        };
        setButton(BUTTON_POSITIVE, "Upgrade", upgrade);
        if (mandatory) {
            // the dialog's own button handler would dismiss it after the click
            setOnShowListener(d -> getButton(BUTTON_POSITIVE).setOnClickListener(v -> upgrade.onClick(this, BUTTON_POSITIVE)));
        } else {
            setButton(BUTTON_NEGATIVE, "Later", (d, which) -> dismiss());
        }
    }
}
