/*
 * Collects services the host app calls on one instance. The permission check reads the location
 * grants, the event methods log into EventLogger under the "platform" journey, sendPayload posts
 * JSON asynchronously through OkHttp, and openSupportChat opens the session's chat URL in a
 * browser. Each method is independent, and none requires another to be called first.
 */
package com.a23.games.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Platform services the host app calls: permission checks, event tracking, payload upload, support chat. */
public class PlatformHelper {
    /**
     * One client per PlatformHelper instance, reused by every sendPayload call so requests share
     * its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();

    public boolean isLocationPermitted(Context context) {
        // Either fine or coarse location counts as permitted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void trackEvent(String event, HashMap<String, Object> properties) {
        // A null map logs an empty JSON object rather than failing.
        EventLogger.instance.logEvent(properties != null ? new JSONObject(properties) : new JSONObject(), event, "platform");
    }

    /**
     * The action becomes the event name, and the label is its only property.
     */
    public void trackGaEvent(String action, String label) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("label", label);
        trackEvent(action, properties);
    }

    /** Posts the payload to the given edge URL; failures are logged. */
    public void sendPayload(JSONObject payload, String eventName, String url) {
        // Returns without a request or a log entry when the URL is null or empty or there is no
        // payload.
        if (url == null || url.isEmpty() || payload == null) return;
        RequestBody body = RequestBody.create(payload.toString(), MediaType.get("application/json; charset=utf-8"));
        // The "event" header carries the event name, with null sent as "null". enqueue returns
        // immediately, and both callbacks run later on OkHttp's threads.
        client.newCall(new Request.Builder().url(url).header("event", String.valueOf(eventName)).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.getInstance().logException(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing releases the connection back to the pool; the status and body are not
                // read.
                response.close();
            }
        });
    }

    /** Opens the support chat page (the session's chat URL) in the browser. */
    public void openSupportChat(Context context, String topic) {
        String url = AppDataContainer.getInstance().chatUrl;
        if (context == null || url == null || url.isEmpty()) return;
        // A non-empty topic is encoded and appended as a query: topic "add cash" opens url +
        // "?topic=add%20cash".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url + (topic == null || topic.isEmpty() ? "" : "?topic=" + Uri.encode(topic))));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK allows starting from a non-activity context.
        context.startActivity(intent);
    }
}
