/*
 * Every request goes through post, which sends a JSON body with the stored auth token and the
 * session headers, then hands the answer to an Answer on the main thread. requestOtp, login, the
 * social sign-in and fetchTransactions each supply their own Answer. OTP acknowledgements open an
 * OTP dialog, successful logins run startSession, and errors go to whichever dialog or activity
 * AppDataContainer holds. The two-step methods choose from an empty or present OTP whether to ask
 * for a code or sign in with it. Shared state (the login ack, open dialogs, the login activity and
 * the bridge) lives in the AppDataContainer singleton, not in this class.
 */
package com.a23.games.login.loginpresenters;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.a23.games.Utils.AppUtils2;
import com.a23.games.common.AppDataContainer;
import com.a23.games.common.AppLogger;
import com.a23.games.communication.CommunicationBridge;
import com.a23.games.dialogs.OtpVerificationDialog;
import com.a23.games.login.model.LoginAckModel;
import com.a23.games.login.model.SocialLoginRequestModel;
import com.a23.games.loginredesign.A23GamesLoginActivity;
import com.a23.games.loginredesign.dialogs.OtpDialog;
import com.a23.games.socket.SocketDataContainer;
import com.google.gson.Gson;
import com.hdw.models.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Talks to the sign-in service: OTP requests for login, signup and password reset, and the OTP
 * logins. Answers are handled on the main thread: an OTP acknowledgement opens the OTP dialog, a
 * login acknowledgement starts the session, an error is shown in the OTP dialog.
 */
public class LoginPresenter2 implements LoginPresenter {
    /**
     * Default service root. post lets the system property rummy.signin.url replace it, and each
     * path is appended directly, so whichever root is used must end with a slash.
     */
    public static final String BASE_URL = "https://signin.example/api/v1/";
    /**
     * Media type of every request body built in post.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static LoginPresenter2 instance;

    /**
     * One client serves every call, so all requests share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp runs its callbacks on background threads; post forwards each answer through this
     * handler so Answer code can touch dialogs and activities.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    /**
     * Synchronized so two threads calling first at the same time still get a single instance.
     */
    public static synchronized LoginPresenter2 getInstance() {
        if (instance == null) {
            instance = new LoginPresenter2();
        }
        return instance;
    }

    /**
     * Asks for a login OTP; a successful acknowledgement opens the OTP dialog with type "login".
     */
    public void loginOtp(String mobileNumber, String from) {
        requestOtp("otp/login", body("mobile", mobileNumber, "from", from), "login");
    }

    /**
     * A null referralCode or otp is left out of the body by body(), not sent as null.
     */
    public void signupOtp(String mobileNumber, String otp, String referralCode, String from) {
        requestOtp("otp/signup", body("mobile", mobileNumber, "otp", otp, "referralCode", referralCode, "from", from), "signup");
    }

    public void forgotPasswordOtp(String mobileNumber, String otp, String from) {
        // A null or empty otp is the first step and asks for a code; any other value is verified
        // at once as a login.
        if (otp == null || otp.isEmpty()) {
            requestOtp("otp/forgotPassword", body("mobile", mobileNumber, "from", from), "forgotPwd");
        } else {
            login("login/forgotPassword", body("mobile", mobileNumber, "otp", otp, "from", from));
        }
    }

    /**
     * Same two-step choice as forgotPasswordOtp: no OTP requests one, an OTP signs in by login
     * name.
     */
    public void nameOtpLogin(String loginName, String otp, String from) {
        if (otp == null || otp.isEmpty()) {
            requestOtp("otp/name", body("loginName", loginName, "from", from), "nameOTPLoign");
        } else {
            login("login/name", body("loginName", loginName, "otp", otp, "from", from));
        }
    }

    /** OTP login (or signup, when signupName is set) with the code the user typed. */
    public void submitLoginRequest(String signupName, String mobileNumber, String otp) {
        // "+91" is prefixed here, so callers pass the mobile without its country code; a ten-digit
        // number goes out as +91 followed by those ten digits.
        login("login/otp", body("mobile", "+91" + mobileNumber, "otp", otp, "signupName", signupName));
    }

    /** Login data pushed by the host app (after its own sign-in) becomes the session's login state. */
    public void handleLoginData(HashMap<String, Object> data) {
        // Null data is ignored and the session's login state stays as it was.
        if (data == null) return;
        // The map is turned into JSON and back so Gson can fill LoginAckModel's fields from its
        // keys; keys with no matching field are dropped.
        LoginAckModel ack = gson.fromJson(gson.toJson(data), LoginAckModel.class);
        AppDataContainer.getInstance().setLoginAck(ack);
        // Logged-in state depends only on whether the pushed data carried an authToken; unlike
        // startSession, no dialogs close and the bridge is not called.
        AppDataContainer.getInstance().setUserLoggedIn(ack.getAuthToken() != null);
    }

