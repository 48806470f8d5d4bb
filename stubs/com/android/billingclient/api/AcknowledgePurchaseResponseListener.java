// Stand-in for Google Play Billing (com.android.billingclient), which this build cannot have.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
