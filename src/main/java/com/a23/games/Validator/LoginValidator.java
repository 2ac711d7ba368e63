package com.a23.games.Validator;

/** Local checks on sign-in input; each returns null when valid, otherwise the message to show. */
public class LoginValidator {
    public String validateOtp(String otp) {
        if (otp == null || otp.trim().isEmpty()) {
            return "Please enter the OTP";
        }
        if (!otp.matches("\\d{6}")) {
            return "Please enter a valid 6 digit OTP";
        }
        return null;
    }

    public String validateMobileNumber(String mobileNumber) {
        if (mobileNumber == null || mobileNumber.trim().isEmpty()) {
            return "Please enter your mobile number";
        }
        if (!mobileNumber.matches("[6-9]\\d{9}")) {
            return "Please enter a valid 10 digit mobile number";
        }
        return null;
    }
}
