/*
 * Sends gift voucher lookups as GET requests with transactionId and vendorType query parameters,
 * adding the session's auth token when there is one. Both public fetches share the private get,
 * which enqueues on one OkHttp client, so the listener runs on an OkHttp background thread, not
 * the main thread.
 */
package com.a23.games.giftvouchers.giftvoucherpresenter;

import com.a23.games.common.AppDataContainer;
import com.hdw.models.ResultListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Gift voucher requests to the platform service; the listener gets the response body, or "" on failure. */
public class GiftVoucherPresenter {
    /**
     * Each path is appended directly, so this root must end with a slash.
     */
    public static final String BASE_URL = "https://platform.example/api/giftvouchers/";
    private static GiftVoucherPresenter instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized GiftVoucherPresenter getInstance() {
        if (instance == null) {
            instance = new GiftVoucherPresenter();
        }
        return instance;
    }

    public void fetchVoucherDetails(String transactionId, String vendorType, ResultListener listener) {
        get("details", transactionId, vendorType, listener);
    }

    /**
     * Takes vendorType first, unlike fetchVoucherDetails; get receives both in the same order
     * either way.
     */
    public void fetchVoucherStatus(String vendorType, String transactionId, ResultListener listener) {
        get("status", transactionId, vendorType, listener);
    }

    private void get(String path, String transactionId, String vendorType, ResultListener listener) {
        // HttpUrl.get throws IllegalArgumentException if the joined text is not a valid URL;
        // addQueryParameter encodes each value.
        HttpUrl url = HttpUrl.get(BASE_URL + path).newBuilder()
                .addQueryParameter("transactionId", transactionId)
                .addQueryParameter("vendorType", vendorType).build();
        Request.Builder request = new Request.Builder().url(url);
        String token = AppDataContainer.getInstance().getAuthToken();
        // Requests go out without an Authorization header when the session has no token.
        if (token != null) request.header("Authorization", token);
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure and an unsuccessful HTTP answer both reach the listener as "".
                listener.onResult("");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                try {
                    // A non-2xx status or a missing body also gives "".
                    result = response.isSuccessful() && response.body() != null ? response.body().string() : "";
                } finally {
                    // Closed in finally so the connection is released even if reading the body
                    // throws.
                    response.close();
                }
                listener.onResult(result);
            }
        });
    }
}
