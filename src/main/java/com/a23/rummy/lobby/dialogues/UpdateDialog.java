package com.a23.rummy.lobby.dialogues;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.a23.rummy.lobby.utils.VersionModel;
import com.cymetec.rummy.InAppUpdateManager;

/**
 * Fallback update prompt shown when the Play in-app update check fails: the action opens the
 * store page (or the model's URL); optional updates can be put off, a mandatory one stays open.
 */
public class UpdateDialog extends DialogFragment {
    private final String header;
    private final VersionModel versionModel;
    private final String message;
    private final String action;
    private final String logTag;

    public UpdateDialog() {
        this(null, null, null, null, null);
    }

    public UpdateDialog(String header, VersionModel versionModel, String message, String action, String logTag) {
        this.header = header;
        this.versionModel = versionModel;
        this.message = message;
        this.action = action;
        this.logTag = logTag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean mandatory = versionModel != null && versionModel.isMandatory();
        setCancelable(!mandatory);
        InAppUpdateManager.getInstance().trackEvent("popup_view", "Source", logTag);
        DialogInterface.OnClickListener update = (d, which) -> {
            InAppUpdateManager.getInstance().trackEvent("popup_click", "Action", "Update");
            openStore(requireContext(), versionModel == null ? null : versionModel.getUrl());
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(header)
                .setMessage(message)
                .setPositiveButton(TextUtils.isEmpty(action) ? "Update" : action, update);
        if (!mandatory) {
            builder.setNegativeButton("Later", (d, which) ->
                    InAppUpdateManager.getInstance().trackEvent("popup_click", "Action", "Later"));
        }
        AlertDialog dialog = builder.create();
        if (mandatory) {
            // the dialog's own button handler would dismiss it after the click, so a mandatory
            // prompt stays open when the user comes back from the store
            dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(v -> update.onClick(dialog, DialogInterface.BUTTON_POSITIVE)));
        }
        return dialog;
    }

    /** Opens the given URL, or this app's store page when there is none. */
    public static void openStore(Context context, String url) {
        Uri uri = !TextUtils.isEmpty(url) ? Uri.parse(url)
                : Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
