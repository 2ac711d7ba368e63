// Stand-in for the sign-in service that LoginPresenter2 calls (https://signin.example/api/v1/): a
// loopback HTTP server that issues one-time codes for mobile numbers or login names (readable through
// getIssuedCode, as an SMS would carry them), also for a social account's linked mobile, checks them
// and opens sessions with an auth token.
// Answers have the shape LoginAckModel reads: {"status":"success"|"failure","message":..,"authToken":..};
// a login also carries the account's details (screen name, type, wallet) under "userDetails".
package com.pelnetec.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignInServer {
    private static final String PATH = "/api/v1/";
    /** The learn-rummy video a login's Rummy School settings name (placeholder host: the download manager fetches it). */
    public static final String LEARN_RUMMY_VIDEO = "https://videos.cardhub.example/learn-rummy/english.mp4";

    public static final class Account {
        /** The account's play passes (GamePassModel's JSON names), handed in with each login. */
        public final List<Map<String, Object>> passes = new CopyOnWriteArrayList<>();
        public final String userId;
        public final String playerId;
        public final String loginName;
        public final String mobile;
        /** What the login hands the rummy module (keys as UserDetailsUpdater reads them); the wallet lives here. */
        public final Map<String, String> details = new ConcurrentHashMap<>();
        /** The player's Rummy School activities (as RSUserDetails carries them), keyed by activity id. */
        public final Map<String, Map<String, String>> school = new ConcurrentHashMap<>();

        Account(String userId, String playerId, String loginName, String mobile) {
            this.userId = userId;
            this.playerId = playerId;
            this.loginName = loginName;
            this.mobile = mobile;
            details.put("screenName", loginName);
            details.put("subscriptionType", "Regular");
            details.put("mobileVerified", "true");
            details.put("kycStatus", "unverified");
            // a new account's wallet: cash (rupees) and practice chips
            details.put("totalBal", "1000.00");
            details.put("funBal", "10000");
            // Rummy School: its settings (the learn-rummy video to fetch) and the activities, none completed yet
            details.put("rummySchoolConfig", "{\"videoAssets\":[{\"videoUrl\":\"" + LEARN_RUMMY_VIDEO
                    + "\"}],\"isEnabled\":true,\"isPrimaryAvailable\":true,\"isSecondaryAvailable\":false}");
            String[] activities = {"Rummy Basics", "Learn Rummy", "Get Minimum"};
            for (int i = 0; i < activities.length; i++) {
                Map<String, String> a = new LinkedHashMap<>();
                a.put("activityId", String.valueOf(i));
                a.put("activityName", activities[i]);
                a.put("bonusAmount", String.valueOf(25 * (i + 1)));
                a.put("bonusClaimed", "N");
                a.put("bonusCode", "RS" + i);
                a.put("completionFlag", "N");
                a.put("difficulty", i == 0 ? "Easy" : "Medium");
                a.put("playerLevel", "Beginner");
                a.put("userCode", loginName);
                a.put("userId", userId);
                school.put(String.valueOf(i), a);
            }
        }

        /** What the account's pass with this voucher takes off an entry of the game definition (its discountValue); 0 if none. */
        public double passDiscount(String voucher, int gameDefId) {
            for (Map<String, Object> pass : passes) {
                Object ids = pass.get("gameIds");
                if (voucher.equals(pass.get("voucherId")) && ids instanceof List && ((List<?>) ids).contains(String.valueOf(gameDefId))
                        && pass.get("discountValue") instanceof Number) {
                    return ((Number) pass.get("discountValue")).doubleValue();
                }
            }
            return 0;
        }

        /** The cash balance (totalBal) or the practice chips (funBal). */
        public double balance(boolean cash) {
            return Double.parseDouble(details.getOrDefault(cash ? "totalBal" : "funBal", "0"));
        }
    }

    /** Told of each session opened (e.g. to let the lobby stand-in accept its token). */
    public interface SessionListener {
        void onSession(String authToken, Account account);
    }

    private final Map<String, Account> accountsByMobile = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private volatile SessionListener sessionListener;
    private int nextUserId = 1001;
    private HttpServer server;

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL LoginPresenter2 appends its paths to (system property rummy.signin.url). */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort() + PATH;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public synchronized Account addAccount(String mobile, String loginName) {
        String key = normalizeMobile(mobile);
        Account account = new Account("U" + nextUserId, String.valueOf(nextUserId), loginName, key);
        nextUserId++;
        accountsByMobile.put(key, account);
        return account;
    }

    /** The code last issued for a mobile number (any form: "+91..." or bare) or a login name; null if none is pending. */
    public String getIssuedCode(String mobileOrLoginName) {
        String code = codes.get("m:" + normalizeMobile(mobileOrLoginName));
        return code != null ? code : codes.get("n:" + mobileOrLoginName);
    }

    public Account getSession(String authToken) {
        return sessions.get(authToken);
    }

    /** The account of a login name (the name the lobby and the game server know the player by); null if none. */
    public Account findByName(String loginName) {
        for (Account a : accountsByMobile.values()) if (a.loginName.equalsIgnoreCase(loginName)) return a;
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PATH.length());
        JsonObject body;
        try {
            JsonElement parsed = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, failure("Malformed request"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, failure("POST only"));
            return;
        }
        Map<String, Object> answer;
        switch (path) {
            case "otp/login":
            case "otp/signup":
            case "otp/forgotPassword":
                answer = issueForMobile(text(body, "mobile"));
                break;
            case "otp/name":
                answer = issueForName(text(body, "loginName"));
                break;
            case "login/otp":
            case "login/forgotPassword":
                answer = loginWithMobile(text(body, "mobile"), text(body, "otp"), text(body, "signupName"));
                break;
            case "login/name":
                answer = loginWithName(text(body, "loginName"), text(body, "otp"));
                break;
            case "login/social":
                answer = socialLogin(text(body, "mobile"), text(body, "otp"), text(body, "userName"), body.has("whatsappOtp"));
                break;
            case "rummySchool/userDetails": {
                // the session's Rummy School activities, a JSON array
                Account account = sessions.get(text(body, "authToken"));
                if (account == null) {
                    reply(exchange, 401, failure("Your session has ended. Please log in again."));
                } else {
                    reply(exchange, 200, new java.util.ArrayList<>(new java.util.TreeMap<>(account.school).values()));
                }
                return;
            }
            default:
                reply(exchange, 404, failure("Unknown service " + path));
                return;
        }
        reply(exchange, 200, answer);
    }

    private Map<String, Object> issueForMobile(String mobile) {
        String key = normalizeMobile(mobile);
        if (key.length() != 10) return failure("Please enter a valid mobile number");
        codes.put("m:" + key, newCode());
        return otpSent();
    }

    private Map<String, Object> issueForName(String loginName) {
        if (loginName.isEmpty() || findByName(loginName) == null) return failure("No account with this username");
        codes.put("n:" + loginName, newCode());
        return otpSent();
    }

    private Map<String, Object> loginWithMobile(String mobile, String otp, String signupName) {
        String key = normalizeMobile(mobile);
        Map<String, Object> error = checkCode("m:" + key, otp);
        if (error != null) return error;
        Account account = accountsByMobile.get(key);
        if (account == null) {
            // First sign-in of this number opens its account, under the sign-up name if one was given.
            account = addAccount(key, signupName.isEmpty() ? "player" + key.substring(6) : signupName);
        }
        return openSession(account);
    }

    private Map<String, Object> loginWithName(String loginName, String otp) {
        Map<String, Object> error = checkCode("n:" + loginName, otp);
        if (error != null) return error;
        Account account = findByName(loginName);
        return account == null ? failure("No account with this username") : openSession(account);
    }

    /** null when otp is the pending code for key (which is then used up), else the failure answer. */
    private Map<String, Object> checkCode(String key, String otp) {
        if (otp.isEmpty()) return failure("Please enter the OTP");
        String expected = codes.get(key);
        if (expected == null) return failure("OTP expired, please request a new one");
        if (!expected.equals(otp)) return failure("Invalid OTP");
        codes.remove(key);
        return null;
    }

    private Map<String, Object> openSession(Account account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        SessionListener listener = sessionListener;
        if (listener != null) listener.onSession(token, account);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", account.userId);
        user.put("loginId", account.loginName);
        user.put("mobileNumber", account.mobile);
        Map<String, Object> answer = answer("success", "Login successful");
        answer.put("gamePasses", account.passes);
        answer.put("authToken", token);
        answer.put("refreshToken", UUID.randomUUID().toString());
        answer.put("userId", account.userId);
        answer.put("playerId", account.playerId);
        answer.put("user", user);
        answer.put("userDetails", new LinkedHashMap<>(account.details));
        return answer;
    }

    /**
     * A social account's sign-in: without an OTP one is sent to its mobile (by SMS, or WhatsApp when
     * asked) and the answer says so (code 1137); with the pending OTP the account (opened under the
     * social user name on its first sign-in) gets its session.
     */
    private Map<String, Object> socialLogin(String mobile, String otp, String userName, boolean whatsapp) {
        String key = normalizeMobile(mobile);
        if (key.length() != 10) return failure("Please link a valid mobile number");
        if (otp.isEmpty()) {
            codes.put("m:" + key, newCode());
            Map<String, Object> answer = answer("success", "OTP has been sent to ******" + key.substring(6)
                    + (whatsapp ? " on WhatsApp" : ""));
            answer.put("code", "1137");
            answer.put("mobileNumber", "+91" + key);
            answer.put("existingUser", String.valueOf(accountsByMobile.containsKey(key)));
            answer.put("otpTimeout", 30);
            answer.put("whatsappOtpEnabled", true);
            return answer;
        }
        Map<String, Object> error = checkCode("m:" + key, otp);
        if (error != null) return error;
        Account account = accountsByMobile.get(key);
        return openSession(account != null ? account : addAccount(key, userName.isEmpty() ? "player" + key.substring(6) : userName));
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private Map<String, Object> otpSent() {
        Map<String, Object> answer = answer("success", "OTP sent");
        answer.put("resendTime", 60);
        return answer;
    }

    private static Map<String, Object> failure(String message) {
        return answer("failure", message);
    }

    private static Map<String, Object> answer(String status, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    /** The last ten digits of a number, so "+91 98765 43210" and "9876543210" are the same account. */
    private static String normalizeMobile(String mobile) {
        String digits = mobile == null ? "" : mobile.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private void reply(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
