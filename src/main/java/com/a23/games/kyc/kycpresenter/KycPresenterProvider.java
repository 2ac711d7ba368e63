package com.a23.games.kyc.kycpresenter;

import android.content.Context;

import com.a23.games.common.AppDataContainer;

/**
 * The KYC flow's presenter. The KYC screens are the platform's (the rummy module opens them through
 * openKyc's "MyAccount" location); this source holds the cancel that ConfirmationDialog confirms.
 */
public class KycPresenterProvider {
    private static KycPresenterProvider instance;

    public static synchronized KycPresenterProvider getInstance() {
        if (instance == null) {
            instance = new KycPresenterProvider();
        }
        return instance;
    }

    /**
     * Ends the KYC step: it is no longer in progress, and the KYC screens the session holds close,
     * which returns the user to where KYC was opened.
     */
    public void cancelKyc(Context context) {
        AppDataContainer session = AppDataContainer.getInstance();
        session.setKycInProgress(false);
        session.finishActivity(session.getHyperKycActivity());
        session.finishActivity(session.getKycVerificationActivity());
        session.finishActivity(session.getKycActivity());
    }
}
