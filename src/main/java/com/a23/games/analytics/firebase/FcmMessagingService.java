package com.a23.games.analytics.firebase;

import androidx.annotation.NonNull;

import com.a23.clevertap.EngagementHelper;
import com.a23.games.common.AppDataContainer;
import com.a23.games.communication.CommunicationBridge;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

/**
 * The platform's push service. A new token goes to CleverTap; a push for this app's channel (the
 * "channel" entry, when it has one) that names a location is handed to the app like the platform's
 * user details: kept as the pending deep link, and opened at once while the lobby is up.
 */
public abstract class FcmMessagingService extends FirebaseMessagingService {

    /** The channel this app's pushes are sent for. */
    public abstract String getChannelCode();

    @Override
    public void onNewToken(@NonNull String token) {
        EngagementHelper.INSTANCE.setPushToken(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        HashMap<String, String> data = new HashMap<>(message.getData());
        String channel = data.get("channel");
        if (channel != null && !channel.equalsIgnoreCase(getChannelCode())) return;
        CommunicationBridge bridge = AppDataContainer.getInstance().getCommunicationBridge();
        if (bridge != null && (data.containsKey("Location") || data.containsKey("type"))) {
            bridge.onUserDetails(data);
        }
    }
}
