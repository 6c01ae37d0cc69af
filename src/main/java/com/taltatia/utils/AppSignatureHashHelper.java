/*
 * Builds the short app hashes used with the SMS Retriever, one for each signing certificate of
 * this package. getAppSignatures reads the certificates through the wrapped context's package
 * manager and passes each one, with the package name, to hash. Failures are printed and produce a
 * shorter or empty list rather than an exception, so callers must handle an empty result.
 */
package com.taltatia.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the app's hash for the SMS Retriever: the first 9 bytes of SHA-256 over
 * "packageName signature", Base64 encoded and cut to 11 characters, one per signing certificate.
 */
public class AppSignatureHashHelper extends ContextWrapper {

    /**
     * Nine bytes encode to exactly 12 Base64 characters (9 / 3 × 4) with no padding, so the cut to
     * NUM_BASE64_CHAR keeps the first 11 of them.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appSignatures = new ArrayList<>();
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // With no certificates reported, the result is the empty list.
            if (signatures == null)
                return appSignatures;
            for (Signature signature : signatures) {
                String hash = hash(getPackageName(), signature.toCharsString());
                // A certificate whose hash fails is skipped, so the list can hold fewer entries
                // than there are certificates.
                if (hash != null)
                    appSignatures.add(hash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name fails before the loop, so the list returned below is empty.
            e.printStackTrace();
        }
        return appSignatures;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // The digest input is the package name, one space, then the certificate's char string,
            // encoded as UTF-8.
            messageDigest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
