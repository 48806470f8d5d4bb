// Stand-in for Google Play Billing (com.android.billingclient), which this build cannot have.
// The stand-in never calls it, because no purchase flow can start.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
