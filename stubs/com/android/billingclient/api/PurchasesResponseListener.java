// Stand-in for Google Play Billing (com.android.billingclient), which this build cannot have.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    /** The list is never null; it is empty when nothing is held. */
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
