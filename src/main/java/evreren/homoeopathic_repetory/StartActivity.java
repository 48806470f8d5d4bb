/*
 * Splash screen that prepares shared settings and checks subscription status with Play Billing.
 * After a fixed delay it opens the next screen and finishes itself. On a run where ClearUp is not
 * yet "Yes", it removes one stored flag and records that it has done so. The billing query runs
 * alongside the timer and only writes its result to preferences, so it has no effect on where the
 * timer navigates.
 */
package evreren.homoeopathic_repetory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class StartActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final String APP_PREFERENCES_DONATED = "Donated";
    public static final String APP_PREFERENCES_SUBSCRIBED = "Subscribed";
    public static final String APP_PREFERENCES_CLEAR_UPDATED = "ClearUp";
    ImageView StartImage;
    String Subscribed;
    String clearUp;
    SharedPreferences mSettings;
    Context contextStart;
    Boolean Donated;
    public static final String APP_PREFERENCES_XL_TXT_SIZE_SHOW = "XLTxtSizeShow";
    String XLTxtSizeShow;
    Integer TimeDelay;

    //PURCHASES
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 2000 milliseconds, so the start image stays up for about two seconds before navigation.
        TimeDelay = 2000;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        mSettings = getSharedPreferences(SecondFragment.APP_PREFERENCES, Context.MODE_PRIVATE);
        //proverka na podpisku

        Subscribed = mSettings.getString(APP_PREFERENCES_SUBSCRIBED, "No");
        clearUp = mSettings.getString(APP_PREFERENCES_CLEAR_UPDATED, "No");
        // Runs only while ClearUp is absent or "No". Once "dbUpdated" is removed, ClearUp is set
        // to "Yes", so later launches skip this block.
        if (clearUp.equals("No")) {
            SharedPreferences.Editor editor = mSettings.edit();

            editor.remove("dbUpdated");
            editor.putString(APP_PREFERENCES_CLEAR_UPDATED, "Yes");
            editor.apply();

        }
        //проверка на подпись (donation)
        Donated = mSettings.getBoolean(APP_PREFERENCES_DONATED, false);
        //размер текста показывать или нет окно выбора размера текста
        XLTxtSizeShow = mSettings.getString(APP_PREFERENCES_XL_TXT_SIZE_SHOW, "No");

        // subscriptions
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any response other than OK leaves the stored Subscribed value unchanged.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                            new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(BillingResult billingResult,
                                                                     List<Purchase> purchases) {
                                    // One purchase in the PURCHASED state is enough; pending
                                    // purchases do not count. The stored flag is overwritten
                                    // either way, so a query with no purchased item resets it to
                                    // "No".
                                    boolean hasActivePurchase = false;
                                    for (Purchase purchase : purchases) {
                                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                            hasActivePurchase = true;
                                            break;
                                        }
                                    }
                                    if (hasActivePurchase) {

                                        SharedPreferences.Editor editor = mSettings.edit();
                                        editor.putString(APP_PREFERENCES_SUBSCRIBED, "Yes");
                                        editor.apply();
                                    } else {
                                        SharedPreferences.Editor editor = mSettings.edit();
                                        editor.putString(APP_PREFERENCES_SUBSCRIBED, "No");
                                        editor.apply();
                                    }
                                }
                            });
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        //startactivity
        contextStart = this;
        setContentView(R.layout.activity_start);
        StartImage = findViewById(R.id.startPic);

        // Until XLTxtSizeShow is "Yes", the text-size screen opens. After that, MainActivity opens
        // when Donated is true, and the donation screen opens otherwise.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                if (XLTxtSizeShow.equals("Yes")) {
                    if (Donated) {
                        Intent i = new Intent(StartActivity.this, MainActivity.class);
                        startActivity(i);
                    } else {
                        Intent i = new Intent(StartActivity.this, PopDonateActivity.class);
                        startActivity(i);
                    }
                } else {
                    Intent i = new Intent(StartActivity.this, XLTextActivity.class);
                    startActivity(i);
                }
                // close this activity
                finish();
            }
        }, TimeDelay);

    }

    /**
     * Purchases made while this screen is open are not handled here. Status is refreshed only by
     * the query in onCreate.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }
}
