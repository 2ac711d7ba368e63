/*
 * Fingerprints the app's signing certificate by asking the package manager for the signers in the
 * way the running API level supports. It hashes the first signer's bytes with SHA-256 and returns
 * the digest as a Base64 string.
 */
package com.pelnetec.tracking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;

/**
 * Reads the SHA-256 digest of the app's signing certificate, Base64 encoded.
 */
public class AppSignatureHelper {
    private final Context context;

    public AppSignatureHelper(Context context) {
        this.context = context;
    }

    /** "Unknown" when the package or its signature cannot be read. */
    public String getAppSignature() {
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] signatures;
            // From Android P the signers come from signingInfo, requested with
            // GET_SIGNING_CERTIFICATES; before that, the older signatures array is read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return "Unknown";
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Only the first signer is hashed, so any further signers do not change the result.
            byte[] hash = digest.digest(signatures[0].toByteArray());
            // NO_WRAP keeps the 32-byte digest on one line with no trailing newline: 44 Base64
            // characters.
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            return "Unknown";
        }
    }
}
