package com.a23.games.login.loginpresenters;

import com.a23.games.login.model.SocialLoginRequestModel;

/** The sign-in requests the platform's dialogs make. */
public interface LoginPresenter {
    /** A social sign-in: without an OTP it asks for one, with it it signs in. */
    void submitLoginRequest(SocialLoginRequestModel loginRequest);
}
