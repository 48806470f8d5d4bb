// Stand-in for Google Play Billing (com.android.billingclient), which this build cannot have.
package com.android.billingclient.api;

/** A response code from BillingClient.BillingResponseCode plus a message for logs and toasts. */
public final class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    /** Built by the stand-in; tests may build one to drive a listener directly. */
    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
