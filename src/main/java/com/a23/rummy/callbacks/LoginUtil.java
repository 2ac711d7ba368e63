package com.a23.rummy.callbacks;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.model.ModelRummy;

import java.util.HashMap;

/**
 * Hands a platform login over to the rummy module: the session token goes into the rummy model,
 * the user details are stored and the lobby connection is opened.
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
        // the lobby opens once the lobby server has taken the login (LobbyUtils.onLoginSuccess)
        ConfigRummy.getInstance().dispatchMessage("login");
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
