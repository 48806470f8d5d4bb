// Stand-in for Google Play Billing (com.android.billingclient), which this build cannot have.
// Opaque here: querySkuDetailsAsync always answers with an empty list, so no instance is made.
package com.android.billingclient.api;

/**
 * The real SkuDetails is built publicly from a JSON string, but this class has only a private
 * constructor.
 */
public final class SkuDetails {

    private SkuDetails() {
    }
}
