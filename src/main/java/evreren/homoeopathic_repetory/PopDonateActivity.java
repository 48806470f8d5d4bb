/*
 * Shows a subscription offer and tracks whether the user holds the yearly subscription, keeping
 * that as a "Yes"/"No" string in the shared "rep_settings" preferences. On creation it marks the
 * Donated flag, picks a normal or extra-large layout, connects a BillingClient and rewrites the
 * Subscribed flag from the user's current subscriptions. The Subscribe button opens a confirmation
 * dialog; confirming reconnects if needed, looks up PRODUCT_ID and launches the purchase flow.
 * Results come back through onPurchasesUpdated into handlePurchases, which checks each signature
 * and then either acknowledges the purchase (ackPurchase stores the flag) or grants it at once.
 */
package evreren.homoeopathic_repetory;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PopDonateActivity extends AppCompatActivity
        implements PurchasesUpdatedListener{

    /**
     * Handle to the "rep_settings" preferences; RemediesActivity reads the Subscribed and
     * XLTxtSize keys from the same file.
     */
    SharedPreferences mSettings;
    public static final String APP_PREFERENCES = "rep_settings";
    public static final String APP_PREFERENCES_DONATED = "Donated";
    public static final String APP_PREFERENCES_SUBSCRIBED = "Subscribed";
    public static final String APP_PREFERENCES_XL_TXT_SIZE = "XLTxtSize";
    TextView buttonSubscribe;
    TextView buttonNotNow;
    Context contextDonate;

    /**
     * Subscription product id used both to query product details and to pick matching purchases
     * out of purchase lists.
     */
    public static final String PRODUCT_ID = "ads_year_new20";

    /**
     * Snapshot of the stored flag taken in onCreate; later writes go only to preferences, so this
     * field keeps its onCreate value until the activity is created again.
     */
    String Subscribed;
    String XLTxtSize;
    String mSelectedSubscriptionPeriod = "";

    private BillingClient billingClient;

    /**
     * Kept so onSubscribeButton can reach the shown dialog's message view and buttons to resize
     * their text.
     */
    AlertDialog dialog;

    final static int RC_REQUEST = 10001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // Both flags default to "No" when the key has never been written.
        Subscribed = mSettings.getString(APP_PREFERENCES_SUBSCRIBED, "No");
        XLTxtSize = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE, "No");
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        // Donated is set to true on every creation of this screen, whether or not anything is
        // bought.
        editor.putBoolean(APP_PREFERENCES_DONATED, true);
        editor.apply();

        // Only the exact string "Yes" selects the extra-large layout; any other stored value gets
        // the normal one.
        if (XLTxtSize.equals("Yes")) {
            setContentView(R.layout.activity_pop_xl_donate);
        } else {
            setContentView(R.layout.activity_pop_donate);
        }

        buttonSubscribe = findViewById(R.id.subscribe);
        buttonNotNow = findViewById(R.id.no_thanks);

        // Set the listeners for clicks
        buttonSubscribe.setOnClickListener(viewClickListener);
        buttonNotNow.setOnClickListener(viewClickListener);

        contextDonate = this;

        // Registering this activity as the listener routes every purchase result to
        // onPurchasesUpdated; pending purchases must be enabled for the client to build.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On any other response the stored Subscribed flag is left as it was.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(
                            BillingClient.SkuType.SUBS,
                            new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                    // One verified purchase is enough; the loop stops at the first
                                    // one that matches PRODUCT_ID, is PURCHASED and has a valid
                                    // signature.
                                    boolean hasSubscription = false;
                                    for (Purchase purchase : list) {
                                        if (isVerifiedSubscription(purchase)) {
                                            hasSubscription = true;
                                            break;
                                        }
                                    }
                                    // The flag is rewritten on every successful query, so when no
                                    // listed purchase passes the check a stored "Yes" turns back
                                    // into "No".
                                    if (hasSubscription){
                                        // Allow user to see premium content.
                                        SharedPreferences.Editor editor = mSettings.edit();
                                        editor.putString(APP_PREFERENCES_SUBSCRIBED, "Yes");
                                        editor.apply();
                                    } else {
                                        // Point out that the user has not made purchases.
                                        SharedPreferences.Editor editor = mSettings.edit();
                                        editor.putString(APP_PREFERENCES_SUBSCRIBED, "No");
                                        editor.apply();
                                    }
                                }
                            }
                    );
                }
            }
            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }
    // Create a listener for buttons
    View.OnClickListener viewClickListener = new View.OnClickListener() {

        public void onClick(final View v) {
            // Dispatches on the clicked view's id, since one listener serves both buttons.
            switch (v.getId()) {
                case R.id.subscribe:
                    // Decides from the onCreate snapshot, not from preferences written since.
                    if (Subscribed.equals("No")) {
                            onSubscribeButton();
                    } else {
                        Snackbar snackbar = Snackbar.make(v, getResources().getString(R.string.prompt_alredy_subscribe), Snackbar.LENGTH_LONG);
                        // Looks up the Snackbar's own text view so its size can be raised to the
                        // 20sp dimension.
                        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                        snackbar.show();
                    }
                    break;
                case R.id.no_thanks:
                    // CLEAR_TOP brings back an existing MainActivity and removes the activities
                    // above it instead of stacking a new copy.
                    Intent intent = new Intent(PopDonateActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    setResult(RESULT_OK);
                    startActivity(intent);
                    break;
            }
        }
    };

    // Function for paying subscription
    public void onSubscribeButton() {
        AlertDialog.Builder AlertBuild = new AlertDialog.Builder(contextDonate);
        AlertBuild.setMessage(R.string.subscription_year_prompt)
                .setPositiveButton(getResources().getString(R.string.ButtonOkD), (dialog, which) -> {
                    // A ready client is reused; otherwise a new client replaces the field and the
                    // purchase starts only once its setup reports OK.
                    if (billingClient.isReady()) {
                        initiatePurchase();
                    } else {
                        // Inside the lambda "this" is the activity, so the new client also reports
                        // to onPurchasesUpdated.
                        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
                        billingClient.startConnection(new BillingClientStateListener() {
                            @Override
                            public void onBillingSetupFinished(BillingResult billingResult) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    initiatePurchase();
                                } else {
                                    // Setup failure shows the debug message and closes this
                                    // screen.
                                    Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }

                            @Override
                            public void onBillingServiceDisconnected() {

                            }
                        });
                    }
                        })
                .setNegativeButton(getResources().getString(R.string.ButtonNoD), (dialog, which) -> {
                })
                .setCancelable(true)
                .setOnCancelListener(dialog -> {
                });
                // The dialog must be shown before its message view and buttons can be looked up;
                // before show they are not created yet.
                dialog = AlertBuild.create();
                dialog.show();

        TextView tvAlert = (TextView) dialog.findViewById(android.R.id.message);
        Button btnNn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button btnPs = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        // Resizing is skipped entirely if any of the three views is missing.
        if ((tvAlert != null) && (btnNn != null) && (btnPs != null)) {
            if (XLTxtSize.equals("Yes")) {
                tvAlert.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
                btnPs.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
                btnNn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.xl_text_size_case));
            } else {
                tvAlert.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
                btnNn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
                btnPs.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.defoult_text_size));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen; MainActivity is then started explicitly.
        super.onBackPressed();
        Intent MainIntent = new Intent(this, MainActivity.class);
        startActivity(MainIntent);
    }

    private void initiatePurchase() {
        // A one-element list, so the details query returns at most this one product.
        List<String> skuList = new ArrayList<> ();
        skuList.add(PRODUCT_ID);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if  (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                            // Only the first returned details entry is used to build the flow; an
                            // empty or null list shows the not-found message instead.
                            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                // The outcome of the purchase screen is delivered asynchronously
                                // to onPurchasesUpdated, not here.
                                billingClient.launchBillingFlow(PopDonateActivity.this, flowParams);
                            }
                            else{
                                Snackbar snackbar = Snackbar.make(buttonSubscribe, getResources().getString(R.string.prompt_purchace_not_found), Snackbar.LENGTH_LONG);
                                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                                snackbar.show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }




    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        // A successful flow with a non-null list is processed directly.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            handlePurchases(list);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // When the item is already owned, the current subscriptions are fetched and run
            // through the same handlePurchases path.
            billingClient.queryPurchasesAsync(
                    BillingClient.SkuType.SUBS,
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            if (list.size() > 0){
                                handlePurchases(list);
                            }
                        }
                    }
            );
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Snackbar snackbar = Snackbar.make(buttonSubscribe, getResources().getString(R.string.prompt_purchace_canceled), Snackbar.LENGTH_LONG);
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
            snackbar.show();
        } else {
            // Handle any other error codes.
            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Runs after acknowledgment finishes; only an OK result stores "Yes", other results leave the
     * flag unchanged and show nothing.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                // purchase acknowledged
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putString(APP_PREFERENCES_SUBSCRIBED, "Yes");
                editor.apply();

            }
        }
    };


    /**
     * Each purchase for PRODUCT_ID is handled by state: PURCHASED is verified then acknowledged or
     * granted, PENDING only informs the user, UNSPECIFIED_STATE stores "No"; purchases for other
     * products are ignored.
     */
    void handlePurchases(List<Purchase>  purchases) {
        for (Purchase purchase : purchases) {
            //if item is purchased
            if (purchase.getSkus().contains(PRODUCT_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // The first purchase with a bad signature shows a message and returns, so later
                // purchases in the list are not processed.
                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    // Invalid purchase
                    Snackbar snackbar = Snackbar.make(buttonSubscribe, getResources().getString(R.string.prompt_purchace_invalid), Snackbar.LENGTH_LONG);
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                    snackbar.show();
                    return;
                }
                // Acknowledgment is asynchronous; the flag is written in ackPurchase rather than
                // here.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                } else {
                    // Grant entitlement to the user.
                    if (Subscribed.equals("No")) {
                        SharedPreferences.Editor editor = mSettings.edit();
                        editor.putString(APP_PREFERENCES_SUBSCRIBED, "Yes");
                        editor.apply();
                        Snackbar snackbar = Snackbar.make(buttonSubscribe, getResources().getString(R.string.thanks_subscr_prompth), Snackbar.LENGTH_LONG);
                        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                        snackbar.show();
                        // Recreating runs onCreate again, which reloads the Subscribed field from
                        // the value just stored.
                        recreate();
                        //Let's go to Main Activity
                        Intent intent = new Intent(PopDonateActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        setResult(RESULT_OK);
                        startActivity(intent);
                    }
                }
                //if purchase is pending
            } else if (purchase.getSkus().contains(PRODUCT_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING){
                Snackbar snackbar = Snackbar.make(buttonNotNow, getResources().getString(R.string.prompt_pending_subscribe), Snackbar.LENGTH_LONG);
                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                snackbar.show();

            } else if (purchase.getSkus().contains(PRODUCT_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE){
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putString(APP_PREFERENCES_SUBSCRIBED, "No");
                editor.apply();
                Snackbar snackbar = Snackbar.make(buttonNotNow, getResources().getString(R.string.prompt_unknown_subscribe), Snackbar.LENGTH_LONG);
                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_20sp));
                snackbar.show();
            }
        }
    }

    /**
     * All three checks must hold: product match, PURCHASED state and a valid signature.
     */
    private boolean isVerifiedSubscription(Purchase purchase) {
        return purchase.getSkus().contains(PRODUCT_ID)
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                && verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature());
    }

    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        // Key string handed to Security.verifyPurchase together with the purchase JSON and its
        // signature.
        String Base64PublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA850wUGC6hxq/Rg9JqKPS83Czg+kYJl79v3EvDcI9BhD2R7avHwKP1niLSFa+x9wLUjpKrUZz5bZyTFiZz542f7av8Qul5Zj5ed4QMBWVV7WwJuGof7B6F7Mc6I/vLKNtdNLMZ3W25JIC6X+ia7IDT5izY9l+1ccwGO7OTrQCfMbccOffkKiM57ntCjOgQDYGRyd/1ZK/N2yrDuPOvXf7sUtxJQ/DJdINzVxKyc+Zkm93FZmN+PggVpwVMBExMaarUZuY+0GSGlYPKrXSF1kGfLJzxcMy7qdvlYYWW2geLCVOmdNT7UFoNDWK5PKGOr609II6ecTDQwMQExvBIVQ2HwIDAQAB";
        try {
            return Security.verifyPurchase(Base64PublicKey, signedData, signature);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    protected void onDestroy() {
        // Closes whichever client the field holds at that point, which may be the one built again
        // in onSubscribeButton.
        super.onDestroy();
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }



    public void updateUi() {
        // Leaves for MainActivity only when the field read at onCreate is "Yes".
        if (Subscribed.equals("Yes")) {
            // The screen is finished after starting MainActivity so it is not left in the back
            // stack.
            Intent intentNoAd = new Intent(this, MainActivity.class);
            startActivity(intentNoAd);
            finish();
        }
    }


}
