// Stand-in for Google Play Billing (com.android.billingclient), which this build cannot have.
// It always answers "not paid": it holds no purchase unless a test adds one with addTestPurchase,
// it finds no SKU, and it cannot start a purchase flow.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Callbacks are posted to the main thread, as with the real library, so they run after the
 * calling method returns (under Robolectric, when the main looper is idled).
 */
public final class BillingClient {

    /** Purchases every client reports. Only tests fill it. */
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connecting;
    private boolean ready;

    private BillingClient() {
    }

    /**
     * The context is neither kept nor used here.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: from now on every client's queryPurchasesAsync reports this purchase. */
    public static void addTestPurchase(Purchase purchase) {
        synchronized (testPurchases) {
            testPurchases.add(purchase);
        }
    }

    /** Test hook: forgets every purchase added with addTestPurchase. */
    public static void clearTestPurchases() {
        synchronized (testPurchases) {
            testPurchases.clear();
        }
    }

    /** Answers OK, unless endConnection is called before the answer is delivered. */
    public void startConnection(final BillingClientStateListener listener) {
        // onBillingServiceDisconnected is never called here, while Play Billing calls it when its
        // connection to Play drops.
        connecting = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!connecting) {
                    return;
                }
                connecting = false;
                ready = true;
                listener.onBillingSetupFinished(ok());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers OK with a copy of the test purchases; the type is ignored. */
    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        final List<Purchase> purchases;
        synchronized (testPurchases) {
            purchases = new ArrayList<>(testPurchases);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(ok(), purchases);
            }
        });
    }

    /** Answers OK with an empty list: no SKU exists here. */
    public void querySkuDetailsAsync(SkuDetailsParams params,
                                     final SkuDetailsResponseListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(ok(), Collections.<SkuDetails>emptyList());
            }
        });
    }

    /** Starts nothing and never calls the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE,
                "Play Billing is not available in this build");
    }

    /** Marks the held purchase with this token acknowledged, then answers OK. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases) {
                if (params.purchaseToken != null
                        && params.purchaseToken.equals(purchase.getPurchaseToken())) {
                    // The held Purchase object itself is changed here; in Play Billing, a Purchase
                    // already returned keeps its acknowledged flag, and only a new query shows the
                    // change.
                    purchase.markAcknowledged();
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(ok());
            }
        });
    }

    public void endConnection() {
        connecting = false;
        ready = false;
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {

        private Builder() {
        }

        /**
         * Does nothing and is not required before build() here.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /** No purchase flow ever runs here, so the listener is never called and not kept. */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        /**
         * Always builds; Play Billing's build() throws IllegalArgumentException when no purchases
         * listener was set or pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }

    /**
     * Only four codes exist here; Play Billing defines more, such as SERVICE_DISCONNECTED.
     */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
