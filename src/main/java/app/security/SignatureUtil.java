/*
 * Checks data against a Base64 RSA public key and a Base64 signature. A malformed key or signature
 * does not escape as an unchecked exception: decoding reports it as IOException, and verify
 * returns false.
 */
package app.security;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's signature against the app's public key (SHA1withRSA).
 */
public final class SignatureUtil {
    private static final String TAG = "IABUtil/Security";

    private SignatureUtil() {
    }

    /**
     * Decodes a Base64 X.509 RSA public key.
     */
    public static PublicKey decodePublicKey(String encodedPublicKey) throws IOException {
        try {
            // A malformed string throws IllegalArgumentException here, which is caught below and
            // rethrown as IOException together with key-spec errors.
            byte[] decoded = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }

    /**
     * Returns true only when signature is the Base64 SHA1withRSA signature of signedData under publicKey.
     */
    public static boolean verify(PublicKey publicKey, String signedData, String signature) {
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // The data is hashed as UTF-8, so the check passes only if the same text was signed as
            // UTF-8.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (verifier.verify(Base64.decode(signature, Base64.DEFAULT))) {
                return true;
            }
            // A mismatch and an exception both log a warning and fall through to false, so callers
            // cannot tell them apart.
            Log.w(TAG, "Signature verification failed.");
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            Log.w(TAG, "Signature verification failed: " + e);
        }
        return false;
    }
}
