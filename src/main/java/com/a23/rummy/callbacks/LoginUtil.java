package com.a23.rummy.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.a23.games.ActivityHolder;
import com.a23.games.common.AppDataContainer;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.model.ModelRummy;
import com.pelnetec.tracking.ActivityListener;

import java.util.HashMap;

/**
 * Hands a platform login over to the rummy module: the session token goes into the rummy model,
 * the user details are stored and the lobby is opened.
 */
public final class LoginUtil {
    public static boolean isLoginSuccess = false;

    private LoginUtil() {
    }

    public static void onLoginSuccess(HashMap<String, String> data) {
        ModelRummy model = ConfigRummy.getInstance().getModelRummy();
        if (model != null) {
            String token = data.get("token");
            if (!TextUtils.isEmpty(token)) {
                model.setToken(token);
            }
            String authToken = data.get("authToken");
            if (!TextUtils.isEmpty(authToken)) {
                model.setAuthToken(authToken);
            }
        }
        ConfigRummy.getInstance().addUserDetails(data);
        Activity activity = AppDataContainer.getInstance().getCurrentActivity();
        // the lobby sets that one; on a first sign-in the platform's resumed screen (the login) hands over
        if (activity == null) activity = ActivityHolder.currentActivity;
        if (activity != null) {
            ConfigRummy.getInstance().dispatchMessage("login");
            activity.startActivity(new Intent(activity, ActivityListener.getLobbyActivityClass(activity)));
        }
    }

    public static void onLoginFailure(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void onVideoSetup() {
        DisplayUtils.getInstance().logDebug("LoginUtil", "login video set up");
    }
}
