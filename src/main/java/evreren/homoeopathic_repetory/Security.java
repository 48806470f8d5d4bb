/*
 * Verifies a purchase signature. verifyPurchase rejects blank input, turns the Base64 key into an
 * RSA PublicKey, then checks the Base64 signature against the UTF-8 bytes of the signed data with
 * SHA1withRSA. A bad key surfaces as IOException, a bad signature as false, and a missing
 * algorithm as RuntimeException.
 */
package evreren.homoeopathic_repetory;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a Play purchase was signed with the app's key. Play signs the purchase JSON with
 * RSA over SHA-1; the key is the Base64 X.509 public key from the Play Console.
 */
public class Security {

    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private Security() {
    }

    /**
     * True only when signature (Base64) is a valid signature of the UTF-8 bytes of signedData.
     * Empty input, bad Base64 in the signature, or a signature that does not match give false.
     *
     * @throws IOException if base64PublicKey cannot be decoded or parsed as a public key
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData,
                                         String signature) throws IOException {
        // Blank input returns false before the key is parsed, so an empty key never throws.
        if (isEmpty(base64PublicKey) || isEmpty(signedData) || isEmpty(signature)) {
            return false;
        }
        PublicKey key = generatePublicKey(base64PublicKey);
        return verify(key, signedData, signature);
    }

    /** Decodes the Base64 X.509 key. Any failure to decode or parse it is an IOException. */
    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // Every Android version provides RSA, so this is not a key problem.
            throw new RuntimeException(e);
        } catch (IllegalArgumentException | InvalidKeySpecException e) {
            // Bad Base64 gives IllegalArgumentException, and bytes that are not an X.509 key give
            // InvalidKeySpecException. Both are wrapped so callers handle one checked type.
            throw new IOException("Invalid public key: " + e.getMessage(), e);
        }
    }

    /** A signature that is not Base64, or that the key rejects, gives false. */
    private static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
            verifier.initVerify(publicKey);
            // The bytes must match exactly what was signed, so the encoding is fixed to UTF-8.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e) {
            // As in generatePublicKey, a missing SHA1withRSA is a platform failure, not a bad
            // purchase, so it is not reported as false.
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            return false;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
