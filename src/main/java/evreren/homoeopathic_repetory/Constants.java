/*
 * Holds application-wide string constants: a public key field and one product identifier.
 */
package evreren.homoeopathic_repetory;

public class Constants {

    // Base64-encoded public key
    public static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    // Product identifiers

    static final String SKU_FORYEAR_20 = "ads_year_new20";

}
