package com.a23.games.loginredesign.fragments;

import androidx.fragment.app.Fragment;

import com.a23.games.loginredesign.A23GamesLoginActivity;

public class SignUpFragment extends Fragment {

    /** Goes on with sign-up after the update prompt was skipped: the entered number asks for its OTP. */
    public void continueFlow() {
        if (isAdded() && getActivity() instanceof A23GamesLoginActivity) {
            A23GamesLoginActivity activity = (A23GamesLoginActivity) getActivity();
            if (activity.mobileInput != null && activity.mobileInput.getText().length() > 0) {
                activity.requestLoginOtp();
            }
        }
    }
}