    /**
     * Posts the ids and vendor type; the listener gets the raw response body, or "" on any error,
     * on the main thread after the progress is dismissed.
     */
    public void fetchTransactions(ArrayList<String> transactionIds, String vendorType, ResultListener listener) {
        JSONObject json = new JSONObject();
        // A failed put is swallowed, so the request still goes out with whatever keys were added.
        try {
            json.put("transactionIds", new JSONArray(transactionIds));
            json.put("vendorType", vendorType);
        } catch (Exception ignored) {
        }
        post("transactions/status", json, new Answer() {
            @Override
            public void onAnswer(String response) {
                AppUtils2.getInstance().dismissProgress();
                listener.onResult(response);
            }

            @Override
            public void onError(String message) {
                AppUtils2.getInstance().dismissProgress();
                // The error text is dropped, so the listener sees the same "" as it would for an
                // empty successful body.
                listener.onResult("");
            }
        });
    }

    /**
     * Callback for post; both methods run on the main thread. onError receives the exception
     * message or the body of a non-2xx answer.
     */
    private interface Answer {
        void onAnswer(String response);

        void onError(String message);
    }

    /**
     * Builds a JSON object from alternating key and value arguments, e.g. body("mobile", "m",
     * "otp", null) gives {"mobile":"m"}.
     */
    private static JSONObject body(String... keyValues) {
        JSONObject json = new JSONObject();
        try {
            // The i + 1 bound stops at the last complete pair, so a trailing key without a value
            // is ignored.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // Null values are skipped so optional fields are simply absent from the request.
                if (keyValues[i + 1] != null) json.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * Sends an OTP request and, on success, opens the OTP dialog of the given type through the
     * login activity.
     */
    private void requestOtp(String path, JSONObject json, String dialogType) {
        post(path, json, new Answer() {
            @Override
            public void onAnswer(String response) {
                LoginAckModel ack = gson.fromJson(response, LoginAckModel.class);
                // Gson returns null for an empty body, which is treated like a failed
                // acknowledgement with an empty message.
                if (ack == null || !ack.isSuccess()) {
                    showError(ack != null ? ack.getMessage() : "");
                    return;
                }
                // The ack is stored even when no dialog is opened below.
                AppDataContainer.getInstance().setLoginAck(ack);
                OtpDialog open = AppDataContainer.getInstance().getOtpDialog();
                // An OTP dialog already on screen is kept, so a resend does not open a second one.
                if (open != null && open.isShowing()) return;
                A23GamesLoginActivity activity = AppDataContainer.getInstance().getLoginActivity();
                // With no login activity held, the ack is stored but no dialog appears.
                if (activity != null) activity.showOtpDialog(dialogType);
            }

            @Override
            public void onError(String message) {
                showError(message);
            }
        });
    }

    /**
     * Sends an OTP login; only an answer that is a success and carries an authToken starts the
     * session, anything else is shown as an error.
     */
    private void login(String path, JSONObject json) {
        post(path, json, new Answer() {
            @Override
            public void onAnswer(String response) {
                // Progress is dismissed before parsing, so it closes on every answer path.
                AppUtils2.getInstance().dismissProgress();
                LoginAckModel ack = gson.fromJson(response, LoginAckModel.class);
                if (ack == null || !ack.isSuccess() || ack.getAuthToken() == null) {
                    showError(ack != null ? ack.getMessage() : "");
                    return;
                }
                startSession(ack);
            }

            @Override
            public void onError(String message) {
                AppUtils2.getInstance().dismissProgress();
                // Network and HTTP errors are shown only when the login dialog is an OtpDialog;
                // otherwise nothing is shown beyond the dismissed progress.
                Dialog dialog = AppDataContainer.getInstance().getLoginDialog();
                if (dialog instanceof OtpDialog) ((OtpDialog) dialog).showNetworkError(message);
            }
        });
    }

    /** A signed-in answer: the session starts and the app takes over (bridge.onLoginSuccess). */
    private void startSession(LoginAckModel ack) {
        // Order matters: session state is set first, then the dialogs close, then the bridge is
        // told, so the host sees a logged-in session.
        AppDataContainer container = AppDataContainer.getInstance();
        container.setLoginAck(ack);
        // Logged in and not logged out are set together so both flags agree.
        container.setUserLoggedIn(true);
        container.setLoggedOut(false);
        // Marks when this session began, in epoch milliseconds.
        container.startTimeMillis = System.currentTimeMillis();
        // The refresh token doubles as the socket layer's session id.
        SocketDataContainer.getInstance().setSessionId(ack.getRefreshToken());
        // Both the login dialog and the dialog held as game config are closed if showing; either
        // may be null.
        for (Dialog dialog : new Dialog[]{container.getLoginDialog(), container.getGameConfig()}) {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
        // Without a bridge the session state is still set, but no one is notified.
        CommunicationBridge bridge = container.getCommunicationBridge();
        if (bridge != null) {
            HashMap<String, String> data = new HashMap<>();
            // userDetails go in first, so the fixed keys below overwrite any entries with the same
            // names, e.g. a userId in userDetails is replaced by ack.getUserId().
            if (ack.getUserDetails() != null) data.putAll(ack.getUserDetails());
            data.put("authToken", ack.getAuthToken());
            // the session's token too, which the rummy model keeps (the splash's session check, matchmaking's bearer)
            data.put("token", ack.getAuthToken());
            data.put("userId", ack.getUserId());
            data.put("playerId", ack.getPlayerId());
            bridge.onLoginSuccess(data);
            // Game passes go to the bridge only when the ack carries them, and only after
            // onLoginSuccess.
            if (ack.getGamePasses() != null) bridge.setGamePasses(ack.getGamePasses());
        }
    }

    /**
     * A social sign-in (the account's provider, user name and mobile): without an OTP the service
     * sends one to the mobile and the OTP dialog opens (an open one has restarted its countdown);
     * with the OTP it signs in like the OTP logins.
     */
    @Override
    public void submitLoginRequest(SocialLoginRequestModel loginRequest) {
        // Gson turns the model into JSON using its field names as keys and leaves out null fields,
        // so the first call has no otp key.
        JSONObject json;
        try {
            json = new JSONObject(gson.toJson(loginRequest));
        } catch (Exception e) {
            // If that conversion fails, an empty JSON object is still posted.
            json = new JSONObject();
        }
        post("login/social", json, new Answer() {
            @Override
            public void onAnswer(String response) {
                AppUtils2.getInstance().dismissProgress();
                LoginAckModel ack = gson.fromJson(response, LoginAckModel.class);
                // Three outcomes: a failed answer shows an error, an answer with a token starts
                // the session, and any other success means an OTP was sent.
                if (ack == null || !ack.isSuccess()) {
                    showSocialError(ack != null ? ack.getMessage() : "");
                } else if (ack.getAuthToken() != null) {
                    startSession(ack);
                } else {
                    // The ack is stored before the verification dialog is built, as in requestOtp.
                    AppDataContainer.getInstance().setLoginAck(ack);
                    Dialog open = AppDataContainer.getInstance().getGameConfig();
                    A23GamesLoginActivity activity = AppDataContainer.getInstance().getLoginActivity();
                    // A verification dialog is built only when none is already showing as game
                    // config and a login activity is held.
                    if (!(open instanceof OtpVerificationDialog && open.isShowing()) && activity != null) {
                        new OtpVerificationDialog(activity, loginRequest.getMobile(), ack.getMessage());
                    }
                }
            }

            @Override
            public void onError(String message) {
                AppUtils2.getInstance().dismissProgress();
                showSocialError(message);
            }
        });
    }

    /**
     * Routes social sign-in errors: an OtpVerificationDialog held as game config shows them even
     * if hidden; otherwise they take the login error path.
     */
    private void showSocialError(String message) {
        Dialog open = AppDataContainer.getInstance().getGameConfig();
        if (open instanceof OtpVerificationDialog) {
            ((OtpVerificationDialog) open).showError(message);
        } else {
            showError(message);
        }
    }

    /**
     * Dismisses progress, then shows the message in an OtpDialog if that is the login dialog, else
     * on the login activity; with neither, the message is dropped.
     */
    private void showError(String message) {
        AppUtils2.getInstance().dismissProgress();
        Dialog dialog = AppDataContainer.getInstance().getLoginDialog();
        if (dialog instanceof OtpDialog) {
            ((OtpDialog) dialog).showError(message);
        } else {
            A23GamesLoginActivity activity = AppDataContainer.getInstance().getLoginActivity();
            if (activity != null) activity.showError(message);
        }
    }

    private void post(String path, JSONObject json, Answer answer) {
        // URL is the service root plus the path, e.g. "login/otp" is appended to the root; the
        // body is the JSON text.
        Request.Builder request = new Request.Builder().url(System.getProperty("rummy.signin.url", BASE_URL) + path).post(RequestBody.create(json.toString(), JSON));
        String token = AppDataContainer.getInstance().getAuthToken();
        // header() replaces earlier values, so an "Authorization" entry in the stored headers
        // overrides the token set here.
        if (token != null) request.header("Authorization", token);
        for (Map.Entry<String, String> header : headers().entrySet()) request.header(header.getKey(), header.getValue());
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure is logged first; e.getMessage() may be null, and that null reaches
                // onError.
                AppLogger.getInstance().logException(null, e);
                mainHandler.post(() -> answer.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread and only the string is passed to
                // the main thread.
                String text = response.body() != null ? response.body().string() : "";
                // A non-2xx status sends the body text to onError, so the server's error body is
                // what gets shown.
                boolean ok = response.isSuccessful();
                mainHandler.post(() -> {
                    if (ok) answer.onAnswer(text);
                    else answer.onError(text);
                });
            }
        });
    }

    /**
     * Never returns null, so the header loop in post needs no check.
     */
    private Map<String, String> headers() {
        HashMap<String, String> headers = AppDataContainer.getInstance().getHeaders();
        return headers != null ? headers : new HashMap<>();
    }
}
