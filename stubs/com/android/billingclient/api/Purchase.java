// Stand-in for Google Play Billing (com.android.billingclient), which this build cannot have.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A purchase read from its JSON. Only tests make these, and only BillingClient.addTestPurchase
 * lets a client hold one.
 */
public final class Purchase {

    private final String originalJson;
    private final String signature;
    private final ArrayList<String> skus = new ArrayList<>();
    private final int purchaseState;
    private final String purchaseToken;
    private boolean acknowledged;

    /**
     * Reads "productIds" (array) or else "productId", "purchaseToken", "acknowledged" and
     * "purchaseState". In this stand-in purchaseState holds a PurchaseState value directly
     * (1 PURCHASED, 2 PENDING); anything else, or no field, reads as UNSPECIFIED_STATE.
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        JSONObject json = new JSONObject(originalJson);
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.getString(i));
            }
        } else if (json.has("productId")) {
            skus.add(json.getString("productId"));
        }
        int state = json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
        purchaseState = (state == PurchaseState.PURCHASED || state == PurchaseState.PENDING)
                ? state : PurchaseState.UNSPECIFIED_STATE;
        purchaseToken = json.optString("purchaseToken", null);
        acknowledged = json.optBoolean("acknowledged", false);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** Called by BillingClient.acknowledgePurchase. */
    void markAcknowledged() {
        // Here acknowledgePurchase flips this flag on the held object. The real Purchase is
        // read-only, and its isAcknowledged only reports what the purchase JSON says.
        acknowledged = true;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
