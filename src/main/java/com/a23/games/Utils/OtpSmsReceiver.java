package com.a23.games.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast and types the 6-digit code it carries into the target
 * input. The action and extra are the Play services SMS Retriever constants.
 */
public class OtpSmsReceiver extends BroadcastReceiver {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    public final Context context;
    private EditText target;

    public OtpSmsReceiver(Context context) {
        this.context = context;
    }

    public void setTarget(EditText target) {
        this.target = target;
    }

    /** The first 6-digit number in the message, or null. */
    public static String extractOtp(String message) {
        if (message == null) return null;
        Matcher m = OTP.matcher(message);
        return m.find() ? m.group(1) : null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        String otp = extractOtp(extras != null ? extras.getString(EXTRA_SMS_MESSAGE) : null);
        if (otp != null && target != null) {
            target.setText(otp);
            target.setSelection(otp.length());
        }
    }
}
