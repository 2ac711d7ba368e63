package com.a23.rummy.lobby.utils;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.a23.games.common.AppDataContainer;

/**
 * App-side lobby helpers: the update dialog on screen and version comparison.
 */
public class LobbyUtils {
    private static final LobbyUtils instance = new LobbyUtils();
    private DialogFragment dialogFragment;

    public static LobbyUtils getInstance() {
        return instance;
    }

    /** The dialog of the fragment last shown, or null. */
    public Dialog getDialog() {
        return dialogFragment == null ? null : dialogFragment.getDialog();
    }

    /** Shows the fragment on the current activity when it is a FragmentActivity. */
    public void showDialog(DialogFragment fragment) {
        dialogFragment = fragment;
        Activity activity = AppDataContainer.getInstance().getCurrentActivity();
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            if (!fragmentActivity.getSupportFragmentManager().isStateSaved()) {
                fragment.show(fragmentActivity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
            }
        }
    }

    /**
     * True when both versions are given and equal, comparing dotted parts numerically ("7.6" equals
     * "7.6.0").
     */
    public static boolean isVersionMatch(String current, String other) {
        if (current == null || other == null) {
            return false;
        }
        String[] a = current.trim().split("\\.");
        String[] b = other.trim().split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return false;
            }
        }
        return true;
    }

    private static int parsePart(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
